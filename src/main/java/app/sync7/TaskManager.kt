/*
 * Keeps the client's active key set and the TaskRunner in step with which registered tasks the
 * Polynomial store reports as enabled. removeFinished and resumeTasks adjust the set per task;
 * resumeTasks starts the runner and pauseTasks stops it after calling runSimple on each
 * BatchQueue.
 */
package app.sync7

import app.client.ClientWrapper
import app.config6.ConfigStore
import app.polynomial.Polynomial
import app.polynomial.TaskRegistry
import queue.BatchQueue
import queue.Channel

class TaskManager(
    private val store: Polynomial,
    private val tasks: TaskRegistry,
    private val queue: ClientWrapper,
    private val worker: TaskRunner,
    private val client: ConfigStore,
) {
    fun removeFinished() {
        // Disabled tasks are collected here and removed only after the loop over allTasks() has
        // finished.
        val savedList = mutableListOf<Channel>()
        tasks.allTasks().forEach {
            if (!store.isEnabled(it)) {
                if (it is BatchQueue) {
                    store.runSimple(it)
                }
                savedList.add(it)
            } else {
                // Enabled tasks are dispatched with the config store and stay registered.
                it.dispatch(client)
            }
        }
        for (saved in savedList) {
            // Each disabled task's key is dropped from both the active set and the registry cache.
            queue.delegate.remove(saved.getStore())
            tasks.cache.remove(saved.getStore())
        }
    }

    fun resumeTasks() {
        for (queue in tasks.allTasks()) {
            // Only enabled tasks get their key re-added, so runs after start skip disabled ones.
            if (store.isEnabled(queue)) {
                if (queue is BatchQueue) {
                    store.runSafely(queue)
                }
                val key = queue.getStore()
                this.queue.delegate.add(key)
            }
        }
        worker.start()
    }

    fun pauseTasks() {

        for (queue in tasks.allTasks()) {
            // Every BatchQueue gets runSimple here, whether or not it is enabled.
            if (queue is BatchQueue) {
                store.runSimple(queue)
            }
        }
        worker.stop()
    }
}
