// Stand-in for Timber's Forest holder under another name.
package logroot;

public class LogRoot extends logging.Logger {
    public static final logging.Logger logger = new logging.Logger();
}
