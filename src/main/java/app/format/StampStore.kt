/*
 * Groups an empty label, a consent preferences store and a SimpleDateFormat fixed to the US
 * locale.
 */
package app.format

import app.activity3.ActivityStore
import app.activity3.ConsentPrefsStore
import app.text.Strings2
import butterknife.`ViewCollections$1`
import java.text.SimpleDateFormat
import java.util.Locale

class StampStore {

    val label: String = ""
    val formatter: DateFormatter = DateFormatter()
    val store: ActivityStore = ConsentPrefsStore

    class DateFormatter {
        /**
         * The pattern string comes from the ViewCollections$1 call, and Locale.US keeps the
         * formatted text the same whatever the device language.
         */
        val format = SimpleDateFormat(
            `ViewCollections$1`.b(1, 37, `ViewCollections$1`.a().let { if (it * 5 % it == 0) "" else Strings2.w(44, 74, "") }),
            Locale.US
        )
    }

}
