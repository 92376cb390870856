// Stand-in for Timber under another name (log = debug).
package app.diagnostics;

public class LogTree extends logging.Logger {
    public static void log(Object... args) {
        println(android.util.Log.DEBUG, args);
    }
}
