package animation

/** An animatable value (Compose animation copy): its current value, its vector converter and the visibility threshold. */
class AnimatedValue<T>(var value: T, val converter: (T) -> FloatArray, val visibilityThreshold: Float)
