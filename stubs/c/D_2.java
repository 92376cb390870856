// Stand-in for androidx.activity.SystemBarStyle's default detectDarkMode lambda (night mode from the configuration).
package c;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class D_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final D_2 y = new D_2();

    @Override
    public Object invoke(Object resources) {
        int mode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
