// Stand-in for Timber under another name (log = debug, fail = error).
package trace;

public class Tracer extends logging.Logger {
    public static void log() {
        println(android.util.Log.DEBUG, new Object[0]);
    }

    public static void fail() {
        println(android.util.Log.ERROR, new Object[0]);
    }
}
