/*
 * Loads items by subscribing to the scope of a store and reporting the outcome to a listener that
 * must be set beforehand.
 */
package app.sync

import androidx.biometric.ScopeProvider
import callbacks.ScopeSource
import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest
import screens.Screen
import java.util.ArrayList

class ItemsPresenter(store: ScopeProvider) : ContentLoader {

    private val store: ScopeSource = store

    override fun getStartId(): Int = Screen.ITEMS.layoutId

    override fun getEndId(): Int = 570

    override fun execute(request: FetchRequest?, items: ArrayList<String>, results: ArrayList<String>) {
        // Request and items are ignored; on success the caller's results list is passed on without
        // this method changing it, and on error the throwable goes to onFailure.
        store.scope.subscribe({ listener.onSuccess(results) }, { listener.onFailure(it) })
    }

    /**
     * Must be set through setResultListener before the subscription in execute fires, or reading
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ContentSink

    override fun setResultListener(listener: ContentSink) {
        this.listener = listener
    }

}
