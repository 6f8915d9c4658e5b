/*
 * Switches a lifecycle between ACTIVE and PAUSED by coordinating a task manager and a
 * connection-state controller. close and resume check the current state, act on the tasks and the
 * connection, and then call setState, which records the new state and posts it on the event bus. A
 * call from the wrong state logs the state, throws FeedException and changes nothing. The fields
 * are cast at each use, so these methods need the three-argument constructor.
 */
package controller

import androidx.biometric.v0_2
import app.polynomial.EventBus2
import bus.TaskScheduler
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import cipher.ShiftDecoder
import codec.IndexedDecoder
import codec.KeyedDecoder
import app.error5.FeedException
import app.events6.PayloadEvent
import lifecycle.LifecycleState
import app.log.Logger2
import session.ConnectionStateHolder
import app.config2.StateController
import app.sync7.TaskManager
import tasks.ScheduledTask
import tasks.Task
import unnamed.MessageUtils
import unnamed.StringDecoder
import java.io.Serializable

class LifecycleController {
    @JvmField
    val eventBus: Any
    @JvmField
    val dispatcher: Any
    @JvmField
    val connection: Any
    /**
     * Holds a LifecycleState after the three-argument constructor, or a 32-slot Channel array
     * otherwise.
     */
    @JvmField
    var state: Serializable

    /**
     * Creates an instance holding three empty queues and a table of 32 channels.
     */
    constructor() {
        eventBus = BatchQueue<Any>()
        dispatcher = BatchQueue<Any>()
        connection = BatchQueue<Any>()
        state = arrayOfNulls<Channel>(32)
    }

    constructor(eventBus: EventBus2, dispatcher: TaskManager, connection: StateController) {
        this.eventBus = eventBus
        this.dispatcher = dispatcher
        this.connection = connection
        // Starts at INITIAL, from which neither close nor resume succeeds; only setState moves it
        // on.
        state = LifecycleState.INITIAL
    }

    /**
     * Moves from ACTIVE to PAUSED, stopping the connection state and pausing the tasks.
     */
    fun close() {
        val logger = Logger2.instance
        val seed1 = `ViewCollections$1`.a()
        logger.info(`ViewCollections$1`.b(2, 33,
            if (seed1 * 2 % seed1 != 0) `ViewCollections$1`.b(28, 19, "")
            else ""))
        // Stops and pauses before the state changes, so if either call throws, the state stays
        // ACTIVE and no event is posted.
        if ((state as LifecycleState) == LifecycleState.ACTIVE) {
            (connection as StateController).state.stop()
            (dispatcher as TaskManager).pauseTasks()
            setState(LifecycleState.PAUSED)
        } else {
            // Logs the offending state and throws, leaving the state and the bus untouched.
            val logger2 = Logger2.instance
            val builder = v0_2.f(logger2)
            val seed2 = `ViewCollections$1`.a()
            logger2.error(builder.append(`ViewCollections$1`.b(3, 22,
                if (seed2 * 3 % seed2 != 0) ShiftDecoder.decode(55, "")
                else "")).append(state as LifecycleState).toString())
            val seed3 = `ViewCollections$1`.a()
            throw FeedException(StringBuilder()
                .append(`ViewCollections$1`.b(2, 90,
                    if (seed3 * 4 % seed3 == 0) ""
                    else StringDecoder.decode(13, ""))).append(state as LifecycleState).toString())
        }
    }

    /**
     * Moves from PAUSED to ACTIVE, scheduling the accepted tasks and restarting the connection state.
     */
    fun resume() {
        val logger = Logger2.instance
        val seed1 = KeyedDecoder.seed()
        logger.info(KeyedDecoder.decode(45, 2, if (seed1 * 5 % seed1 != 0) `ButterKnife$1`.b(38, "") else ""))
        // Only PAUSED may resume; for example, a new controller still in INITIAL reaches the
        // throwing branch.
        if ((state as LifecycleState) == LifecycleState.PAUSED) {
            val taskManager = dispatcher as TaskManager
            // Schedules only the ScheduledTask entries that the filter accepts; other tasks are
            // skipped.
            for (task in taskManager.registry.snapshot() as Collection<Task>) {
                if (task is ScheduledTask && taskManager.filter.accepts(task)) {
                    TaskScheduler.schedule(task)
                }
            }
            // The executor starts even if no task was scheduled.
            taskManager.executor.start()
            val context = (connection as StateController).state
            val mode = context.mode
            // IDLE throws after the executor has started, leaving the state PAUSED; READY is kept
            // as it is, and any other mode is reset.
            when (mode) {
                ConnectionStateHolder.Mode.IDLE -> {
                    val seed2 = IndexedDecoder.seed()
                    throw FeedException(IndexedDecoder.decode(5, 5,
                        if (seed2 * 3 % seed2 != 0)
                            MessageUtils.decode(43, "")
                        else ""))
                }
                ConnectionStateHolder.Mode.READY -> {
                }
                else -> context.reset()
            }
            setState(LifecycleState.ACTIVE)
        } else {
            val logger2 = Logger2.instance
            val builder = v0_2.f(logger2)
            val seed3 = KeyedDecoder.seed()
            logger2.error(builder.append(KeyedDecoder.decode(21, 3,
                if (seed3 * 2 % seed3 == 0) "" else ShiftDecoder.decode(94, "")))
                .append(state as LifecycleState).toString())
            val seed4 = KeyedDecoder.seed()
            throw FeedException(StringBuilder()
                .append(KeyedDecoder.decode(39, 4,
                    if (seed4 * 2 % seed4 != 0)
                        KeyedDecoder.decode(49, 100, "")
                    else "")).append(state as LifecycleState).toString())
        }
    }

    /**
     * Stores the state before posting it, so subscribers reading state see the new value; direct
     * callers skip the transition checks.
     */
    fun setState(state: LifecycleState) {
        this.state = state
        (eventBus as EventBus2).post(PayloadEvent<LifecycleState>(state))
    }
}
