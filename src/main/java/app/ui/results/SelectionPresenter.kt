package app.ui.results

import actions.ContentLoader
import actions.ContentSink
import datasource.Source
import items.ItemType
import app.model8.Label
import requests.FetchRequest
import repository.SourceRepository

class SelectionPresenter(source: SourceRepository) : ContentLoader {

    private val source: Source = source
    override val id = 570
    override val itemType = ItemType.LIST.value
    private lateinit var view: ContentSink

    override fun setView(view: ContentSink) {
        this.view = view
    }

    override fun loadItems(
        request: FetchRequest?,
        currentItems: ArrayList<String>,
        items: ArrayList<String>
    ) {
        source.provider().load(
            { data: Label ->
                val d = data.text
                // Update the data to be passed to the view
                items[0] = d
                // Provide the info to the view
                view.submit(items)
            },
            { index: Int ->
                view.select(index)
            }
        )
    }
}
