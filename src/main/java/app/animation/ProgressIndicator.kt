package app.animation

/** A progress bar whose value and colors the progress views set. */
interface ProgressIndicator {
    var progress: Int
    val maxProgressValue: Int
    var startColor: Int
    var finishColor: Int
    var trailColor: Int

    fun animateProgress(value: Int, stepInterval: Long)
}
