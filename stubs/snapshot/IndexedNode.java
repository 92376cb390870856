// Stand-in for Firebase IndexedNode (a node as read).
package snapshot;

public final class IndexedNode {
    public final TreeNode state;

    public IndexedNode(TreeNode state) {
        this.state = state;
    }
}
