package layout;

/** A node of the layout tree. */
public class Node {
}
