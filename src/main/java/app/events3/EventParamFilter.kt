/*
 * Removes event parameters whose key or value isRestricted flags, then stores a JSON record of the
 * removed keys under one extra entry in the same map. isRestricted relies on lookupSetting, which
 * queries FileUtil.predict. The static flags enabled and keepValues are shared state read on every
 * call, and keepValues decides whether the record keeps each removed value or an empty string.
 */
package app.events3

import androidx.appcompat.widget.o_2
import app.core.CommonUtils
import app.model.FileUtil
import app.template.StringTable
import app.text.TextCodec
import app.tracking2.ExceptionTracker
import butterknife.`ButterKnife$1`
import org.json.JSONObject
import unnamed.MessageUtils
import unnamed.StringDecoder

object EventParamFilter {
    /**
     * When false, filterParams returns at once and leaves the map untouched.
     */
    @JvmField
    var enabled = false
    @JvmField
    var keepValues = false

    @JvmStatic
    fun filterParams(eventParams: HashMap<String, String>) {
        if (ExceptionTracker.isTracked(EventParamFilter::class.java)) return
        try {
            if (!enabled) return
            if (eventParams.isEmpty()) return


            try {
                // Copies the keys first, because removing from the map while iterating its live
                // key set would throw ConcurrentModificationException.
                val keys = eventParams.keys.toList()
                val removed = JSONObject()
                for (key in keys) {
                    // A null value throws here; the inner catch then ends the loop, so removals
                    // already made stay but no record is added.
                    val value = checkNotNull(eventParams[key]) {
                        val seed = StringDecoder.seed()
                        StringDecoder.decode(2, if (seed * 5 % seed == 0) "" else StringTable.decode(72, ""))
                    }
                    if (!(isRestricted(key) || isRestricted(value))) continue
                    eventParams.remove(key)
                    // For {a=1, b=2} with only a restricted and keepValues false, the map ends as
                    // {b=2, PARAM_REMOVED={"a":""}}.
                    removed.put(key, if (keepValues) value else "")
                }

                if (removed.length() != 0) {
                    val seed = StringDecoder.seed()
                    val PARAM_REMOVED = StringDecoder.decode(4,
                        if (seed * 2 % seed == 0) "" else StringTable.decode(26, ""))
                    eventParams[PARAM_REMOVED] = removed.toString()
                }
            } catch (e: Exception) {
                // ignore
            }

        } catch (e: Throwable) {
            ExceptionTracker.reportException(EventParamFilter::class.java, e)
        }

    }

    /**
     * Queries FileUtil.predict under Task.FILTER with one 30-element row of zeros and the id. A
     * null result array or a null first element gives a decoded fallback string. Any throwable,
     * such as one from an empty result array, is reported and gives null.
     */
    fun lookupSetting(id: String): String? {
        if (ExceptionTracker.isTracked(this)) return null
        try {
            val features = FloatArray(30) { 0f }
            val results = FileUtil.predict(FileUtil.Task.FILTER, arrayOf(features), arrayOf(id))
            val result: String
            if (results == null) {
                val seed = TextCodec.seed()
                result = TextCodec.decode(13, 5,
                    if (seed * 2 % seed == 0) "" else `ButterKnife$1`.b(12, ""))
            } else {
                val first = results[0]
                if (first == null) {
                    val seed = TextCodec.seed()
                    result = TextCodec.decode(43, 5,
                        if (seed * 5 % seed != 0) CommonUtils.decode(26, 7, "") else "")
                } else {
                    result = first
                }
            }
            return result
        } catch (t: Throwable) {
            ExceptionTracker.reportException(this, t)
            return null
        }
    }

    /**
     * Returns true when lookupSetting's answer differs from the decoded reference. A null answer
     * from a failed or tracked lookup therefore counts as restricted unless the reference is null
     * too. A throwable, or this class being tracked, gives false.
     */
    fun isRestricted(candidate: String): Boolean {
        if (ExceptionTracker.isTracked(this)) return false
        val eq: Boolean
        try {
            val result = lookupSetting(candidate)
            val seed = o_2.A()
            eq = o_2.B(1, 115,
                if (seed * 4 % seed != 0) MessageUtils.decode(41, "") else "") == result
        } catch (t: Throwable) {
            ExceptionTracker.reportException(this, t)
            return false
        }

        return !eq
    }
}
