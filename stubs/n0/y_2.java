// Stand-in for androidx.navigation.NavController (minified names; the concrete controller).
package n0;

import android.os.Bundle;

public final class y_2 extends navigation.Navigator {
    public y_2(androidx.appcompat.app.AppCompatActivity activity, int containerId) {
        super(activity, containerId);
    }

    public void c(int resId, Bundle args, app.navigation.NavigationOptions options) {
        navigate(resId, args, options);
    }

    public boolean d() {
        return navigateUp();
    }
}
