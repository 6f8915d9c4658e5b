/*
 * Loads a label through the repository's provider and reports the outcome to the registered view:
 * success writes the label text into items and passes items to onSuccess, failure forwards the
 * index to onFailure. setResultListener must come before execute, as view is lateinit.
 */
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
    override fun getEndId() = 570
    override fun getStartId() = ItemType.LIST.value
    private lateinit var view: ContentSink

    override fun setResultListener(view: ContentSink) {
        this.view = view
    }

    override fun execute(
        request: FetchRequest?,
        currentItems: ArrayList<String>,
        items: ArrayList<String>
    ) {
        // items must be non-empty, since the success callback overwrites index 0 in place.
        source.provider().load(
            { data: Label ->
                val d = data.text
                // Update the data to be passed to the view
                items[0] = d
                // Provide the info to the view
                view.onSuccess(items)
            },
            { index: Int ->
                view.onFailure(index)
            }
        )
    }
}
