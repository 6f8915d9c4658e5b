package app.net2

import app.net5.ReportedException
import java.util.Locale

/** The error reporter: its callback and the locale that reports carry. */
object ErrorReporter {
    @JvmStatic
    val instance: ErrorReporter
        get() = this

    @JvmStatic
    fun currentLocale(): Locale = Locale.getDefault()

    /** Set when the user restricted the processing of their data: no report leaves the device. */
    @JvmField
    @Volatile
    var restricted: Boolean = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted

    /** A request's answer: its JSON, or the error it ended in (network8.JsonResponseHandler). */
    interface StruggleConfig {
        fun onError(exception: ReportedException?)

        fun onResponse(response: org.json.JSONObject?)
    }

    /** Told of each error that is reported. */
    interface Callback {
        fun logMessage(error: ReportedException)
    }
}
