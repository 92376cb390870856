// Stand-in for Timber's Forest holder under another name.
package logging;

public class AppLogger extends Logger {
    public static final log.Logger logger = new log.Logger();
}
