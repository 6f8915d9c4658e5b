/*
 * Forwards pairs of tracking events to an event-log sink, each stamped with the current time and
 * two identifiers read from stored settings. A caller turns recording on or off with setEnabled.
 * Until recording is enabled, startTracking and stopTracking have no visible effect, because
 * sendEvent drops every event. startTracking and stopTracking each send two events, and every name
 * and value comes from a decode call.
 */
package analytics

import android.app.Activity
import android.content.Context
import app.activity3.ActivityStore
import app.eventlog.EventLogDataSource
import androidx.biometric.r0_2
import text.Strings2
import calendar.CalendarEntry
import cipher.TextCipher
import codec.StringCodec
import keys.PreferenceKeys
import java.util.Calendar
import unnamed.MessageUtils
import unnamed.StringDecoder

class AnalyticsTracker(
    private val sink: EventLogDataSource,
    private val preferences: ActivityStore
) :
    AnalyticsListener {

    /**
     * Starts false, so events sent before setEnabled(true) are discarded, not queued.
     */
    private var enabled = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun sendEvent(activity: Context, eventName: String, eventValue: String) {
        // Builds a CalendarEntry from the primary id, the current Calendar time, the event name
        // and value, and the secondary id, then passes it to the sink with null as the third
        // argument. A missing id becomes an empty string. Settings are loaded twice, once for each
        // id.
        if (enabled) {
            sink.initialize(
                activity, CalendarEntry(
                    preferences.loadSettings(activity)[PreferenceKeys.PRIMARY_ID.key] ?: "",
                    Calendar.getInstance(),
                    eventName, eventValue,
                    preferences.loadSettings(activity)[PreferenceKeys.SECONDARY_ID.key] ?: ""
                ), null
            )
        }
    }

    override fun startTracking(activity: Activity) {
        sendEvent(
            activity,
            Strings2.decode(91, 5, Strings2.seed().let { if (it * 2 % it == 0) "" else StringDecoder.decode(58, "") }),
            Strings2.decode(100, 4, Strings2.seed().let { if (it * 4 % it != 0) MessageUtils.decode(97, "") else "" })
        )
        sendEvent(
            activity,
            Strings2.decode(46, 5, Strings2.seed().let { if (it * 5 % it != 0) StringDecoder.decode(27, "") else "" }),
            Strings2.decode(112, 3, Strings2.seed().let { if (it * 2 % it == 0) "" else StringDecoder.decode(30, "") })
        )
    }

    /**
     * Sends two events in sequence, in the same shape as startTracking but with names and values
     * from MessageUtils.
     */
    override fun stopTracking(activity: Activity) {
        sendEvent(
            activity,
            MessageUtils.decode(5, MessageUtils.seed().let { if (it * 5 % it != 0) TextCipher.decode(73, 40, "") else "" }),
            MessageUtils.decode(3, MessageUtils.seed().let { if (it * 4 % it != 0) StringCodec.decode(21, "") else "" })
        )
        sendEvent(
            activity,
            MessageUtils.decode(3, MessageUtils.seed().let { if (it * 5 % it != 0) r0_2.A(2, 73, "") else "" }),
            MessageUtils.decode(3, MessageUtils.seed().let { if (it * 4 % it == 0) "" else StringDecoder.decode(3, "") })
        )
    }
}
