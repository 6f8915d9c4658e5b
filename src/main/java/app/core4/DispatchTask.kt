/*
 * Runs one of two actions chosen by kind: 0 counts down the latch in an e3_2 target's c field and
 * does nothing if that field is null, while any other value calls process(false) on a Worker2
 * target.
 */
package app.core4

import androidx.compose.ui.platform.e3_2
import intervals.Worker2
import java.util.concurrent.CountDownLatch

internal class DispatchTask(
	val target: Any?,
	val kind: Int,
) : Runnable {
	override fun run() {
		when (kind) {
					0-> {
								val holder = target as e3_2
								val latch = holder.c as CountDownLatch?
								if (latch != null) latch.countDown() else Unit
							}
					else -> {
								val worker = target as Worker2
								val lock = Worker2.lock
								worker.process(false)
							}
				}
						}
}
