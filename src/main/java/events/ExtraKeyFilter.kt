/*
 * Checks a restored bundle. The value stored under a decoded key is turned into a string, and if
 * it equals a watched key, the callback receives that value, an empty string and the bundle.
 */
package events

import android.content.Context
import android.os.Bundle
import app.analytics4.CustomEventListener
import app.bridge.StateRestorer
import app.template.StringTable
import butterknife.`ButterKnife$1`

class ExtraKeyFilter(val keys: List<String>, callback: CustomEventListener) :
    StateRestorer {
    val callback: Function4<String, String, Bundle, String?, Unit> = callback

    // Forwards the bundle when the value stored under the event key is one of the watched keys.
    override fun restore(context: Context, bundle: Bundle) {
        val maxDepth = `ButterKnife$1`.a()
        val action = `ButterKnife$1`.b(5, if (maxDepth * 5 % maxDepth == 0) "" else StringTable.decode(116, ""))

        val action2 = bundle.get(action)
        // A missing or null entry becomes an empty string, so it matches only an empty watched
        // key.
        val action3 = action2?.toString() ?: ""

        for (key in keys) {
            if (action3 == key) {
                callback.invoke(action3, "", bundle, null)
                // Because of this break, the callback fires at most once, even when keys holds
                // duplicates.
                break
            }
        }
    }

    companion object Factory {
        fun create(keys: List<String>, callback: CustomEventListener): ExtraKeyFilter {
            return ExtraKeyFilter(keys, callback)
        }
    }
}
