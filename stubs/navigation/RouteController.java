// Stand-in for androidx.navigation.NavController under an alias.
package navigation;

public class RouteController extends app.navigation.NavigationController {
    public RouteController(base.BaseActivity activity, int containerId) {
        super(activity, containerId);
    }
}
