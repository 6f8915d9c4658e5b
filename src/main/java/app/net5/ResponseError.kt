/*
 * An exception carrying response Codes, whose toString joins fixed strings with the code, message,
 * details and describe() output.
 */
package app.net5

import app.strings.Strings2

class ResponseError(val response: Codes, s: String) : ReportedException(s) {
    override fun toString(): String {
        return "" + Strings2.w(5, 5, "") + Strings2.w(11, 2, "") + this.response.code + Strings2.w(
            70,
            3,
            ""
        ) + this.response.message + Strings2.w(69, 6, "") + this.response.details + Strings2.w(
            54,
            5,
            ""
        ) + this.response.describe() + ""
    }

    companion object {
        /**
         * Fixed serial version for Java serialization of this exception.
         */
        private const val serialVersionUID = 1L
    }
}
