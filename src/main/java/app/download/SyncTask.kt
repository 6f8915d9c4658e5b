/*
 * Queues a plan's keys on a Batcher and reports the resolved files back to a listener. deliver
 * must run before run, since it sets the lateinit plan and worker. run then enqueues the context
 * key, the optional entries key and each cacheDir key in that order, and flushes. SyncCallback
 * turns a result into a FileBundle through the task's resolver, or forwards a failure.
 */
package app.download

import location.fused.WebResourceCache
import app.errors3.FailureException
import app.events.Bundle2
import app.listener3.FileBundle
import app.listener3.FloatListener

class SyncTask(val resolver: FileStorage2) : Task2 {

    lateinit var plan: WebResourceCache
    lateinit var worker: Batcher

    override fun deliver(plan: WebResourceCache, listener: FloatListener) {
        this.plan = plan
        val callback = SyncCallback(plan, this, listener)
        // Each deliver builds a fresh Batcher bound to a new callback.
        worker = Batcher(callback)
    }

    @Throws(FailureException::class)
    override fun run() {

        val order = mutableListOf<QueryKey>()
        order.add(plan.context as QueryKey)
        (plan.entries as QueryKey?)?.let { order.add(it) }
        order.addAll(plan.cacheDir as List<QueryKey>)

        order.forEach { key ->
            worker.enqueue(key)
        }

        worker.flush()
    }


    class SyncCallback(
        private val plan: WebResourceCache,
        private val task: SyncTask,
        val listener: FloatListener,
    ) : EventBundle {
        override fun deliverResult() {
            (plan.cacheDir as List<QueryKey>).mapTo(ArrayList()) { key ->
                task.resolver.fileFor(key.toKey())
            }.let { files ->
                val mainFile = task.resolver.fileFor((plan.context as QueryKey).toKey())
                val extraKey = (plan.entries as QueryKey?)?.toKey() ?: ""
                val extraFile = task.resolver.fileFor(extraKey)
                FileBundle(mainFile, extraFile, files)
            }.let { bundle ->
                listener.onAttach(bundle)
            }
        }

        override fun deliverFailure(failure: Bundle2) {
            // Failures pass to onComplete as given.
            listener.onComplete(failure)
        }

    }
}
