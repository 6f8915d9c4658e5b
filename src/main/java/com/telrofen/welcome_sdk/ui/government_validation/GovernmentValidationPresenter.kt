/*
 * Runs the government ID check for its view and reports each outcome back to that view. validate()
 * sends the repository call through a chain that gets, in order, unwrapResult, handleResult, a
 * two-second argument, and finally handleNextScreen and handleError as the last pair of callbacks.
 * Each chain is registered with the shared disposables object, which onDestroy releases. The
 * companion holds the per-step view calls and a decrypt routine built on reflectively loaded
 * helpers, whose output becomes the log text when validation fails.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.state.CipherState
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation as GovernmentValidationResponse
import logging.Logger2
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

// This class is responsible for handling the presentation logic
class GovernmentValidationPresenter(
        private val repository: IncodeWelcomeRepository,
        view: GovernmentValidationContract.View
) : GovernmentValidationContract.Presenter {
    private val view: GovernmentValidationContract.View
    /**
     * Filled by validate through b and released in onDestroy through d.
     */
    private val disposables = gn.a_2()

    init {
        this.view = view
    }

    override fun onDestroy() {
        disposables.d()
    }

    /**
     * if there is no error, exits the current flow by calling [GovernmentValidationContract.View.showNextScreen]
     * if the current process was a validation process [GovernmentValidationContract.View.onIdentityVerified] or
     * [GovernmentValidationContract.View.onIdentityNotVerified] is called
     */
    override fun validate() {
        // A result code of 0 leads to onIdentityVerified and then showNextScreen(true), 1 leads to
        // onIdentityNotVerified and then showNextScreen(false), and any other code goes to
        // onGovernmentValidationError.
        disposables.b(
                repository.processGovernmentValidation()
                        .H(ao.a_2.c)
                        .x(fn.a_2.a())
                        .w { response -> unwrapResult(response) }
                        .k { integer -> handleResult(this, integer) }
                        .f(2L, TimeUnit.SECONDS)
                        .x(fn.a_2.a())
                        .D({ integer -> handleNextScreen(this, integer) },
                                { throwable -> handleError(this, throwable) })
        )
    }

    companion object {
        @JvmField
        var nameTable: ByteArray? = byteArrayOf()

        /**
         * Each constant below is XORed with KEY_MASK in decrypt, so only those XORed values reach
         * the output.
         */
        private const val KEY_MASK = 0x4945ebb4073501beL
        private val intKey = 120914366
        private val charKey = '\u01be'
        private val longKey = 2953537944853387347L

        /**
         * if there was an error, [GovernmentValidationContract.View.onError] is called
         */
        @JvmStatic
        fun handleError(presenter: GovernmentValidationPresenter, throwable: Throwable) {
            // The log text comes from decrypt, with a shift taken from the jump-tap timeout, and
            // is interned before it is passed with the throwable.
            Logger2.d(throwable, decrypt(KeyEvent.getDeadChar(0, 0).toChar(), "", "", "",
                    221297293 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern())
            presenter.view.onError(throwable)
        }

        /**
         * The code may be null; a null code falls to the else branch of handleResult and fails its
         * !! check.
         */
        private fun unwrapResult(response: GovernmentValidationResponse): Int? = response.resultCode()

        private fun handleNextScreen(presenter: GovernmentValidationPresenter, integer: Int?) {
            // Only a code of exactly 0 gives true; 1, any other code, or null gives false.
            presenter.view.showNextScreen(integer == 0)
        }

        private fun handleResult(presenter: GovernmentValidationPresenter, integer: Int?) {
            when (integer) {
                0 -> presenter.view.onIdentityVerified()
                1 -> presenter.view.onIdentityNotVerified()
                else -> presenter.view.onGovernmentValidationError(integer!!)
            }
        }

        // Builds the name of a helper method from the name table
        private fun decodeName(count: Short, step: Byte, base: Int): String {
            // Output length is 1 - 4 * count, and reading starts at index 3 - 2 * step. With count
            // 0 the length is 1, so a single byte (base + 114) is stored and returned before the
            // table is ever read.
            val table = nameTable
            var current = base + 114
            val length = 1 - count * 4
            var tableIndex = 3 - step * 2
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                // With no table, the starting value is shifted back by the starting index instead.
                current = -tableIndex + current
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                tableIndex++
                if (next == length) {
                    // Each byte is read as unsigned, 0 to 255, before it becomes a char.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = table!![tableIndex]
                position = next
                current = -delta + current
            }
        }

        // Decodes an encoded message; the key and table are mixed by helper methods loaded by reflection
        private fun decrypt(keyChar: Char, keySource: String, encrypted: String, tableSource: String, shift: Int): String {
            val tableChars = tableSource.toCharArray()
            val encryptedChars = encrypted.toCharArray()
            val keyChars = keySource.toCharArray()
            val state = CipherState()
            val keys = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keys, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            keys[0] = (keys[0].code xor keyChar.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val result = CharArray(encryptedChars.size)
            state.index = 0
            while (state.index < encryptedChars.size) {
                // Each helper Method is cached under a fixed integer id, so its class is loaded
                // and looked up only once, on first use.
                val cache = ReflectionCache.methods
                val tableIndex = try {
                    var method = cache[1778797213]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val helper = ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                1252 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (Process.myTid() shr 22) + 19) as Class<*>
                        method = helper.getMethod(decodeName(0, 0, 1), Any::class.java)
                        cache[1778797213] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = cache[319711181]
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "").toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1215,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19) as Class<*>
                        method = helper.getMethod(decodeName(0, 0, 0), Any::class.java)
                        cache[319711181] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is picked by position modulo 4, so the first four key chars are
                // used in turn.
                val mixedKey = keys[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method = cache[1851941350]
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("").toChar(),
                                448 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                24 - TextUtils.indexOf("", '0', 0)) as Class<*>
                        method = helper.getMethod(decodeName(0, 0, 2), Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1851941350] = method
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedTableKey = keys[keyIndex].code * 32718
                val nextTableChar = table[tableIndex]
                val newTableChar = try {
                    var method = cache[1023029907]
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                                (46194 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                965 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                19 - Color.blue(0)) as Class<*>
                        // The name base here is the table size cast to a byte, so sizes above 127
                        // wrap to negative values.
                        method = helper.getMethod(decodeName(0, 0, nameTable!!.size.toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1023029907] = method
                    }
                    (method as Method).invoke(null, mixedTableKey, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and keys makes each later position depend on every
                // earlier one, so positions must be decoded in order.
                table[keyIndex] = newTableChar
                keys[keyIndex] = state.value.toChar()
                val current = keys[keyIndex]
                val position = state.index
                // The int and char constants are cut down to Int and then Char before widening,
                // and only the low 16 bits of the result are kept as the output char.
                val decoded = current.code.toLong() xor encryptedChars[position].code.toLong() xor
                        (longKey xor KEY_MASK) xor
                        (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                        (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                result[position] = decoded.toInt().toChar()
                // The helpers read state.index, so it must only advance here, after all four
                // calls.
                state.index = position + 1
            }
            return String(result)
        }
    }
}
