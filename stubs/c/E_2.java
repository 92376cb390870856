// Stand-in for androidx.activity.SystemBarStyle (auto style).
package c;

public final class E_2 {
    public final int lightScrim;
    public final int darkScrim;

    public E_2(int lightScrim, int darkScrim, kotlin.jvm.functions.Function1<Object, Object> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
