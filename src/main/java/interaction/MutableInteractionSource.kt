package interaction

/** The interactions (press, hover, focus) of a component (Compose foundation copy). */
interface MutableInteractionSource
