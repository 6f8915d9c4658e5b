/*
 * Loads list content by passing the given list to the activity's update source, writing each
 * chosen label's value into the current slot of list1 and pushing list1 to the attached sink. Each
 * chosen index is forwarded as the sink's selection. attach must run before any callback fires,
 * since view is lateinit.
 */
package app.list3

import app.callback.UpdateSource
import app.content.ContentLoader
import app.content.ContentSink
import app.loaders.LoaderKinds
import app.models.LabelValue
import app.request.FetchRequest
import app.slots.ListSlots
import app.ui.factory2.ActivityPresenterFactory

class ListController(activity: ActivityPresenterFactory) :  ContentLoader {
    lateinit var view:ContentSink;
    /**
     * The constructor throws ClassCastException unless the activity also implements UpdateSource;
     * the generic type argument is not checked at runtime.
     */
    private val updates = activity as UpdateSource<(LabelValue) -> Unit>
    override fun kind(): Int {
        return LoaderKinds.LIST.id;
    }

    override fun code(): Int {
        return 614
    }

    override fun load(request: FetchRequest?, list: ArrayList<String>, list1: ArrayList<String>) {
            // The chosen label fills its slot in list1 before the view is refreshed
            updates.source().fetch(
                list,
                label = { label -> list1[ListSlots.CURRENT.index] = label.value; view.setItems(list1) },
                index = { index -> view.selectIndex(index) })
    }

    override fun attach(v: ContentSink) {
      view = v;
    }


}
