/*
 * Runs queued tasks on its own named thread and sends each one through a single-thread executor.
 * start launches the thread, and its run method loops in consumeQueue, taking tasks and handing
 * them to processWithRetry until running is false. It then calls flushBatch to run whatever is
 * left in the queue without waiting for results. processWithRetry resets the shared
 * ConnectionState for each task and uses its count and capacity fields to track attempts and the
 * growing value passed to limiter between retries. All submissions in this class go through
 * execute, and only calls that wait deliver results to onResponse.
 */
package app.batch

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.v0_2
import androidx.compose.ui.platform.e3_2
import androidx.recyclerview.widget.b_2

import app.format.Formatter
import app.labels.LabelDecoder
import app.strings.PrimaryDecoder
import app.strings.SecondaryDecoder
import app.symbols.SymbolDecoder
import app.text.KeyDecoder
import app.text.TextDecoder

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import app.http.HttpClient
import app.codec2.BaseTask
import app.error4.WrappedException
import app.error5.FeedException
import app.log.Logger2

import java.util.ArrayList
import java.util.concurrent.Executors

class RequestWorker<T : BaseTask>(
    val tag: String,
    val queue: BoundedQueue<T>,
    val transport: HttpClient,
    val state: ConnectionState
) : Runnable {

    val limiter = e3_2(1)
    /**
     * A single thread, so requests from retries and from the final flush run one at a time in
     * submission order.
     */
    val executor = Executors.newSingleThreadExecutor()
    /**
     * Read once from the first owner config; applyConfig keeps it in step with later configs, and
     * flushBatch uses it as the most leftover tasks to run.
     */
    var batchSize: Int = state.owner.limit
    var worker: Thread? = null
    var running = false

    /**
     * processWithRetry reads owner again on each loop test and each failure, so a config replaced
     * during a retry is consulted on the following checks.
     */
    fun applyConfig(config: CacheConfig) {
        state.owner = config
        batchSize = config.limit
    }

    /**
     * A second call throws FeedException because worker is already set; running is set before the
     * thread starts so enqueue accepts tasks at once.
     */
    fun start() {
        if (worker != null) {
            val seed = TextDecoder.seed()
            throw FeedException(TextDecoder.decode(122, 1, if (seed * 2 % seed != 0) KeyDecoder.decode(110, 113, "") else ""))
        }
        worker = Thread(this, tag)
        running = true
        worker!!.start()
    }

    /**
     * flushBatch runs only when consumeQueue returns normally, and an exception skips it; the info
     * message after the catches is logged on every path.
     */
    override fun run() {
        try {
            consumeQueue()
            flushBatch()
        } catch (e: InterruptedException) {
            // Reuses the shared Logger2 instance, creating and storing one if none exists; the
            // same lookup precedes each log call below.
            val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
            val seed = o_2.A()
            val head = o_2.B(3, 14, if (seed * 3 % seed != 0) KeyDecoder.decode(40, 54, "") else "") + tag
            val seed2 = o_2.A()
            logger.d(head + o_2.B(3, 27, if (seed2 * 5 % seed2 != 0) PrimaryDecoder.decode(97, "") else ""), e)
        } catch (e: Exception) {
            val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
            val seed = o_2.A()
            val head = o_2.B(5, 125, if (seed * 2 % seed == 0) "" else `ViewCollections$1`.b(77, 55, "")) + tag
            val seed2 = o_2.A()
            logger.e(head + o_2.B(2, 83, if (seed2 * 4 % seed2 == 0) "" else SecondaryDecoder.decode(26, "")), e)
        }
        val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
        val builder = v0_2.f(logger)
        val seed = o_2.A()
        val seed2 = b_2.a(5, 53, if (seed * 2 % seed == 0) "" else SymbolDecoder.decode(51, ""), builder, tag)
        logger.i(builder.append(o_2.B(1, 67, if (seed2 * 4 % seed2 == 0) "" else PrimaryDecoder.decode(9, ""))).toString())
    }

    fun consumeQueue() {
        // The loop exits only when running is false; an interrupt while taking or processing is
        // logged and the loop goes on to the next take.
        while (running) {
            try {
                val task = queue.take()
                processWithRetry(task)
            } catch (e: InterruptedException) {
                val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
                val builder = v0_2.f(logger)
                val seed = PrimaryDecoder.seed()
                val seed2 = Formatter.appendDecoded(3, if (seed * 5 % seed != 0) SecondaryDecoder.decode(58, "") else "", builder, tag)
                logger.d(builder.append(PrimaryDecoder.decode(5, if (seed2 * 3 % seed2 == 0) "" else SecondaryDecoder.decode(45, ""))).toString(), e)
            } catch (e: Throwable) {
                val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
                val builder = v0_2.f(logger)
                val seed = PrimaryDecoder.seed()
                val seed2 = Formatter.appendDecoded(1, if (seed * 5 % seed == 0) "" else PrimaryDecoder.decode(87, ""), builder, tag)
                logger.e(builder.append(PrimaryDecoder.decode(1, if (seed2 * 3 % seed2 == 0) "" else PrimaryDecoder.decode(7, ""))).toString(), e)
            }
        }
    }

    fun processWithRetry(task: T) {
        // The state object is shared with applyConfig and reused for every task, so closed, count
        // and capacity are reset before the first attempt.
        val status = state
        status.closed = false
        status.count = 0
        status.capacity = status.owner.bufferSize
        // An enabled task is retried until it succeeds. A disabled one is tried while count is at
        // most initialSize, so initialSize 2 allows attempts at count 0, 1 and 2. isEnabled is
        // checked before every attempt.
        while (task.isEnabled().let { enabled -> !status.closed && (enabled || status.count <= status.owner.initialSize) }) {
            try {
                // The first attempt runs at once; each retry logs the attempt number and first
                // passes the current capacity to limiter.
                if (status.count > 0) {
                    val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
                    val seed = r0_2.z()
                    logger.w(
                        java.lang.String.format(
                            tag + r0_2.A(121, 3, if (seed * 2 % seed == 0) "" else o_2.B(90, 31, "")), *arrayOf(status.count)
                        )
                    )
                    limiter.e(status.capacity)
                }
                execute(task, true)
                // Reached only when execute returns, which with wait set means onResponse has
                // already run.
                status.closed = true
            } catch (e: WrappedException) {
                val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
                val seed = r0_2.z()
                logger.d(tag + r0_2.A(4, 5, if (seed * 2 % seed == 0) "" else KeyDecoder.decode(34, 119, "")), e)
                status.closed = false
                // The wait before the next attempt grows with each failure, up to maxSize.
                status.capacity =
                    Math.min(status.capacity + status.owner.backoffStep * status.count, status.owner.maxSize)
                // Example with bufferSize 100, backoffStep 50 and maxSize 300: the first failure
                // leaves capacity at 100 because count is still 0, then it becomes 150, 250, and
                // 300 once the cap applies.
                status.count++
            }
        }
        // No attempt succeeded, so the warning reports count - 1 as the last attempt number and
        // the task's config receives onError.
        if (!status.closed) {
            val logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
            val seed = r0_2.z()
            val head = tag + r0_2.A(114, 5, if (seed * 5 % seed == 0) "" else `ButterKnife$1`.b(67, "")) + (status.count - 1)
            val seed2 = r0_2.z()
            logger.w(head + r0_2.A(88, 2, if (seed2 * 5 % seed2 == 0) "" else r0_2.A(78, 92, "")))
            val seed3 = r0_2.z()
            task.config.onError(r0_2.A(31, 3, if (seed3 * 2 % seed3 != 0) TextDecoder.decode(123, 38, "") else ""))
        }
    }

    fun enqueue(task: T) {
        // Tasks are refused until start sets running.
        if (!running) {
            val seed = PrimaryDecoder.seed()
            throw FeedException(PrimaryDecoder.decode(1, if (seed * 5 % seed == 0) "" else SymbolDecoder.decode(36, "")))
        }
        queue.offer(task)
    }

    fun flushBatch() {
        // Collects what remains in the queue after consumeQueue stops.
        var batch = ArrayList<T>()
        queue.drainTo(batch)
        val logger: Logger2
        val builder: StringBuilder
        // A non-positive batchSize only logs its value, and the drained tasks are not run.
        if (batchSize <= 0) {
            logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
            builder = v0_2.f(logger)
            val seed = PrimaryDecoder.seed()
            val seed2 = Formatter.appendDecoded(3, if (seed * 4 % seed != 0) SecondaryDecoder.decode(20, "") else "", builder, tag)
            builder.append(PrimaryDecoder.decode(2, if (seed2 * 3 % seed2 == 0) "" else TextDecoder.decode(33, 116, "")))
            builder.append(batchSize)
        } else {
            // Only the first batchSize drained tasks are kept: 12 drained with batchSize 10 runs
            // 10 and drops the last 2.
            if (batch.size > batchSize) {
                val sizeLogger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
                val sizeBuilder = v0_2.f(sizeLogger)
                val seed = PrimaryDecoder.seed()
                sizeBuilder.append(PrimaryDecoder.decode(3, if (seed * 4 % seed == 0) "" else SymbolDecoder.decode(2, "")))
                    .append(batch.size)
                val seed2 = PrimaryDecoder.seed()
                sizeBuilder.append(PrimaryDecoder.decode(5, if (seed2 * 3 % seed2 == 0) "" else PrimaryDecoder.decode(86, "")))
                    .append(batchSize)
                val seed3 = PrimaryDecoder.seed()
                sizeLogger.i(sizeBuilder.append(PrimaryDecoder.decode(5, if (seed3 * 2 % seed3 == 0) "" else r0_2.A(122, 121, ""))).toString())
                batch = ArrayList(batch.subList(0, batchSize))
            }
            val flushLogger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
            val flushBuilder = v0_2.f(flushLogger)
            val flushSeed = PrimaryDecoder.seed()
            val flushSeed2 = Formatter.appendDecoded(4, if (flushSeed * 3 % flushSeed == 0) "" else LabelDecoder.decode(39, 35, ""), flushBuilder, tag)
            flushBuilder.append(PrimaryDecoder.decode(1, if (flushSeed2 * 3 % flushSeed2 == 0) "" else `ButterKnife$1`.b(9, "")))
                .append(batch.size)
            val flushSeed3 = PrimaryDecoder.seed()
            flushLogger.i(flushBuilder.append(PrimaryDecoder.decode(2, if (flushSeed3 * 3 % flushSeed3 == 0) "" else SecondaryDecoder.decode(50, ""))).toString())
            // Tasks are submitted without waiting, so onResponse is not called and failures inside
            // a request are not seen here. The catch covers only errors from submitting, and one
            // failure does not stop the rest.
            for (task in batch) {
                try {
                    execute(task, false)
                } catch (e: Exception) {
                    val itemLogger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
                    val itemSeed = PrimaryDecoder.seed()
                    itemLogger.e(PrimaryDecoder.decode(3, if (itemSeed * 5 % itemSeed == 0) "" else KeyDecoder.decode(34, 43, "")), e)
                }
            }
            logger = Logger2.instance ?: Logger2().also { Logger2.instance = it }
            builder = v0_2.f(logger)
            val seed = PrimaryDecoder.seed()
            val seed2 = Formatter.appendDecoded(2, if (seed * 3 % seed == 0) "" else r0_2.A(26, 118, ""), builder, tag)
            builder.append(PrimaryDecoder.decode(3, if (seed2 * 3 % seed2 != 0) KeyDecoder.decode(57, 125, "") else ""))
        }
        // Both branches assign logger and builder, so one info call finishes either path.
        logger.i(builder.toString())
    }

    fun execute(task: T, wait: Boolean) {
        // Requests run on executor, not on the worker thread.
        val request = CallableRequest(this, task)
        val future = executor.submit(request)
        if (wait) {
            val result: String
            try {
                result = future.get() as String
            } catch (e: InterruptedException) {
                throw e
            } catch (e: Exception) {
                val seed = PrimaryDecoder.seed()
                throw WrappedException(PrimaryDecoder.decode(5, if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(82, 86, "")), e)
            }
            task.config.onResponse(result, task)
        }
    }
}
