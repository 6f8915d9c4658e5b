/*
 * Copies each animation frame's value onto a ProgressIndicator's progress, so a ValueAnimator
 * drives the bar.
 */
package app.animation

import android.animation.ValueAnimator

internal class ProgressUpdateListener(private val gradient : ProgressIndicator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast needs a float animator, and toInt truncates, so 42.9 becomes 42.
        val anim: Number = valueAnimator.animatedValue as Float
        gradient.progress = anim.toInt()
    }
}
