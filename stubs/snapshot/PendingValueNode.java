// Stand-in for Firebase DeferredValueNode (a ServerValue placeholder map).
package snapshot;

import java.util.Map;

public final class PendingValueNode extends TreeNode {
    public PendingValueNode(Map serverValue, TreeNode priority) {
        super(serverValue, priority);
    }
}
