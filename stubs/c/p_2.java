// Stand-in for androidx.activity.EdgeToEdgeApi29 (transparent bars, contrast on the navigation bar only).
package c;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class p_2 implements q_2 {
    @Override
    public void a(E_2 status, E_2 navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        q_2.apply(window, decor, Color.TRANSPARENT, Color.TRANSPARENT, !statusDark, !navigationDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
