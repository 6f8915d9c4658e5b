/*
 * Returns the SardineRiskSdkWrapper held by the IncodeWelcome singleton, which may be null. It
 * also moves two counters modulo 128; the init block sets stateB to 71.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.SardineRiskSdkWrapper

internal object BaseActivitySardineRiskSdkWrapper: () -> SardineRiskSdkWrapper? {

    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 71
        stateB = i % 128
    }

    fun getSardineRiskSdk(): SardineRiskSdkWrapper? {
        val i = stateA + 125
        stateB = i % 128
        val wrapper = IncodeWelcome.getInstance().getSardineRiskSdkWrapper()
        val i2 = stateA + 123
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return wrapper
    }

    /**
     * Trace from the start: 71 + 71 gives stateA 14, the inner call sees 137 (odd) and returns,
     * and stateA ends at 86.
     */
    override fun invoke(): SardineRiskSdkWrapper? {
        val i = stateB + 71
        stateA = i % 128
        val wrapper = getSardineRiskSdk()

        val i2 = stateB + 75
        stateA = i2 % 128
        return wrapper
    }
}
