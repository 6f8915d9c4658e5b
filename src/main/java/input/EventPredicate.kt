package input

import scope.ScopedElement

/** A node's handler for a scoped event: true when it consumed the event. */
interface EventPredicate : (ScopedElement) -> Boolean
