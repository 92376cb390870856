// Stand-in for Timber under another name (log = warning).
package util;

public class Logger extends logging.Logger {
    public static void log(Object... args) {
        println(android.util.Log.WARN, args);
    }
}
