package tree;

/** A node of the focus tree: its state, its children and the child that holds or leads to focus. */
public class TreeNode {

    /** Focus states; their order is the one that CommonUtils.findActiveNode reads. */
    public enum State {
        ACTIVE,
        ACTIVE_PARENT,
        CAPTURED,
        DEACTIVATED,
        DEACTIVATED_PARENT,
        INACTIVE
    }

    /** The children, in content[0 until size]. */
    public static final class Children {

        public Object[] content = new Object[16];
        public int size;
    }

    public final Children children = new Children();
    public State state = State.INACTIVE;
    public TreeNode activeChild;
}
