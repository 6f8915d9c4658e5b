package composition

import lambda.ComposableLambda
import runtime.Composer

/** Wraps a block as a composable lambda (Compose runtime copy). */
object LambdaFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda {
        val function = block as (Any?, Any?, Any?) -> Any?
        return ComposableLambda { scope, innerComposer, changed -> function(scope, innerComposer, changed) }
    }
}
