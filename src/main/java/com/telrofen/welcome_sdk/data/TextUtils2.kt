/*
 * Groups standalone static helpers for building strings, reading JSON fields and naming operator
 * codes, with no state shared between them.
 */
package com.telrofen.welcome_sdk.data

import enums.EnumIndexer
import org.json.JSONObject
import unnamed.MessageUtils

object TextUtils2 {

    @JvmStatic
    fun indexValues() = EnumIndexer.ordinals(8)

    @JvmStatic
    fun appendToBuilder(i: Int, value: String, builder: StringBuilder): String {
        builder.append(MessageUtils.decode(i, value))
        return builder.toString()
    }

    @JvmStatic
    fun optInternedString(value: String, jsonObject: JSONObject, expressionName: String): String {
        val internedKey = value.intern()
        val result: String? = jsonObject.optString(internedKey)
        if (result == null) {
            throw NullPointerException("$expressionName must not be null")
        }
        return result
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, value: String?, charValue: Char): String {
        builder.append(value)
        builder.append(charValue)
        return builder.toString()
    }

    @JvmStatic
    fun operatorName(i: Int): String {
        return when (i) {
           1 -> "OR"
           2 -> "AND"
           3 -> "MIN"
           4 -> "MAX"
            else -> throw NullPointerException()
        }
    }
}
