package telemetry;

/** A check on one node of a walked tree: Traversals.ViewMatcher stops the walk at the first node it accepts. */
public interface ActivityStateListener<Node> {
    boolean f(Node node);
}
