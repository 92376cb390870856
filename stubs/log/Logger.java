// Stand-in for Timber under another name.
package log;

public class Logger extends logging.Logger {
}
