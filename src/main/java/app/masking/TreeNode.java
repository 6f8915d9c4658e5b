package app.masking;

/** A link of a chain whose next node is a T (a processor chain, a page's node tree). */
public interface TreeNode<T> {
}
