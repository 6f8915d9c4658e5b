/*
 * A modal bottom sheet offers up to three document sources (photo library, camera and an optional
 * browse button), and each button reports its choice to the listener and then closes the sheet.
 * newInstance stores the browse flag in the fragment arguments, and onCreate reads it back before
 * onViewCreated uses it to show or hide the browse button. The argument key is rebuilt at runtime
 * by two different helpers, so both must produce the same text or the flag reads as false. Those
 * helpers call methods resolved reflectively through ReflectionCache, which caches each Method
 * under a fixed int key.
 */
package com.telrofen.welcome_sdk.ui.document_scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.CreationExtras
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener
import com.telrofen.welcome_sdk.c.SelectDocumentSourceSheetBinding
import com.strings.decoder.CharDecodeState
import com.strings.decoder.RotationDecodeState
import reflect.ReflectionCache
import java.lang.reflect.Method

/** A fragment that shows a list of items as a modal bottom sheet.  */
public class BottomSheetDocumentValidationOptions : BottomSheetDialogFragmentWithListener<DocumentScanOptionsListener>() {

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared afterwards so the fragment
     * does not keep views of a destroyed layout alive.
     */
    private var binding: SelectDocumentSourceSheetBinding? = null

    // browse option is hidden by default
    private var browseSupported = false

    /**
     * Throws NullPointerException outside the view lifetime, so call it only from view callbacks
     * such as the click listeners below.
     */
    private fun requireBinding(): SelectDocumentSourceSheetBinding = binding!!

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are null when the fragment is built without newInstance, and browseSupported
        // then keeps its false default.
        arguments?.let {
            // Bundle.getBoolean returns false when the key is absent, so a key that differs from
            // the one written in newInstance silently hides the browse button.
            browseSupported = it.getBoolean(decodeString(0.toChar(), 18, 0).intern())
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectDocumentSourceSheetBinding.inflate(inflater, container)
        return binding!!.root
    }

    public override fun onDestroyView() {
        // Cleared before super so nothing uses the binding while the view hierarchy is being torn
        // down.
        binding = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GONE also removes the button from layout, so no empty gap is left where it would be.
        requireBinding().btnBrowse.visibility = if (browseSupported) View.VISIBLE else View.GONE

        // Each button follows the same order: block a quick second tap, notify the listener, then
        // dismiss; the listener is called while the sheet is still attached.
        requireBinding().btnPhotoLibrary.setOnClickListener {
            requireBinding().btnPhotoLibrary.preventDoubleClick()
            listener.onBtnPhotoLibrary()
            dismiss()
        }

        requireBinding().btnTakePhoto.setOnClickListener(onTakePhotoClick@{
            requireBinding().btnTakePhoto.preventDoubleClick()
            listener.onBtnTakePhoto()
            dismiss()
        })

        requireBinding().btnBrowse.setOnClickListener(onBrowseClick@{
            requireBinding().btnBrowse.preventDoubleClick()
            listener.onBtnBrowse()
            dismiss()
        })
    }

    /**
     * Empty extras mean view model factories get none of the default fragment extras, such as
     * arguments or the saved-state owner, from this fragment.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    public companion object {
        private val encodedChars: CharArray = charArrayOf()
        private const val CHAR_KEY: Long = -9075700348945595914L
        private val nameBytes: ByteArray = byteArrayOf()
        private val rotatedNameBytes: ByteArray = byteArrayOf()
        private const val CHAR_SHIFT_KEY: Int = 2002404986

        public fun newInstance(isBrowseSupported: Boolean): BottomSheetDocumentValidationOptions {
            val f = BottomSheetDocumentValidationOptions()
            val b = Bundle()
            // The key is rebuilt with length 18, shift 200, rotation 5 and reversal, and must
            // match the text decodeString yields in onCreate.
            b.putBoolean(decodeRotated(18, 200, "", true, 5).intern(), isBrowseSupported)
            f.arguments = b
            return f
        }

        // Runs the block and rethrows the cause of a failed reflective call, if there is one
        private inline fun <T> invokeUnwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original error; any other throwable with a
                // cause is unwrapped the same way.
                throw e.cause ?: e
            }

        // Looks up a reflectively resolved method in the shared cache, resolving and caching it when missing
        private fun cachedMethod(
            key: Int,
            classSeed: Char,
            classStart: Int,
            classLength: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            @Suppress("UNCHECKED_CAST")
            val cache = ReflectionCache.methods as HashMap<Int, Method>
            // The first call for a key resolves the class and method, and later calls with that
            // key reuse the stored Method without resolving again.
            var method = cache[key]
            if (method == null) {
                val type = ReflectionCache.loadClass(classSeed, classStart, classLength) as Class<*>
                method = type.getMethod(name(), *parameterTypes)
                cache[key] = method
            }
            return method!!
        }

        /**
         * The decode loops change state.index only through this call, so they rely on it to move
         * the index forward and end.
         */
        private fun advanceCharState(state: CharDecodeState) {
            invokeUnwrapped {
                cachedMethod(-1614599003, 0.toChar(), 1048, 19, { decodeName(-1, 0, 1) },
                    Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            }
        }

        private fun advanceRotationState(state: RotationDecodeState) {
            invokeUnwrapped {
                cachedMethod(463980894, 54373.toChar(), 404, 44, { decodeRotatedName(0, 0, 0) },
                    Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            }
        }

        // Decodes an obfuscated string stored in encodedChars
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // The string is built in two passes: first each char from encodedChars[offset] onward
            // is mixed by one reflective call and combined with its position, CHAR_KEY and key by
            // a second call; then each result is narrowed to a char.
            val state = CharDecodeState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = encodedChars[offset + index]
                val mixed = invokeUnwrapped {
                    cachedMethod(-133930281, 13182.toChar(), 984, 45, { decodeName(-1, 0, 0) },
                        Int::class.java)
                        .invoke(null, encoded.code) as Long
                }
                val position = state.index.toLong()
                decoded[index] = invokeUnwrapped {
                    cachedMethod(-606456589, 37153.toChar(), 1342, 38, { "" },
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        .invoke(null, mixed, position, CHAR_KEY, key.code) as Long
                }
                advanceCharState(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[index] = decoded[index].toInt().toChar()
                advanceCharState(state)
            }
            return String(chars)
        }

        // Decodes a reflective method name from nameBytes
        private fun decodeName(start: Int, count: Byte, seed: Byte): String {
            var value = seed * 6 + 98
            var position = start + 4
            val size = count * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                position++
                out[written] = value.toByte()
                if (written == last) {
                    // The hibyte constructor builds each char as (0 << 8) | (byte & 0xFF), mapping
                    // every byte to a char from 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                value += nameBytes[position]
                written++
            }
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters
        private fun decodeRotated(length: Int, shift: Int, encoded: String, reverse: Boolean, rotation: Int): String {
            val source = encoded.toCharArray()
            val state = RotationDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = source[index]
                val shifted = (shift + state.current.code).toChar()
                result[index] = shifted
                result[index] = invokeUnwrapped {
                    cachedMethod(708296591, 0.toChar(), 629, 41, { decodeRotatedName(0, 0, 1) },
                        Int::class.java, Int::class.java)
                        .invoke(null, shifted.code, CHAR_SHIFT_KEY) as Char
                }
                advanceRotationState(state)
            }
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // With length 18 and rotation 5, copy[0..4] moves to result[13..17] and
                // copy[5..17] moves to result[0..12], a left rotation by five.
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // Mirrors the array, so the last char of result becomes the first.
                    reversed[index] = result[length - index - 1]
                    advanceRotationState(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes a reflective method name from rotatedNameBytes
        private fun decodeRotatedName(start: Short, count: Short, seed: Int): String {
            // The output holds 1 - count * 4 bytes and starts from 72 - seed * 7, with each later
            // byte subtracting the next rotatedNameBytes entry from index 4 - start * 2. For
            // example, count 0 gives size 1, so rotatedNameBytes is never read.
            var position = 4 - start * 2
            val size = 1 - count * 4
            var value = 72 - seed * 7
            val out = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    return java.lang.String(out, 0).toString()
                }
                value += -rotatedNameBytes[position]
                position++
                written++
            }
        }
    }
}
