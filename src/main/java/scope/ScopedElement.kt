package scope

/** An event that ScopedValueNode hands along its chain of nodes, to each node's predicates. */
interface ScopedElement
