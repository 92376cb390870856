// Stand-in for androidx.activity.EdgeToEdgeApi26 (scrimmed bars).
package c;

import android.view.View;
import android.view.Window;

public final class o_2 implements q_2 {
    @Override
    public void a(E_2 status, E_2 navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        q_2.apply(window, decor, status.scrim(statusDark), navigation.scrim(navigationDark), !statusDark, !navigationDark);
    }
}
