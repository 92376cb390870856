// Stand-in for Timber's Forest holder under another name.
package logging;

import tree.LogTree;

public class Logs extends Logger {
    public static final util.Logger logger = new util.Logger();
    public static final LogTree tree = new LogTree();
}
