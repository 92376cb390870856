// Stand-in for Timber's Forest holder under another name.
package app.logging;

public class LogFacade extends logging.Logger {
    public static final logging.Logger forest = new logging.Logger();
}
