// Stand-in for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface w_2 {
    y_2 getLifecycle();
}
