// Stand-in for androidx.navigation.NavOptions (none are read).
package app.navigation;

public final class NavigationOptions {
}
