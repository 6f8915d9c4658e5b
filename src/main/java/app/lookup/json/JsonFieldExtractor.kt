/*
 * Extracts four string fields from a JSON document with JsonPath. A filter compares a decoded
 * field name with the given value and is applied to two list queries, whose first hits supply
 * firstname and email. A third, unfiltered query reads name. Any failure inside the try is
 * reported to Monitoring at error level and rethrown as LookupException.
 */
package app.lookup.json

import androidx.appcompat.widget.o_2
import butterknife.`ViewCollections$1`
import codec.CharCodec
import com.jayway.jsonpath.Criteria
import com.jayway.jsonpath.Filter
import com.jayway.jsonpath.JsonPath
import logging.LogLevel
import monitoring.Monitoring
import unnamed.StringDecoder
import text.TextDecoder

object JsonFieldExtractor {
    @JvmStatic
    fun extract(json: String, value: String): LookupResult {
        val criteriaSeed = StringDecoder.nextKey()
        // The filter is built before the try, so a failure here is neither captured nor wrapped.
        val filter = Filter.filter(
            Criteria.where(
                StringDecoder.decode(44, 4, if (criteriaSeed * 4 % criteriaSeed == 0) "" else CharCodec.decode(47, 105, ""))
            ).`is`(value)
        )
        try {
            val strings = JsonPath.parse(json)
            val firstSeed = TextDecoder.nextKey()
            val parts: List<String> = strings.read(
                TextDecoder.decode(6, if (firstSeed * 4 % firstSeed == 0) "" else `ViewCollections$1`.b(31, 68, "")),
                filter
            )
            val secondSeed = TextDecoder.nextKey()
            val results: List<String> = strings.read(
                TextDecoder.decode(4, if (secondSeed * 3 % secondSeed != 0) StringDecoder.decode(64, 32, "") else ""),
                filter
            )
            // If a query returns an empty list, these index reads throw IndexOutOfBoundsException,
            // which surfaces as LookupException.
            val firstname = parts[0]

            val email = results[0]

            // Splitting on the empty string yields a leading empty element, so index 1 is the
            // first character. For example, "Ann" splits to "", "A", "n", "n", "" and gives "A".
            val firstName = firstname.split("")
                .toTypedArray()[1]

            val nameSeed = TextDecoder.nextKey()
            // Without a filter, this read must resolve to a single string. A list result fails the
            // String cast inside the try.
            val name: String = strings.read(
                TextDecoder.decode(6, if (nameSeed * 3 % nameSeed != 0) o_2.B(113, 64, "") else "")
            )

            // Arguments map by position: name fills projectId, firstname fills applicationId,
            // email fills apiKey and the first character fills storageBucket.
            return LookupResult(name, firstname, email, firstName)
        } catch (ex: Exception) {
            Monitoring.instance.errors.capture(ex, LogLevel.ERROR)
            throw LookupException(ex)
        }
    }

    class LookupException : Exception {
        constructor(cause: Exception) : super(cause)
    }

    data class LookupResult(
        @JvmField val projectId: String,
        @JvmField val applicationId: String,
        @JvmField val apiKey: String,
        @JvmField val storageBucket: String
    )
}
