package app.masking;

/** A part (header, body, content, footer) of a page's node tree. */
public interface TreeNode {
}
