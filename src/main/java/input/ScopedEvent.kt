package input

import scope.ScopedElement

/** The input event that a ScopedValueNode chain is asked to handle. */
open class ScopedEvent : ScopedElement
