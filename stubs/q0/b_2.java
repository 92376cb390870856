// Stand-in for a navigation SavedStateViewModel (its SavedStateHandle is not kept).
package q0;

public class b_2 {
    public b_2(Object handle) {
    }
}
