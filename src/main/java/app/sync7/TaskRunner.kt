/*
 * Periodically drains pending items from every active key and passes them in one batch to the
 * StateController. start begins the scheduler and queues the first run; each run reschedules
 * itself through scheduleNext while the running flag is set. stop clears the flag, cancels the
 * pending run and quits the scheduler, so later runs do not reschedule. The delay between runs is
 * read from the ConfigStore on every scheduling.
 */
package app.sync7

import androidx.appcompat.widget.o_2
import app.client.ClientWrapper
import app.config2.QueryKey
import app.config2.StateController
import app.config6.ConfigStore
import app.log.Logger2
import app.polynomial.TaskRegistry
import app.polynomial.TaskState
import app.threading.Scheduler
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import unnamed.l

class TaskRunner(
    private val scheduler: Scheduler,
    private val tasks: TaskRegistry,
    private val queue: ClientWrapper,
    private val controller: StateController,
    private val client: ConfigStore,
): Runnable {
    /**
     * Guards start and stop so repeated calls do nothing, and decides in run whether another run
     * is queued.
     */
    private var running = false

    fun scheduleNext() {
        val seed = l.H()
        // The delay is looked up again on each call, so a changed config value applies from the
        // next run on.
        val delay = client.getLong(l.I(6, if (seed * 4 % seed == 0) "" else a.a_2.H(88, 20, "")))
        scheduler.schedule(delay, this)
    }

    fun start() {
        if (running) return
        scheduler.start()
        val seed = ac.a_2.v()
        Logger2.info(ac.a_2.w(65, 3, if (seed * 5 % seed != 0) `ViewCollections$1`.b(51, 85, "") else ""))
        scheduleNext()
        // The flag is set only after the first run has been scheduled.
        running = true
    }

    fun stop() {
        if (!running) return
        val seed = `ButterKnife$1`.a()
        Logger2.info(`ButterKnife$1`.b(5, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(97, 111, "")))
        running = false
        scheduler.cancel(this)
        // Cancelling first removes any queued run before the scheduler is shut down.
        scheduler.quit()
    }

    // Takes the pending items of every active key, hands them to the controller
    // and reschedules itself while running, also when something fails.
    override fun run() {
        val taskRegistry = tasks
        val wrapper = queue
        val localMessageList = mutableListOf<QueryKey>()
        try {
            val totalTimeStart = System.nanoTime()
            // Iterates a snapshot, so keys removed by removeListener inside the loop do not
            // disturb the iteration.
            for (k in wrapper.delegate.toList()) {
                // Per-key try: an exception from one key is logged and the loop goes on with the
                // rest.
                try {
                    if (!taskRegistry.hasTask(k)) continue
                    val task = taskRegistry.getTask(k)
                    val timeStart = System.nanoTime()
                    val seed = ba0.a_2.G()
                    val seed2 = ba0.a_2.G()
                    Logger2.info(
                        ba0.a_2.H(4, if (seed * 2 % seed == 0) "" else o_2.B(95, 17, "")) + k +
                            ba0.a_2.H(2, if (seed2 * 4 % seed2 != 0) `ViewCollections$1`.b(40, 123, "") else "")
                    )
                    // A null result means nothing to send for this key, and no QueryKey is added.
                    val localMessages = task.takeItems()
                    if (localMessages != null) {
                        localMessageList.add(QueryKey(task.getStore().kind, localMessages))
                        val seed3 = ba0.a_2.G()
                        val seed4 = ba0.a_2.G()
                        val seed5 = ba0.a_2.G()
                        val seed6 = ba0.a_2.G()
                        // Logs the item count, the key and the elapsed time in whole milliseconds,
                        // for example 2,500,000 ns becomes 2.
                        Logger2.info(
                            ba0.a_2.H(3, if (seed3 * 5 % seed3 != 0) `ViewCollections$1`.b(110, 125, "") else "") +
                                localMessages.size +
                                ba0.a_2.H(3, if (seed4 * 3 % seed4 == 0) "" else ac.a_2.w(63, 35, "")) + k +
                                ba0.a_2.H(3, if (seed5 * 3 % seed5 != 0) a.a_2.H(80, 30, "") else "") +
                                (System.nanoTime() - timeStart) / 1000000 +
                                ba0.a_2.H(1, if (seed6 * 3 % seed6 != 0) unnamed.d_2.x(26, "") else "")
                        )
                    }
                } catch (e: Exception) {
                    val seed = ba0.a_2.G()
                    val seed2 = ba0.a_2.G()
                    Logger2.error(
                        ba0.a_2.H(5, if (seed * 4 % seed == 0) "" else l.I(18, "")) + k +
                            ba0.a_2.H(4, if (seed2 * 2 % seed2 != 0) ba0.a_2.H(62, "") else ""),
                        e
                    )
                } finally {
                    // Runs even when this key threw, so a key in the DONE state leaves the active
                    // set either way.
                    if (k.state == TaskState.DONE) {
                        wrapper.removeListener(k)
                    }
                }
            }
            val seed = ba0.a_2.G()
            val seed2 = ba0.a_2.G()
            Logger2.info(
                ba0.a_2.H(5, if (seed * 4 % seed != 0) l.I(37, "") else "") +
                    (System.nanoTime() - totalTimeStart) / 1000000 +
                    ba0.a_2.H(2, if (seed2 * 2 % seed2 == 0) "" else a.d_2.E(79, 107, ""))
            )
            // The controller is called only when at least one key produced items; its failure is
            // logged and does not stop rescheduling.
            if (localMessageList.isNotEmpty()) {
                try {
                    controller.updateItems(localMessageList)
                } catch (e: Exception) {
                    val seed3 = ba0.a_2.G()
                    Logger2.error(ba0.a_2.H(5, if (seed3 * 4 % seed3 == 0) "" else a.d_2.E(63, 92, "")), e)
                }
            }
        } finally {
            // Outer finally: runs after any exception, so the cycle goes on until stop sets
            // running to false.
            if (running) {
                scheduleNext()
            }
        }
    }
}
