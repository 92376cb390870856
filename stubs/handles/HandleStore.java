// Stand-in for androidx SavedStateHandlesVM.
package handles;

public final class HandleStore {
}
