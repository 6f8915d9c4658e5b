/*
 * Provides a one-time-code entry view made of an OTPChildEditText with a row of ItemView boxes
 * stacked over it in a FrameLayout, where the edit text holds the real code and each box shows one
 * character. Every constructor reads styled attributes, which fix the code length and box sizes,
 * install input filters and a text watcher, and build one box per character. Typed text passes
 * through the filters into the edit text, and the watcher then notifies otpListener, copies the
 * text into the boxes and marks the active box. The companion object keeps counters that nearly
 * every method updates, plus string decoders that find helper methods by reflection and cache them
 * in ReflectionCache.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.runtime.decode.IndexHolder
import com.telrofen.welcome_sdk.R

import app.core2.ArrayCipher
import reflect.ReflectionCache

import java.lang.reflect.Method
import java.util.regex.Pattern

class OtpTextView : FrameLayout {
    companion object {
        /**
         * Byte table that decodeBytes reads as successive increments after the first output byte.
         * It is a public static field, so code outside this class can replace it.
         */
        @JvmField
        var cipherBytes: ByteArray? = null
        @JvmField
        var cipherByteCount: Int = 0
        /**
         * Source character table for decodeString. Each entry is first mapped through a reflected
         * one-argument method, and then a window of it is sliced out.
         */
        private var cipherChars: CharArray? = null
        /**
         * Counters that decodeString advances modulo 128. Their parity decides which flag byte
         * value selects the first transform and which branch the reversal loop takes.
         */
        private var decodeCursorA: Int = 0
        private var decodeCursorB: Int = 1
        // Parity counters; several branches below throw when they hit the other parity.
        private var toggleA: Int = 0
        private var toggleB: Int = 1
        private var watcherCounterA: Int = 1
        private var watcherCounterB: Int = 0

        /**
         * Runs once, on first use of the companion and before any instance is built. Tables and
         * counters are reset before the check, so it always starts from toggleA 0, giving i = 97
         * and toggleB = 97; 97 is odd, so no exception is thrown.
         */
        init {
            initCipherBytes()
            decodeCursorA = 0
            decodeCursorB = 1
            toggleA = 0
            toggleB = 1
            initCipherChars()
            val i = toggleA + 97
            toggleB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public and static, so callers can reset the byte table. The companion init also calls it
         * before initCipherChars.
         */
        @JvmStatic
        fun initCipherBytes() {
            cipherBytes = byteArrayOf()
            cipherByteCount = 254
        }

        @JvmStatic
        fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        // Rebuilds an encoded string from the cipher tables and stores it in out[0].
        private fun decodeString(input: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            var bytes: ByteArray? = null
            if (input != null) {
                val i = decodeCursorB + 67
                decodeCursorA = i % 128
                // ISO_8859_1 turns each char into exactly one byte, so the flag at position k
                // lines up with table char k.
                bytes = input.toByteArray(Charsets.ISO_8859_1)
            }
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val mappedChar = try {
                        val cache = ReflectionCache.cache
                        // The reflected Method is cached under a fixed integer key. The resolve
                        // and getMethod lookup only runs when the cache has no entry for that key.
                        var method = cache.get(1810493880)
                        if (method == null) {
                            val cls = ReflectionCache.resolve(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 929,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x36.toByte(), 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1810493880, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause brings the target's own
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies table chars offset until offset+length. If that window runs past the table,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (bytes != null) {
                val i5 = decodeCursorA + 109
                decodeCursorB = i5 % 128
                val decoded = CharArray(length)
                holder.index = 0
                // The chain starts from char code 0. Each later position is given the decoded
                // output of the position before it, so an earlier position's result feeds into all
                // later ones.
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val i7 = decodeCursorB + 107
                    decodeCursorA = i7 % 128
                    val current = chars[position]
                    // An odd i7 treats byte 0 as flagged, and an even i7 treats byte 1 as flagged.
                    // For example, decodeCursorB 0 gives i7 = 107, which is odd, so positions
                    // whose byte is 0 take the first transform.
                    val flagged = if (i7 % 2 != 0) bytes[position].toInt() == 0 else bytes[position].toInt() == 1
                    if (flagged) {
                        decoded[position] = try {
                            val cache = ReflectionCache.cache
                            var method = cache.get(1060317447)
                            if (method == null) {
                                val cls = ReflectionCache.resolve(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    190 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    37 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0x34.toByte(), 0, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(1060317447, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            val cache = ReflectionCache.cache
                            var method = cache.get(-1587784126)
                            if (method == null) {
                                val nameOffset = Drawable.resolveOpacity(0, 0) + 317
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val nameLength = (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 43
                                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                                val cls = ReflectionCache.resolve(
                                    ((if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 24826).toChar(),
                                    nameOffset,
                                    nameLength
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0.toByte(), 0, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-1587784126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output just written becomes the chain input for the next position. The
                    // reflected call below gets the holder twice, and this loop has no other
                    // increment of holder.index, so the loop only advances through that call.
                    previous = decoded[holder.index]
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(-2059926071)
                        if (method == null) {
                            val cls = ReflectionCache.resolve(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8228).toChar(),
                                142 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1.toByte(), 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-2059926071, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                // The rotation step is delegated to ArrayCipher.copyRotated using the table slice,
                // the length and the rotation count.
                ArrayCipher.copyRotated(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (true) {
                    holder.index = index
                    if (index >= length) {
                        break
                    }
                    val i6 = decodeCursorA + 119
                    decodeCursorB = i6 % 128
                    if (i6 % 2 == 0) {
                        reversed[index] = chars[length + index + 0]
                        index = index ushr 0
                        continue
                    }
                    // With an odd i6, output position k takes chars[length-1-k]; for length 3 the
                    // source order is 2, 1, 0.
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    val i5 = decodeCursorA + 49
                    decodeCursorB = i5 % 128
                    // Subtracts the shift from each char code, so 'd' with shift 3 becomes 'a'.
                    chars[position] = chars[position] - params[2]
                    holder.index = position + 1
                    val i8 = decodeCursorB + 65
                    decodeCursorA = i8 % 128
                }
            }
            out[0] = String(chars)
        }

        // Builds a short string from the byte table and stores it in out[0].
        private fun decodeBytes(start: Int, seed: Byte, count: Int, out: Array<Any?>) {
            var position = 4 - start * 4
            val size = 1 - count * 2
            val table = cipherBytes
            var value = seed + 67
            val result = ByteArray(size)
            var index: Int
            if (table == null) {
                // With no table, the running value restarts from position + size instead of the
                // seed.
                value = position + size
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // Stops as soon as size bytes are written. The bytes are read back as ISO_8859_1,
                // so each one becomes one char.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The sum accumulates across bytes. A null table only fails here, which happens
                // only when more than one byte is needed.
                value += table!![position]
                position++
                index = next
            }
        }

        /**
         * Works as an InputFilter: returning null keeps the edit as typed, while returning ""
         * drops the whole inserted range. Each char in source[start, end) is matched by itself
         * against a regex that decodeString builds and compiles for every char. The first char
         * that fails to match ends the loop.
         */
        private fun filterChars(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                val i4 = toggleB + 79
                toggleA = i4 % 128
                if (i4 % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(null, false, intArrayOf(), out)
                    if (Pattern.compile((out[0] as String).intern()).matcher(source[i].toString()).matches()) {
                        continue
                    }
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(null, true, intArrayOf(), out)
                    if (Pattern.compile((out[0] as String).intern()).matcher(source[i].toString()).matches()) {
                        continue
                    }
                }
                // Counter parity here decides whether the rejected insertion is dropped with "" or
                // an exception is thrown.
                val i8 = toggleB + 99
                toggleA = i8 % 128
                if (i8 % 2 == 0) {
                    return ""
                }
                throw NullPointerException()
            }
            return null
        }

        /**
         * Wraps filterChars in a SAM lambda. This filter is installed first on the edit text, so
         * it sees raw input before the length cap and the upper-casing.
         */
        private fun createFilter(): InputFilter {
            val i = toggleA + 79
            toggleB = i % 128
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                filterChars(source, start, end, dest, dstart, dend)
            }
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return filter
        }

        /**
         * Static accessor for the private otpLength. The text watcher uses it to detect a complete
         * code, and it updates toggleB twice along the way.
         */
        @JvmStatic
        fun otpLengthOf(view: OtpTextView): Int {
            var counter = toggleA
            val i = counter + 65
            toggleB = i % 128
            val length = view.otpLength
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            counter += 117
            toggleB = counter % 128
            if (counter % 2 != 0) {
                return length
            }
            throw NullPointerException()
        }

        /**
         * Static path from the text watcher to updateViewStates. It advances toggleB before the
         * call and toggleA after it.
         */
        @JvmStatic
        fun refreshStates(view: OtpTextView, length: Int) {
            val i = toggleA + 77
            toggleB = i % 128
            view.updateViewStates(length)
            val i1 = toggleB + 79
            toggleA = i1 % 128
        }
    }

    /**
     * Number of boxes and the maximum text length. It comes from the length attribute, whose
     * default is 3 or 4 depending on counter parity. A value of 0 or less makes setupBoxes throw.
     */
    private var otpLength: Int = 0
    /**
     * Built in a property initializer, which runs after the FrameLayout super constructor, so
     * context is already set here.
     */
    private val editText: OTPChildEditText = OTPChildEditText(context)
    /**
     * Stays null until setupBoxes runs. Both setOTP(CharSequence) and updateViewStates return
     * early while it is null.
     */
    private var itemViews: MutableList<ItemView>? = null

    /**
     * On every text change it receives onInteractionListener. It receives onOTPComplete when the
     * text length reaches otpLength.
     */
    var otpListener: OTPListener? = null
        get() {
            val i = toggleA + 125
            toggleB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }
        set(value) {
            val i = toggleA + 25
            toggleB = i % 128
            field = value
            val i1 = toggleB + 93
            toggleA = i1 % 128
        }

    /**
     * All three constructors go through initAttributes. With null attrs, every attribute falls
     * back to its default.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs)
    }

    /**
     * The TypedArray is recycled only after readAttributes has read everything it needs, including
     * the per-box setup.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val i = toggleA + 59
        toggleB = i % 128
        if (i % 2 == 0) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
            readAttributes(typedArray, attrs)
            typedArray.recycle()
            throw NullPointerException()
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
        readAttributes(typedArray, attrs)
        typedArray.recycle()
    }

    /**
     * Gives state 1 to the box at index length, which is the next box to fill, and state 0 to all
     * others. With 4 boxes and length 2, box 2 is active. With length 4, no index matches in the
     * loop, so the final check makes box 3 active.
     */
    private fun updateViewStates(length: Int) {
        val i = toggleA + 49
        toggleB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val count = itemViews?.size ?: return

        val i1 = toggleB + 71
        toggleA = i1 % 128
        for (i in 0 until count) {
            if (i == length) {
                val i2 = toggleB + 55
                toggleA = i2 % 128
                itemViews?.get(i)?.setViewState(1)
            } else {
                itemViews?.get(i)?.setViewState(0)
            }
        }
        if (length == itemViews?.size) {
            itemViews?.get((itemViews?.size ?: 0) - 1)?.setViewState(1)
        }
    }

    /**
     * Reads the box count first, because setupBoxes uses otpLength to size the filter, the box
     * loop and the empty check.
     */
    private fun readAttributes(typedArray: TypedArray, attrs: AttributeSet?) {
        val i = toggleB + 63
        toggleA = i % 128
        otpLength = if (i % 2 != 0) {
            typedArray.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_length, 3)
        } else {
            typedArray.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_length, 4)
        }
        setupBoxes(typedArray, attrs)
        val i1 = toggleA + 117
        toggleB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only onTextChanged does real work. It notifies the listener, checks for completion, copies
     * the text into the boxes and refreshes box states, in that order.
     */
    private fun addTextWatcher(editText: OTPChildEditText) {
        val otpView = this
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val i = watcherCounterA + 89
                watcherCounterB = i % 128
                if (i % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val i = watcherCounterA + 69
                watcherCounterB = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val i = watcherCounterA + 37
                watcherCounterB = i % 128
                if (i % 2 == 0) {
                    val listener = otpView.otpListener
                    if (listener == null) {
                        val i1 = watcherCounterA + 11
                        watcherCounterB = i1 % 128
                    } else {
                        listener.onInteractionListener()
                        // The LengthFilter caps the text at otpLength, so equality is the full
                        // case. For example, with otpLength 4, typing the fourth digit sends the
                        // whole string to onOTPComplete.
                        if (s.length == otpLengthOf(otpView)) {
                            listener.onOTPComplete(s.toString())
                        }
                    }
                    // s is a CharSequence, so this calls the overload that only updates the boxes.
                    // Calling the String overload would set the edit text again and fire this
                    // watcher once more.
                    otpView.setOTP(s)
                    refreshStates(otpView, s.length)
                } else {
                    otpView.otpListener
                    throw NullPointerException()
                }
            }
        })
        val i = toggleB + 103
        toggleA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Boxes default to 48dp square with 4dp margins on each side. The uniform margin attribute
     * defaults to -1dp, so the per-side margins apply unless a positive uniform margin is given.
     */
    private fun setupBoxes(typedArray: TypedArray, attrs: AttributeSet?) {
        itemViews = ArrayList()

        val text: String?
        val height: Int
        val width: Int
        val margin: Int
        val marginLeft: Int
        val marginRight: Int
        val marginTop: Int
        val marginBottom: Int
        val layoutParams: LinearLayout.LayoutParams
        if (otpLength > 0) {
            // Optional initial code, applied after the boxes exist.
            text = typedArray.getString(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp)
            width = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_width, Utils.dpToPx(context, 48).toFloat()).toInt()
            height = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_height, Utils.dpToPx(context, 48).toFloat()).toInt()
            margin = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin, Utils.dpToPx(context, -1).toFloat()).toInt()
            marginLeft = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_left, Utils.dpToPx(context, 4).toFloat()).toInt()
            marginRight = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_right, Utils.dpToPx(context, 4).toFloat()).toInt()
            marginTop = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_top, Utils.dpToPx(context, 4).toFloat()).toInt()
            marginBottom = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom, Utils.dpToPx(context, 4).toFloat()).toInt()
            layoutParams = LinearLayout.LayoutParams(width, height)
            if (margin > 0) {
                val i = toggleA + 57
                toggleB = i % 128
                layoutParams.setMargins(margin, margin, margin, margin)
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                // All four per-side margins come from their own attributes.
                layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.CENTER
            // Filters run in array order. The custom character filter runs first, then
            // LengthFilter(otpLength) truncates, and then AllCaps upper-cases what is left.
            editText.filters = arrayOf(createFilter(),
                InputFilter.LengthFilter(otpLength),
                InputFilter.AllCaps())
            // The watcher is attached before the initial setOTP call, so the initial text reaches
            // the boxes and the listener through it.
            addTextWatcher(editText)
            addView(editText, lp)
            // The row is added after the edit text, so in the FrameLayout it is drawn on top of
            // it.
            val linearLayout = LinearLayout(context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(linearLayout, params)
            val i1 = toggleB + 43
            toggleA = i1 % 128
            // Every box shares the same layoutParams instance and is inserted at its own index, so
            // box i shows character i.
            for (i in 0 until otpLength) {
                val itemView = ItemView(context, attrs)
                itemView.setViewState(0)
                linearLayout.addView(itemView, i, layoutParams)
                itemViews?.add(itemView)
            }
            if (text != null) {
                // text is smart-cast to String, so the String overload runs. It sets the edit
                // text, which TextView passes through the filters, and the watcher then fills the
                // boxes.
                setOTP(text)
            } else {
                setOTP("")
            }
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString("", false, intArrayOf(), out)
            // A non-positive length is rejected with a message that decodeString produces.
            throw IllegalStateException((out[0] as String).intern())
        }
    }

    /**
     * Copies character i into box i and blanks any box past the text. For example, "12" with 4
     * boxes gives "1", "2", "", "". It does not touch the edit text.
     */
    fun setOTP(otp: CharSequence) {
        val count = itemViews?.size ?: return
        var i = 0
        while (i < count) {
            val i1 = toggleA + 81
            toggleB = i1 % 128
            if (i1 % 2 == 0) {
                otp.length
                throw NullPointerException()
            }
            if (i < otp.length) {
                val i2 = toggleA + 9
                toggleB = i2 % 128
                itemViews?.get(i)?.setText(otp[i].toString())
            } else {
                itemViews?.get(i)?.setText("")
            }
            i++
            val i3 = toggleB + 109
            toggleA = i3 % 128
        }
    }

    /**
     * Reads the current contents of the edit text rather than the boxes.
     */
    val otp: String
        get() {
            val i = toggleB + 9
            toggleA = i % 128
            if (i % 2 != 0) {
                editText.text.toString()
                throw NullPointerException()
            }
            val s = editText.text.toString()
            val i1 = toggleA + 19
            toggleB = i1 % 128
            return s
        }

    /**
     * Writes into the edit text, so the watcher runs. A programmatic set therefore also fires
     * onInteractionListener, and onOTPComplete when the code is full.
     */
    fun setOTP(otp: String) {
        val i = toggleB + 89
        toggleA = i % 128
        if (i % 2 != 0) {
            editText.setText(otp)
            throw NullPointerException()
        }
        editText.setText(otp)
        val i1 = toggleA + 121
        toggleB = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The same listener is registered on this view and on the edit text, so touches reach it
     * whichever of the two handles them.
     */
    @SuppressLint("ClickableViewAccessibility")
    public override fun setOnTouchListener(l: View.OnTouchListener) {
        val i = toggleB + 101
        toggleA = i % 128
        super.setOnTouchListener(l)
        editText.setOnTouchListener(l)
        val i1 = toggleB + 89
        toggleA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Focus goes to the edit text because it holds the real input; the boxes only display it.
     */
    fun requestEditFocus() {
        val i = toggleB + 75
        toggleA = i % 128
        editText.requestFocus()
        val i1 = toggleA + 19
        toggleB = i1 % 128
    }

    /**
     * Clearing the Editable fires the watcher with empty text. That blanks every box and makes box
     * 0 the active one.
     */
    fun clearOtp(): Unit {
        val i = toggleA + 19
        toggleB = i % 128
        if (i % 2 == 0) {
            editText.text
            throw NullPointerException()
        }
        val text = editText.text
        if (text != null) {
            val i1 = toggleA + 25
            toggleB = i1 % 128
            text.clear()
            return
        }
        val i2 = toggleB + 121
        toggleA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
