// Stand-in for Timber under another name.
package tree;

public class LogTree extends logging.Logger {
}
