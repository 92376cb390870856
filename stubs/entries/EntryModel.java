// Stand-in for the navigation back-stack entry ViewModel (alias of q0.b_2).
package entries;

public final class EntryModel extends q0.b_2 {
    public EntryModel(Object handle) {
        super(handle);
    }
}
