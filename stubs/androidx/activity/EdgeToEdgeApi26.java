// Stand-in for androidx.activity.EdgeToEdgeApi26 (scrimmed bars).
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeApi26 implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle status, SystemBarStyle navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        EdgeToEdgeImpl.apply(window, decor, status.scrim(statusDark), navigation.scrim(navigationDark), !statusDark, !navigationDark);
    }
}
