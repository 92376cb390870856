// Stand-in for Firebase LongNode.
package snapshot;

public final class LongValueNode extends TreeNode {
    public final long value;

    public LongValueNode(long value, TreeNode priority) {
        super(value, priority);
        this.value = value;
    }
}
