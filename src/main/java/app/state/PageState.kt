package app.state

import java.util.Enumeration
import java.util.Hashtable

/** A navigation state: the page it shows (payload) and the tag each of its sections loads with. */
class PageState : Hashtable<String, String>() {
    @JvmField
    var payload: Any? = null

    fun listKeys(): Enumeration<String> = keys()
}
