// Stand-in for Firebase StringNode.
package snapshot;

public final class TextNode extends TreeNode {
    public TextNode(String value, TreeNode priority) {
        super(value, priority);
    }
}
