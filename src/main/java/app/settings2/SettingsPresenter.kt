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

    override val viewType: Int
        get() = ViewType.SETTINGS.id
    override val requestCode = 618

    override fun setView(view: ContentSink) {
        this.view = view
    }

    override fun fetchItems(
        state: FetchRequest?,
        page: ArrayList<*>,
        items: ArrayList<String>
    ) {
        provider.provide().dispatch(page, { value ->
            // The first entry carries the result flag as text.
            val text = value.toString()
            items[0] = text
            view.onItemsLoaded(items)
        }, { code ->
            view.onError(code)
        })
    }
}
