// Stand-in for androidx.navigation.NavController under an alias (back stack named backStack).
package navigation;

public class Navigator extends RouteController {
    public final app.navigation.BackStack backStack = state;

    public Navigator(androidx.appcompat.app.AppCompatActivity activity, int containerId) {
        super(activity, containerId);
    }
}
