package pointer

/** The pointer changes of one event. */
class PointerEvent(val changes: List<PointerChange>)
