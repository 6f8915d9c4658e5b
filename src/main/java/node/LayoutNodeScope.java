package node;

/** Scope of a layout node that a subcompose layout creates its measure policy in. */
public interface LayoutNodeScope {
}
