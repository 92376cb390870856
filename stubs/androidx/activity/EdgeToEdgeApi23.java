// Stand-in for androidx.activity.EdgeToEdgeApi23 (dark navigation scrim, light status bar only).
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeApi23 implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle status, SystemBarStyle navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        EdgeToEdgeImpl.apply(window, decor, status.scrim(statusDark), navigation.darkScrim, !statusDark, false);
    }
}
