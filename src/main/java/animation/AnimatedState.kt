package animation

/** A state a composable reads (Compose animation copy): here the value it holds. */
class AnimatedState(@JvmField val value: Any?)
