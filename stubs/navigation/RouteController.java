// Stand-in for androidx.navigation.NavController under an alias.
package navigation;

public class RouteController extends app.navigation.NavigationController {
    public RouteController(androidx.appcompat.app.AppCompatActivity activity, int containerId) {
        super(activity, containerId);
    }
}
