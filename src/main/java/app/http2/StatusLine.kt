/*
 * Holds one response status line and converts it to and from text. The companion Parser reads the
 * protocol from one of two accepted prefixes, then a three-digit code at a fixed offset, then an
 * optional message after a single space. It throws ProtocolException at the first rule the line
 * breaks. toString writes a prefix chosen by protocol, a space, the code, a space and the message,
 * so a line parsed with an empty message is written back with a trailing space.
 */
package app.http2

import androidx.appcompat.widget.o_2
import androidx.biometric.v0_2
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.core.ErrorFormatter
import app.template.StringTable
import butterknife.`ViewCollections$1`
import java.net.ProtocolException
import net.jalvovia.Protocol
import strings.Strings2
import unnamed.MessageUtils

/**
 * A response status line: protocol, numeric status code and an optional message.
 */
class StatusLine(
    @JvmField val protocol: Protocol,
    /** Numeric status code, like 200 for a successful response.  */
    @JvmField val code: Int,
    /** Text after numeric status code on status line.  */
    @JvmField val message: String
) {
    /**
     * Only VERSION_0 gets the first prefix; every other Protocol value, including VERSION_1, falls
     * into the second branch.
     */
    override fun toString(): String {
        val text = buildString {
            if (protocol == Protocol.VERSION_0) {
                val seed = o_2.A()
                append(o_2.B(3, 71, if (seed * 2 % seed == 0) "" else `ViewCollections$1`.b(122, 33, "")))
            } else {
                val seed = o_2.A()
                append(o_2.B(4, 6, if (seed * 4 % seed == 0) "" else CommonUtils.decode(61, 16, "")))
            }
            // Both separators are always written, even when message is empty, so code 204 with no
            // message ends in "204 " after the prefix.
            append(' ')
            append(code)
            append(' ')
            append(message)
        }
        return text
    }


    /**
     * Parser for [status lines][StatusLine].
     */
    companion object Parser {
        /**
         * Parses from the status line into a [StatusLine].
         *
         * @throws ProtocolException if the status line is not valid.
         */
        fun parse(statusLine: String): StatusLine {
            val seed = ConfigurationProcessor.seed()
            val lineSeed = v0_2.c(47, 2, if (seed * 5 % seed != 0) Strings2.decode(14, 109, "") else "", statusLine)

            // Parse the protocol prefix followed by a space.
            val codeStart: Int
            val protocol: Protocol
            val versionKey = ConfigurationProcessor.decode(
                63, 5,
                if (lineSeed * 5 % lineSeed != 0) MessageUtils.decode(9, "") else ""
            )
            // Lines starting with the longer prefix carry a version digit at index 7 and a space
            // at index 8, so the code begins at index 9.
            if (statusLine.startsWith(versionKey)) {
                // Expect a single version digit and a space to follow.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    val errorSeed = ConfigurationProcessor.seed()
                    throw ProtocolException(
                        ErrorFormatter.buildMessage(
                            40, 1,
                            if (errorSeed * 4 % errorSeed == 0) "" else CommonUtils.decode(120, 113, ""),
                            StringBuilder(), statusLine
                        )
                    )
                }
                // Subtracting the code of '0' turns the digit character into its value: '1' gives
                // 1 and VERSION_1, while '2' or any non-digit gives another number and falls to
                // the else branch.
                val minorVersion = statusLine[7].code - '0'.code
                codeStart = 9
                protocol = when (minorVersion) {
                    0 -> Protocol.VERSION_0
                    1 -> Protocol.VERSION_1
                    else -> {
                        val errorSeed = ConfigurationProcessor.seed()
                        throw ProtocolException(
                            ErrorFormatter.buildMessage(
                                70, 3,
                                if (errorSeed * 4 % errorSeed == 0) "" else Strings2.decode(42, 20, ""),
                                StringBuilder(), statusLine
                            )
                        )
                    }
                }
            } else {
                val prefixSeed = ConfigurationProcessor.seed()
                val shortPrefix = ConfigurationProcessor.decode(
                    40, 3,
                    if (prefixSeed * 5 % prefixSeed == 0) "" else MessageUtils.decode(103, "")
                )
                // The shorter prefix carries no version digit, so the code begins at index 4 and
                // the protocol is fixed to VERSION_0.
                if (statusLine.startsWith(shortPrefix)) {
                    // Expect a three-digit code right after the prefix.
                    codeStart = 4
                    protocol = Protocol.VERSION_0
                } else {
                    // Unexpected header format.
                    val errorSeed = ConfigurationProcessor.seed()
                    // Neither prefix matched, so the line is rejected before any code is read.
                    throw ProtocolException(
                        ErrorFormatter.buildMessage(
                            50, 3,
                            if (errorSeed * 5 % errorSeed != 0) CommonUtils.decode(5, 84, "") else "",
                            StringBuilder(), statusLine
                        )
                    )
                }
            }

            // Parse response code like "200". Always expect three digits.
            if (statusLine.length < codeStart + 3) {
                // Reached when fewer than three characters follow codeStart, for example a line of
                // length 11 when codeStart is 9.
                val errorSeed = ConfigurationProcessor.seed()
                throw ProtocolException(
                    ErrorFormatter.buildMessage(
                        30, 2,
                        if (errorSeed * 4 % errorSeed == 0) "" else MessageUtils.decode(101, ""),
                        StringBuilder(), statusLine
                    )
                )
            }
            val code: Int
            try {
                // Exactly three characters are taken, and any that toInt cannot read, such as
                // "2x0", raise NumberFormatException, which is reported as ProtocolException.
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (_: NumberFormatException) {
                val errorSeed = ConfigurationProcessor.seed()
                throw ProtocolException(
                    ErrorFormatter.buildMessage(
                        67, 2,
                        if (errorSeed * 2 % errorSeed == 0) "" else Strings2.decode(16, 76, ""),
                        StringBuilder(), statusLine
                    )
                )
            }

            // Parse an optional response message like "OK" like "200 OK". If it exists, it is
            // separated from the response code by a space.
            val message: String
            // A line that ends right after the code has no message; with codeStart 9 this is a
            // length of exactly 12.
            if (statusLine.length <= codeStart + 3) {
                message = "" // No response message.
            } else if (statusLine[codeStart + 3] != ' ') {
                // The character after the code must be a space, so four digits such as "2000" are
                // rejected here rather than read as code 200.
                val errorSeed = ConfigurationProcessor.seed()
                throw ProtocolException(
                    ErrorFormatter.buildMessage(
                        86, 5,
                        if (errorSeed * 5 % errorSeed == 0) "" else StringTable.decode(91, ""),
                        StringBuilder(), statusLine
                    )
                )
            } else {
                // Everything after the single space is kept as is, including further spaces, and a
                // line ending in that space yields an empty message.
                message = statusLine.substring(codeStart + 4)
            }

            return StatusLine(protocol, code, message)
        }
    }
}
