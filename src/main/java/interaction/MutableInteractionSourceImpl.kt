package interaction

/** The interaction source a component remembers when none is given (Compose foundation copy). */
class MutableInteractionSourceImpl : MutableInteractionSource
