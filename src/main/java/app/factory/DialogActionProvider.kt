/*
 * Supplies a queue processor for zero-argument Unit actions. Each get() call builds a new chain:
 * an initializer wrapped in AppContext and the activity in ActivityWrapper, both passed to a
 * ResultRouter.
 */
package app.factory

import android.app.Activity

import app.dispatch8.ResultRouter

import app.init.ActivityInitializer

import app.queue.Provider

import app.queue.QueueProcessor

import immutable.trie.AppContext

import app.wrapper.ActivityWrapper

class DialogActionProvider(val activity: Activity) :
    Provider<Function0<Unit>> {

    /**
     * At runtime the cast checks only the raw QueueProcessor type, because the Function0<Unit>
     * type argument is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): QueueProcessor<Function0<Unit>> {
        val initializer = ActivityInitializer()
        val appContext = AppContext(initializer)
        val wrapper = ActivityWrapper(activity)
        return ResultRouter(wrapper, appContext) as QueueProcessor<Function0<Unit>>
    }
}
