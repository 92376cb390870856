// Stand-in for the GMA screen/user-present state.
package screen;

public final class ScreenLockState {
    public boolean userPresent = true;
}
