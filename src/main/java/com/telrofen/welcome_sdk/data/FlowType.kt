/*
 * Defines the two flow kinds and turns a name into one of them.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep
import java.util.Locale
import kotlin.jvm.JvmStatic

@Keep
enum class FlowType {
    FLOW,
    WORKFLOW;

    companion object {
        @JvmStatic
        fun fromName(name: String): FlowType = parseType(name)

        fun parseType(name: String): FlowType {
            // Upper-casing with Locale.ROOT lets "workflow" match WORKFLOW on any device locale; a
            // name matching neither constant throws IllegalArgumentException.
            return enumValueOf(name.uppercase(Locale.ROOT))
        }
    }
}
