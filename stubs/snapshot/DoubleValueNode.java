// Stand-in for Firebase DoubleNode.
package snapshot;

public final class DoubleValueNode extends TreeNode {
    public DoubleValueNode(Double value, TreeNode priority) {
        super(value, priority);
    }
}
