package composition

import runtime.Composer

/**
 * The composables that composition's content lambdas call: Compose layout/material code that is not
 * in the copy and not served (a renderer). A plain stand-in: lays out and draws nothing, and so
 * composes none of the contents it is handed.
 */
object ComposeFunctions {
    @JvmStatic
    fun singleContent(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun selectedContent(
        content: Function2<Composer, Int, Unit>, other: Function2<Composer, Int, Unit>, composer: Composer, changed: Int
    ) {
    }

    @JvmStatic
    fun contentPair(
        first: Function2<Composer, Int, Unit>, second: Function2<Composer, Int, Unit>, composer: Composer, changed: Int
    ) {
    }
}
