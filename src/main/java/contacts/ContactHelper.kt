package contacts

import android.app.Activity
import actions.ContentSink
import requests.FetchRequest

/** Hands a contacts action's result to the host's result listener. */
class ContactHelper(@JvmField val activity: Activity, @JvmField val callback: ContentSink) {

    /** Title of the contacts action, as configured. */
    @JvmField
    var title: String = ""

    @JvmField
    var request: FetchRequest? = null

    fun deliver(values: List<String>) = callback.onSuccess(values)

    fun fail(code: Int) = callback.onFailure(code)
}
