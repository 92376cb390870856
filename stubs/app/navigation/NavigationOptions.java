// Stand-in for androidx.navigation.NavOptions (popUpTo is honoured; animations are not run).
package app.navigation;

public final class NavigationOptions {
    public final int popUpToId;
    public final boolean inclusive;

    NavigationOptions(int popUpToId, boolean inclusive) {
        this.popUpToId = popUpToId;
        this.inclusive = inclusive;
    }
}
