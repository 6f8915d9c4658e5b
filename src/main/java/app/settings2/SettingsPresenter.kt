/*
 * Loads settings content by asking the launcher's provider for a dispatcher and relaying its
 * outcome to a content sink. setResultListener must run before execute, because both callbacks use
 * the lateinit view.
 */
package app.settings2

import actions.ContentLoader
import actions.ContentSink
import app.provider3.Provider
import requests.FetchRequest
import app.session5.SessionLauncher
import app.viewtypes.ViewType

class SettingsPresenter(
    activity: SessionLauncher
) : ContentLoader {
    private val provider: Provider<(Boolean) -> Unit> = activity
    private lateinit var view: ContentSink

    override fun getStartId(): Int =
        ViewType.SETTINGS.id
    override fun getEndId() = 618

    override fun setResultListener(view: ContentSink) {
        this.view = view
    }

    override fun execute(
        state: FetchRequest?,
        page: ArrayList<String>,
        items: ArrayList<String>
    ) {
        provider.provide().dispatch(page as ArrayList<Any>, { value ->
            // The first entry carries the result flag as text.
            val text = value.toString()
            // The first item is replaced with the result text, so items must be non-empty or this
            // throws.
            items[0] = text
            view.onSuccess(items)
        }, { code ->
            view.onFailure(code)
        })
    }
}
