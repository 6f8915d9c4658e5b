/*
 * A base Fragment that caches the host display's width, height and density and serves them through
 * BaseView getters, and hands keyboard and no-network requests to the hosting BaseActivity.
 * Metrics are read in onCreate and again on every resume after the first, with all three fields
 * written together by one routine. A companion object holds static counters that most instance
 * methods rewrite, plus a reflective string decoder. getContext uses that decoder to build its
 * exception message when the fragment has no context.
 */
package com.telrofen.welcome_sdk.ui

import reflect.ReflectionCache

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.decoder.runtime.DecodeState

import java.lang.reflect.Method
import java.nio.charset.Charset

open class BaseFragment : Fragment(), BaseView {

    /**
     * Pixel width from DisplayMetrics, written only by updateMetrics and returned by
     * getScreenWidth; it stays 0 until onCreate has run.
     */
    private var metricWidth = 0
    private var metricHeight = 0
    /**
     * Density scale factor from DisplayMetrics; it is 0F before the first update or when no
     * display was available.
     */
    private var metricDensity = 0F
    /**
     * False until the first onResume finishes, so that resume skips updateMetrics, since onCreate
     * has just filled the metrics; every later resume refreshes them.
     */
    private var resumed = false

    /**
     * Companion state is shared by all instances and threads without synchronization; each write
     * to flowCounter and flowToggle is reduced modulo 128, so they stay in 0..127.
     */
    companion object {
        @JvmField
        var decodeTable: ByteArray? = null
        @JvmField
        var decodeSeed: Int = 0
        private var decodeKey: Long = 0
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 0
        private var flowCounter: Int = 0
        private var flowToggle: Int = 0

        /**
         * Runs once, when the class is first loaded, so the table and key are set before
         * decodeString can run; with flowCounter 0, step is 3, which is odd, and flowToggle
         * becomes 3.
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeToggle = 1
            flowCounter = 0
            flowToggle = 1
            initDecodeKey()
            val step = flowCounter + 3
            flowToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string through helper methods resolved by reflection.
        private fun decodeString(text: String, key: Int, out: Array<Any?>) {
            decodeToggle = (decodeCounter + 107) % 128
            val chars = text.toCharArray()
            val decodeState = DecodeState()
            decodeState.index = key
            val length = chars.size
            val decoded = LongArray(length)
            decodeState.offset = 0
            while (decodeState.offset < chars.size) {
                decodeToggle = (decodeCounter + 49) % 128
                val position = decodeState.offset
                val current = chars[position]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = decodeState
                    args[1] = decodeState
                    args[0] = current.code
                    // Resolved methods are cached under fixed int keys, so class loading and name
                    // building run only on a cache miss; both loops share the key for the second
                    // helper.
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-32782552]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classStart = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 160
                        val classSize = TextUtils.indexOf("", '0', 0) + 31
                        // The helper class is found through ReflectionCache.loadClass from a char
                        // and two ints computed at run time, and its method name comes from
                        // decodeName.
                        val helperClass = ReflectionCache.loadClass(
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 28335).toChar(),
                            classStart, classSize
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second - 1).toByte().toShort(), nameHolder)
                        method = helperClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        methodCache.put(-32782552, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper, and rethrowing its
                    // cause hands callers the helper's own exception.
                    throw e.cause ?: e
                }
                // The position is read before the helpers run, so the value lands at the index
                // being processed even after the state moves on.
                decoded[position] = value xor (decodeKey xor 0xCAD5A7237598FA90uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeState
                    args[0] = decodeState
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-1362531101]
                    if (method == null) {
                        val classStart = (ViewConfiguration.getLongPressTimeout() shr 16) + 873
                        val classSize = 17 - View.combineMeasuredStates(0, 0)
                        val helperClass = ReflectionCache.loadClass(
                            (64635 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            classStart, classSize
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), nameHolder)
                        method = helperClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeToggle = (decodeCounter + 125) % 128
            }
            // toInt().toChar() keeps only the low 16 bits; for example, 0x10041L becomes 'A'.
            val result = CharArray(length)
            decodeState.offset = 0
            while (decodeState.offset < chars.size) {
                val position = decodeState.offset
                result[position] = decoded[position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeState
                    args[0] = decodeState
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-1362531101]
                    if (method == null) {
                        val classStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 873
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val classSize = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16
                        val helperClass = ReflectionCache.loadClass(
                            (64634 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            classStart, classSize
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), nameHolder)
                        method = helperClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a short name from the decode table.
        private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var value = 113 - second
            var tableIndex = first * 2 + 4
            val table = decodeTable
            // A third greater than 0 makes size negative, and ByteArray then throws
            // NegativeArraySizeException.
            val size = 1 - third * 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // When no table is set, the start value becomes tableIndex + last; with one byte the
            // loop still returns before dereferencing the table.
            if (table == null) {
                val start = tableIndex
                tableIndex++
                value = start + last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code in 0..255, so name
                    // length equals byte count.
                    out[0] = String(bytes, Charset.forName("ISO-8859-1"))
                    return
                }
                val delta = table!![tableIndex]
                tableIndex++
                value += delta
            }
        }

        /**
         * Sets an empty table; single-byte names never read it.
         */
        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 103
        }

        private fun initDecodeKey() {
            decodeKey = 6690377363347433242
        }
    }

    /**
     * Gives view-model factories that use default extras an empty set, so they see no arguments or
     * saved-state keys from this fragment.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty

    /**
     * super.onCreate runs first, and the metrics are then read through the activity that hosts
     * this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val step = flowCounter + 7
        flowToggle = step % 128
        val even = step % 2 == 0
        super.onCreate(savedInstanceState)

        updateMetrics()
        if (even) {
            throw ArithmeticException("/ by zero")
        }
        flowToggle = (flowCounter + 107) % 128
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            flowCounter = (flowToggle + 67) % 128
            updateMetrics()
            flowCounter = (flowToggle + 95) % 128
        }
        resumed = true
    }

    /**
     * A new DisplayMetrics holds zeros, so when the fragment is detached or no default display is
     * returned, all three cached values drop to 0.
     */
    private fun updateMetrics() {
        val metrics = DisplayMetrics()
        val windowManager = activity?.windowManager
        val defaultDisplay = windowManager?.defaultDisplay
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(metrics)
            flowCounter = (flowToggle + 123) % 128
        }
        metricWidth = metrics.widthPixels
        metricHeight = metrics.heightPixels
        metricDensity = metrics.density
        flowToggle = (flowCounter + 71) % 128
    }

    /**
     * Narrows the platform's nullable result to a non-null Context: it returns the attached
     * context, and otherwise throws IllegalStateException.
     */
    override fun getContext(): Context {
        flowCounter = (flowToggle + 109) % 128
        val context = super.getContext()
        return if (context != null) {
            val step = flowToggle + 65
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            context
        } else {
            val message = arrayOfNulls<Any>(1)
            // Color.argb(0, 0, 0, 0) is 0, so the key passed is 18947; intern() returns the pooled
            // copy of the decoded message.
            decodeString("", 18947 - Color.argb(0, 0, 0, 0), message)
            throw IllegalStateException((message[0] as String).intern())
        }
    }

    /**
     * Returns the width cached by the latest updateMetrics call, without querying the display
     * again.
     */
    override fun getScreenWidth(): Int {
        val step = flowCounter + 95
        flowToggle = step % 128
        val width = metricWidth
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return width
    }

    /**
     * The local copy is taken before the counter updates, so the value returned is the field as it
     * stood on entry.
     */
    override fun getScreenHeight(): Int {
        val toggle = flowToggle
        flowCounter = (toggle + 105) % 128
        val metricHeight = metricHeight
        val step = toggle + 103
        flowCounter = step % 128
        if (step % 2 == 0) {
            return metricHeight
        }
        throw NullPointerException()
    }

    /**
     * Returns the cached density, 0F if no display was ever read.
     */
    override fun getScreenDensity(): Float {
        val step = flowCounter + 75
        flowToggle = step % 128
        if (step % 2 != 0) {
            return metricDensity
        }
        throw NullPointerException()
    }

    /**
     * Finishing the hosting activity also tears down this fragment; when detached, apply is
     * skipped and nothing happens.
     */
    override fun closeScreen() {
        flowCounter = (flowToggle + 11) % 128
        activity?.apply {
            flowCounter = (flowToggle + 107) % 128
            finish()
            flowToggle = (flowCounter + 75) % 128
        }
    }

    /**
     * Forwards a null retry action, so the message is shown without a retry callback.
     */
    override fun showNoNetworkMessage() {
        flowToggle = (flowCounter + 67) % 128
        showNoNetworkMessage(null)
        val step = flowToggle + 41
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The host cast uses as BaseActivity?, so a detached fragment shows nothing, while a host of
     * another Activity type throws ClassCastException.
     */
    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        val step = flowToggle + 71
        flowCounter = step % 128
        if (step % 2 == 0) {
            // The retry action is passed unchanged; calling it is left to BaseActivity.
            val activity = activity as BaseActivity?
            if (activity != null) {
                activity.showNoNetworkMessage(retryAction)
                return
            }
            flowCounter = (flowToggle + 87) % 128
            return
        }
        activity as BaseActivity?
        throw NullPointerException()
    }

    /**
     * Delegates to the hosting BaseActivity under the same cast rule: it does nothing when
     * detached and throws ClassCastException for a host that is not a BaseActivity.
     */
    fun hideKeyboard(view: View) {
        val step = flowCounter + 87
        flowToggle = step % 128
        if (step % 2 != 0) {
            val activity = activity as BaseActivity?
            if (activity != null) {
                val inner = flowCounter + 69
                flowToggle = inner % 128
                activity.hideKeyboard(view)
                if (inner % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            return
        }
        activity as BaseActivity?
        throw NullPointerException()
    }

    /**
     * Counter updates run before the host check, and a detached fragment returns without touching
     * the keyboard; otherwise the view goes to BaseActivity.showKeyboard.
     */
    fun showKeyboard(view: View) {
        flowCounter = (flowToggle + 85) % 128
        val activity = activity as BaseActivity?
        if (activity == null) {
            flowCounter = (flowToggle + 95) % 128
            return
        }
        flowToggle = (flowCounter + 73) % 128
        activity.showKeyboard(view)
    }
}
