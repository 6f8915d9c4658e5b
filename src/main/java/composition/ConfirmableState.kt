package composition

/**
 * A state whose changes are first put to a confirmation callback (Compose copy): its value, the
 * policy that tells whether two values are equal, and the callback.
 */
class ConfirmableState<T>(
    val value: T,
    val policy: (Any?, Any?) -> Boolean,
    val confirmStateChange: (T) -> Boolean,
)
