/*
 * Declares a contract for an event log data source that is set up with initialize, joined with
 * connect and queried with send. Send results come back as a list of ResponsePayload wrapped in
 * Result2, through a Callback with separate success and error paths. The nested Token, Request and
 * Result2 are value holders whose equals and hashCode compare every field they hold.
 */
package app.eventlog

import android.content.Context
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.core.ConfigurationProcessor
import app.feed.ResultObserver
import app.payload.ResponsePayload
import app.query.Direction
import app.sync4.SyncCallback
import app.template.StringTable
import butterknife.`ButterKnife$1`
import calendar.CalendarEntry
import strings.Strings2
import unnamed.HashUtil
import unnamed.MessageUtils
import unnamed.StringDecoder

interface EventLogDataSource {

    /**
     * The callback is nullable, so implementations must accept a missing SyncCallback.
     */
    fun initialize(context: Context, terminal: CalendarEntry, callback: SyncCallback?)

    fun connect(basicAuth: Token, callback: ResultObserver)

    /**
     * Because Callback is declared with in T, a callback written for a wider type, such as
     * Callback<List<Any>>, can also be passed here.
     */
    fun send(params: Request, callback: Callback<List<ResponsePayload>>)

    /**
     * The token defaults to null. Two tokens that both hold null are equal and both hash to 0.
     */
    class Token(val token: String? = null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Token) return false

            if (token != other.token) return false

            return true
        }

        override fun hashCode(): Int {
            return token?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val z = r0_2.z()
            return MessageUtils.build(builder.append(r0_2.A(12, 5, if (z * 3 % z != 0) o_2.B(62, 104, "") else "")), token, ')')
        }
    }

    /**
     * Every field has a default, so Request() builds a request with no session, no tag and mode
     * Direction.a.
     */
    class Request(val sessionId: String? = null, val tag: String? = null, val mode: Direction = Direction.a) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            if (sessionId != other.sessionId) return false
            if (tag != other.tag) return false

            return mode == other.mode
        }

        /**
         * Combines the fields with multiplier 31, and a null field counts as 0. For example, with
         * sessionId and tag both null the result is 31*(31*0+0)+mode.hashCode(), which is just
         * mode.hashCode().
         */
        override fun hashCode(): Int {
            var result = sessionId?.hashCode() ?: 0
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + mode.hashCode()
            return result
        }

        /**
         * The output is a text from the string table before each field, then the field, then a
         * closing ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val i = StringTable.seed()
            val builder1 = builder.append(StringTable.decode(5, if (i * 2 % i == 0) "" else `ButterKnife$1`.b(97, ""))).append(sessionId)
            val i1 = StringTable.seed()
            val builder2 = builder1.append(StringTable.decode(2, if (i1 * 5 % i1 != 0) StringDecoder.decode(32, "") else "")).append(tag)
            val i2 = StringTable.seed()
            return builder2.append(StringTable.decode(1, if (i2 * 4 % i2 == 0) "" else ConfigurationProcessor.decode(89, 1, ""))).append(mode)
                .append(')').toString()
        }
    }

    interface Callback<in T> {
        fun onSuccess(result: Result2<T>)
        fun onError(error: Throwable)
    }

    /**
     * Declared out T, so a Result2<List<ResponsePayload>> can also be used where a
     * Result2<List<Any>> is expected.
     */
    class Result2<out T>(val value: T) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result2<*>) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, which matches equals treating two null values as equal.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val i = HashUtil.seed()
            return builder.append(HashUtil.decode(5, if (i * 5 % i == 0) "" else Strings2.decode(67, 107, "")))
                .append(value).append(')').toString()
        }
    }
}
