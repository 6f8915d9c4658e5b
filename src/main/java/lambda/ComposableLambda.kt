package lambda

/** A composable lambda: content called with its scope, the composer and the change bits (Compose runtime copy). */
fun interface ComposableLambda : (Any?, Any?, Any?) -> Any?
