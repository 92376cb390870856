// Stand-in for the navigation back-stack entry ViewModel (its SavedStateHandle is not kept).
package entries;

public final class EntryModel {
    public EntryModel(Object handle) {
    }
}
