package layout;

/** Holds the layout node it is attached to, or null while detached. */
public class NodeHolder {

    public Node node;
}
