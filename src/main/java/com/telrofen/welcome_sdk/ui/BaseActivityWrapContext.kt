/*
 * Supplies a WrapContext whose perform returns Restring.wrapContext(context), moving two counters
 * modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

internal object BaseActivityWrapContext: WrapContext {

    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 97
        stateB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * stateA is only read in this object, so from its start of 0 each call sums to 71 (odd) and
     * takes the returning path.
     */
    override fun perform(context: Context): Context {
        val i = stateA + 71
        stateB = i % 128
        if (i % 2 == 0) {
            Restring.wrapContext(context)
            throw NullPointerException()
        }
        val wrapped = Restring.wrapContext(context)
        val i2 = stateA + 123
        stateB = i2 % 128
        return wrapped
    }
}
