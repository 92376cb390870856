// Stand-in for Firebase EmptyNode.
package snapshot;

public final class BlankNode extends TreeNode {
    public static final BlankNode INSTANCE = new BlankNode();

    private BlankNode() {
        super(null, null);
    }

    @Override
    public TreeNode priority() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
