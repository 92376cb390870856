// Stand-in for androidx.activity.EdgeToEdgeApi23 (dark navigation scrim, light status bar only).
package c;

import android.view.View;
import android.view.Window;

public final class n_2 implements q_2 {
    @Override
    public void a(E_2 status, E_2 navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        q_2.apply(window, decor, status.scrim(statusDark), navigation.darkScrim, !statusDark, false);
    }
}
