/*
 * Wraps one non-null text as a value type whose equality and hash depend only on that text.
 */
package app.model8

import androidx.biometric.r0_2
import unnamed.HashUtil
import unnamed.MessageUtils

class Label(val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Label) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals: labels with equal text always produce the same hash.
        return text.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val i = HashUtil.seed()
        return MessageUtils.build(builder.append(HashUtil.decode(2, if (i * 4 % i != 0) r0_2.A(81, 80, "") else "")), text, ')')
    }

}
