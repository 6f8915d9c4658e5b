/*
 * Dispatches on kind, casting tag and content to match. Kind 0 runs the Runnable and then calls
 * a() on the owner, even when the run throws. Kind 1 passes an EditText view to the observer and
 * reports any throwable to the tracker. Any other kind runs the job and completes the source with
 * its result.
 */
package app.core2

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.e_2
import jobs.Job
import observers.ViewObserver
import app.tasks3.TaskCompletionSource
import app.tracking2.ExceptionTracker

/**
 * TaskRunner.kt
 *
 * A class that executes a task.
 *
 * @see Runnable
 */
class TaskRunner(private val kind: Int, private val tag: Any?, private val content: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = tag as e_2.a_2
                val runnable = content as Runnable
                try { runnable.run() } finally { owner.a() }
            }
            1 -> {
                val view = tag as View
                val validator = content as ViewObserver
                if (!ExceptionTracker.isTracked(ViewObserver::class.java)) {
                    try {
                        if (view is EditText) {
                            validator.process(view)
                        }
                    } catch (e: Throwable) {
                        ExceptionTracker.reportException(ViewObserver::class.java, e)
                    }
                }
            }
            else -> {
                val job = tag as Job
                val source = content as TaskCompletionSource<Any?>
                // A thrown Exception becomes the source's failure, but an Error is not caught and
                // leaves the source without a result.
                try { source.setResult(job.execute()) } catch (e: Exception) { source.setException(e) }
            }
        }
    }
}
