// Stand-in for androidx.navigation.NavDestination (fragment destination alias).
package navigation;

public class Destination extends app.navigation.Destination {
    public final Identity key = identity;
}
