/*
 * Wraps one AccessInfo and hands equality and hashing to it, so two holders match exactly when
 * their infos do.
 */
package app.identity2

import androidx.biometric.r0_2
import unnamed.StringDecoder

class AccessInfoHolder(val info: AccessInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AccessInfoHolder) return false

        if (!(info == other.info)) return false

        return true
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

    /**
     * The text is a decoded prefix, then the info's own toString, then ')'.
     */
    override fun toString(): String {
        val seed = StringDecoder.seed()
        return StringBuilder().append(StringDecoder.decode(5,
            if (seed * 4 % seed == 0) "" else r0_2.A(7, 121, "")))
            .append(info).append(')').toString()
    }
}
