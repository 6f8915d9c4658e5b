package effects

import android.view.View

/**
 * Runs a component's load effect (the effect engine, a renderer outside this copy): a plain
 * stand-in that runs no effect.
 */
object EffectRunner {
    @JvmStatic
    fun run(view: View, effect: String) {
    }
}
