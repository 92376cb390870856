// Stand-in for androidx.activity.EdgeToEdgeApi29 (transparent bars, contrast on the navigation bar only).
package androidx.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeApi29 implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle status, SystemBarStyle navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        EdgeToEdgeImpl.apply(window, decor, Color.TRANSPARENT, Color.TRANSPARENT, !statusDark, !navigationDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
