// Stand-in for Firebase Node: a value (leaf value or map of child values) with a priority node.
package snapshot;

public abstract class TreeNode {
    private final Object nodeValue;
    private final TreeNode priorityNode;

    protected TreeNode(Object value, TreeNode priority) {
        this.nodeValue = value;
        this.priorityNode = priority;
    }

    public TreeNode priority() {
        return priorityNode;
    }

    public boolean isEmpty() {
        return false;
    }

    public Object getValue() {
        return nodeValue;
    }
}
