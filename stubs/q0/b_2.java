// Stand-in for a navigation SavedStateViewModel holding its SavedStateHandle.
package q0;

public class b_2 {
    public final Object handle;

    public b_2(Object handle) {
        this.handle = handle;
    }
}
