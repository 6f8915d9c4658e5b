/*
 * Turns a submitted name into a NameResult published on the SDK's name bus, either at once in
 * capture-only mode or after the repository call completes. The repository call runs on the IO
 * scheduler and reports back on the main thread through an AddDataListener built for each
 * submission. Each subscription is held in a CompositeDisposable that onDestroy disposes.
 * Repository failures are logged with a message built at runtime by the companion's decode
 * routine, which reads the tables that initCipher and initFlags set when the companion is
 * initialized.
 */
package com.telrofen.welcome_sdk.ui.name

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.support.runtime.IndexHolder
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import reflect.ReflectionCache
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method

internal class NamePresenter(
    private val repository: IncodeWelcomeRepository,
    view: NameContract.View
) : BaseModulePresenter(view), NameContract.Presenter {
    
    /**
     * addName runs off the main thread and its outcome arrives on it, so listener callbacks may
     * touch the view; once onDestroy has disposed the container, RxJava disposes any newly added
     * subscription at once, so the listener is never called.
     */
    private fun submitNameInternal(name: String, listener: IncodeWelcome.AddDataListener) {
        disposables.add(repository
            .addName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    handleSuccess(listener, success)
                },
                { throwable ->
                    handleError(listener, throwable)
                }
            )
        )
    }
    
    /**
     * Capture-only mode skips the repository and treats the name as accepted; otherwise the result
     * waits for the backend, and an error result carries the throwable but no name.
     */
    override fun submitName(name: String) {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(NameResult(ResultCode.SUCCESS, name = name))
            return
        }
        
        submitNameInternal(name, object : IncodeWelcome.AddDataListener {
            override fun onError(t: Throwable) {
                publishResult(NameResult(ResultCode.ERROR, error = t))
            }

            override fun onSuccess() {
                publishResult(NameResult(ResultCode.SUCCESS, name = name))
            }
        })
    }
    
    /**
     * The bus is read from the SDK singleton on every call, then passed to the base presenter's
     * two-argument overload.
     */
    override fun publishResult(result: NameResult) {
        val nameBus = IncodeWelcome.getInstance().nameBus
        publishResult(nameBus, result)
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    private val disposables = CompositeDisposable()

    
    /**
     * Shared by all presenter instances; init runs initCipher before initFlags, and decode reads
     * state from both.
     */
    companion object {
        @JvmField
        var cipherBytes: ByteArray? = null
        
        @JvmField
        var cipherKey = 0
        
        private var cipherChars: CharArray? = null
        
        private var cameraKey = 0
        
        private var useCharInput = false
        
        private var useByteInput = false
        
        init {
            initCipher()
            initFlags()
        }
        
        @JvmStatic
        fun handleSuccess(listener: IncodeWelcome.AddDataListener?, success: ResponseSuccess) {
            // A response whose isSuccess is false is reported as an IllegalStateException with no
            // message; with a null listener the response is dropped.
            listener?.run { if (success.isSuccess) onSuccess() else onError(IllegalStateException()) }
        }
        
        private fun handleError(listener: IncodeWelcome.AddDataListener?, error: Throwable) {
            val message = arrayOfNulls<Any>(1)
            // Only the byte-text argument is supplied, which fits the byte path that decode takes
            // when useByteInput is set.
            decode(null, ExpandableListView.getPackedPositionType(0L) + 127, null, "", message)
            Logger.log(error, (message[0] as String).intern())
            listener?.onError(error)
        }
        
        // Rebuilds an encoded string from the cipher tables; the decoded character table, the
        // key transform and the index step are resolved reflectively and cached.
        private fun decode(chars: String?, offset: Int, codes: IntArray?, bytesText: String?, out: Array<Any?>) {
            val bytes = bytesText?.toByteArray(charset(""))
            val charInput = chars?.toCharArray()
            val index = IndexHolder()
            var alphabet = cipherChars
            // With a character table, each entry is passed through a reflected int-to-char method
            // to build the working alphabet; without one, alphabet stays null.
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val mappedChar = try {
                        val args = arrayOf<Any?>(alphabet[i].code)
                        val cache = ReflectionCache.methods
                        // The Method is looked up once and stored in ReflectionCache.methods under
                        // a fixed key, so later calls skip class loading and name decoding.
                        var method = cache[-356544116]
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 64634).toChar(),
                                873 - View.MeasureSpec.getMode(0),
                                17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seed = (cipherKey and 7).toByte()
                            val nameLength = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The method name comes from decodeName, seeded from the low bits of
                            // cipherKey, so changing cipherKey changes which method is looked up.
                            decodeName(seed, nameLength.toInt(), nameLength.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-356544116] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // original exception, while failures with no cause, such as a missing
                        // method, propagate unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                alphabet = mapped
            }
            // The subtraction key is the value a reflected int-to-int method returns for
            // cameraKey, computed once per decode call.
            val key = try {
                val args = arrayOf<Any?>(cameraKey)
                val cache = ReflectionCache.methods
                var method = cache[-958951840]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        1251 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        19 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val seed = (cipherKey and 3).toByte()
                    val nameLength = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, nameLength.toInt(), nameLength.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-958951840] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // useByteInput takes precedence: the byte path runs whenever it is set, the char path
            // only when it is clear and useCharInput is set, and the int-code path otherwise.
            if (!useByteInput) {
                if (useCharInput) {
                    val result = CharArray(charInput!!.size)
                    index.length = charInput.size
                    index.position = 0
                    while (index.position < index.length) {
                        val position = index.position
                        // Input is read back to front: for length 3, result[0] comes from the last
                        // element and result[2] from the first; each element minus offset indexes
                        // the alphabet, and key is subtracted from that char's code.
                        result[position] =
                            (alphabet!![charInput[index.length - 1 - position].code - offset].code - key).toChar()
                        // The loop never advances position itself; it relies on the reflected
                        // method, given the IndexHolder as both arguments, to move index.position
                        // forward.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = index
                            args[0] = index
                            val cache = ReflectionCache.methods
                            var method = cache[1349624526]
                            if (method == null) {
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 521,
                                    -16777198 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val seed: Byte = 0
                                val nameLength = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, nameLength.toInt(), nameLength.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1349624526] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                val result = CharArray(codes!!.size)
                index.length = codes.size
                // This path steps locally and copies each position into the IndexHolder, with no
                // reflective call.
                var position = 0
                while (true) {
                    index.position = position
                    if (position >= index.length) {
                        break
                    }
                    result[position] = (alphabet!![codes[index.length - 1 - position] - offset].code - key).toChar()
                    position++
                }
                out[0] = String(result)
                return
            }
            val result = CharArray(bytes!!.size)
            index.length = bytes.size
            index.position = 0
            while (index.position < index.length) {
                val position = index.position
                // Bytes are signed and offset is added here, so a byte of -5 with offset 10
                // selects alphabet entry 5.
                result[position] = (alphabet!![bytes[index.length - 1 - position] + offset].code - key).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = index
                    args[0] = index
                    val cache = ReflectionCache.methods
                    var method = cache[1349624526]
                    if (method == null) {
                        val scale = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            522 - ExpandableListView.getPackedPositionGroup(0L),
                            18 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameLength = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, nameLength.toInt(), nameLength.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1349624526] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }
        
        // Rebuilds a reflective method name from cipherBytes
        private fun decodeName(seed: Byte, lengthFactor: Int, offsetFactor: Short, out: Array<Any?>) {
            // lengthFactor 0 gives length 1, so only the first value, 108 - seed, is written and
            // cipherBytes is never read; lengthFactor -1 gives length 4 and reads three entries
            // starting at index offsetFactor * 3 + 4.
            var index = offsetFactor * 3 + 4
            var value = 108 - seed
            val length = 1 - lengthFactor * 3
            val data = cipherBytes
            val result = ByteArray(length)
            var position = 0
            if (data == null) {
                value = length + index
                index++
            }
            while (true) {
                // Each byte after the first is the previous one plus the next cipherBytes entry,
                // so the table holds differences, not characters.
                result[position] = value.toByte()
                if (++position == length) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low eight bits, giving chars 0 to 255 with no charset
                    // involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += data!![index]
                index++
            }
        }
        
        @JvmStatic
        fun initCipher() {
            // Resets the cipher state read by decode and decodeName; the companion init calls it,
            // and Java can call it as a static method.
            cipherKey = 157
            cipherBytes = byteArrayOf()
        }
        
        @JvmStatic
        fun initFlags() {
            // With both flags set, decode always takes its byte path and ignores its chars and
            // codes arguments.
            useCharInput = true
            useByteInput = true
            cameraKey = -281996726
            cipherChars = charArrayOf()
        }
    }
}
