// Stand-in for Timber under a minified name (l = debug, n = error).
package p1;

public class d_2 extends logging.Logger {
    public void l(Object... args) {
        println(android.util.Log.DEBUG, args);
    }

    public static void n(Object... args) {
        println(android.util.Log.ERROR, args);
    }
}
