package app.config.sync

import java.util.Hashtable

/** Something that carries launch parameters: a deep link, a push message. */
interface ParamsSource {
    val url: String
    var params: Hashtable<String, String>
}
