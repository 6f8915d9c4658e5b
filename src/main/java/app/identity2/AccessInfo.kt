/*
 * Value object holding five strings for one access identity; equality and hashing use all five.
 */
package app.identity2

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.core.StringResolver
import app.template.StringTable
import unnamed.ObjectHelpers

class AccessInfo(val userId: String, val token: String, val secret: String, val region: String, val locale: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AccessInfo) return false

        if (!(userId == other.userId)) return false
        if (!(token == other.token)) return false
        if (!(secret == other.secret)) return false
        if (!(region == other.region)) return false
        if (!(locale == other.locale)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the five hashes in field order with multiplier 31. It covers exactly the fields
        // equals compares, so equal objects always hash alike.
        var result = userId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    /**
     * Each field's value follows its own decoded label, and token and secret are appended as they
     * are. The builder, locale and ')' then go to ObjectHelpers.closeWith for the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed0 = o_2.A()
        builder.append(o_2.B(2, 110,
            if (seed0 * 3 % seed0 == 0) "" else o_2.B(97, 117, ""))).append(userId)
        val seed1 = o_2.A()
        builder.append(o_2.B(2, 6,
            if (seed1 * 4 % seed1 == 0) "" else r0_2.A(94, 35, ""))).append(token)
        val seed2 = o_2.A()
        builder.append(o_2.B(2, 83,
            if (seed2 * 3 % seed2 != 0) StringResolver.decode(45, 118, "") else "")).append(secret)
        val seed3 = o_2.A()
        builder.append(o_2.B(5, 6,
            if (seed3 * 2 % seed3 == 0) "" else o_2.B(53, 118, ""))).append(region)
        val seed4 = o_2.A()
        return ObjectHelpers.closeWith(builder.append(o_2.B(1, 63,
            if (seed4 * 4 % seed4 != 0) StringTable.decode(52, "") else "")), locale, ')')
    }
}
