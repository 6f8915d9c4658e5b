package tree;

/**
 * Refreshes a focus tree node after its properties changed. The observers that a refresh tells are
 * not in this copy: a plain stand-in that tells nobody.
 */
public final class TreeUpdates {

    private TreeUpdates() {
    }

    public static void refresh(TreeNode node) {
    }
}
