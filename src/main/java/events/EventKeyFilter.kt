/*
 * Filters bundle requests by name and header. A request that has the expected name and whose
 * header value is in keys goes to the callback with a second header value and the request's
 * extras. Factory.create only wraps the constructor.
 */
package events

import android.os.Bundle
import androidx.appcompat.widget.o_2
import app.analytics4.CustomEventListener
import app.bridge.BundleRequest
import app.bridge.DismissListener
import app.core.ConfigurationProcessor
import butterknife.`ButterKnife$1`
import strings.Strings2

class EventKeyFilter(val keys: List<String>, callback: CustomEventListener) : DismissListener {
    val callback: Function4<String, String, Bundle?, String?, Unit> = callback

    // Forwards matching requests whose header value is one of the watched keys.
    override fun handle(e: BundleRequest) {
        val version = Strings2.seed()
        // The name to match comes from Strings2.decode, and a check on the seed chooses that
        // call's third argument.
        val first1 = Strings2.decode(35, 6, if (version * 4 % version != 0) `ButterKnife$1`.b(113, "") else "")
        if (e.name == first1) {
            val version2 = Strings2.seed()
            val first2 = Strings2.decode(79, 4, if (version2 * 2 % version2 == 0) "" else ConfigurationProcessor.decode(22, 23, ""))
            val action0 = e.headers[first2]
            val version3 = Strings2.seed()
            // A missing second header becomes an empty string, while a missing first header stops
            // the callback.
            val action1 = e.headers[Strings2.decode(118, 2, if (version3 * 4 % version3 == 0) "" else o_2.B(87, 70, ""))] ?: ""
            if ((action0 != null) && action0 in keys) {
                // The fourth callback argument is always null here.
                callback.invoke(action0, action1, e.extras, null)
            }
        }
    }

    companion object Factory {
        fun create(keys: List<String>, callback: CustomEventListener): EventKeyFilter {
            return EventKeyFilter(keys, callback)
        }
    }
}
