// Stand-in for an androidx.lifecycle ViewModel factory object (compile-only).
package androidx.lifecycle;

public final class W_2 {
}
