/*
 * Starts session screen recording for activities that extend this class.
 * startSessionScreenRecording checks the active record module, then asks for a runtime permission
 * and then for screen-capture consent, and finally calls IncodeWelcome.startScreenRecording. The
 * capture result and its code are stored in the shared IncodeWelcome.recordingPermissionData.
 * Later calls therefore skip the consent screen, unless the module is MODULE_A, which clears the
 * stored result, or the stored answer was a cancel, which stops the flow.
 * onRequestPermissionsResult and onActivityResult resume the flow after each system prompt, and
 * the companion object rebuilds the permission and service strings at runtime from encoded tables
 * through reflectively loaded helpers.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager

import androidx.core.app.ActivityCompat

import com.strings.decode.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.modules.RecordModule
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.permissions_dialog.PermissionsMandatoryDialog
import androidx.core.content.ContextCompat
import reflect.ReflectionCache

import java.lang.reflect.Method

abstract class RecordableActivity : BaseActivity() {

    /**
     * Takes the next step from shared state, always in the same order: permission first, then
     * capture consent, then recording start.
     */
    private fun startRecording() {
        if (IncodeWelcome.getInstance().currentRecordModule == RecordModule.MODULE_A) {
            IncodeWelcome.recordingPermissionData = null
        }

        // A null record gives a null result code, which is not RESULT_CANCELED, so a first run
        // with no stored data still goes on to the checks.
        if (IncodeWelcome.recordingPermissionData?.resultCode != Activity.RESULT_CANCELED) {
            if (hasPermission()) {
                if (hasNoRecordingPermissionData()) {
                    requestScreenCapture()
                } else {
                    // Stored consent with any result code other than RESULT_CANCELED leads
                    // straight to recording, with no new prompt.
                    IncodeWelcome.getInstance().startScreenRecording()
                }
            } else {
                requestRecordPermission()
            }
        }
    }

    private fun hasPermission(): Boolean {
        // The permission name is rebuilt by decode on every call, and intern() returns the pooled
        // instance of that string.
        return ContextCompat.checkSelfPermission(this, decode(1221349841, 118, -1669992760, -72, -13).intern()) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestRecordPermission() {
        // Uses the same decoded name as hasPermission, so the check and the request match. The
        // answer arrives in onRequestPermissionsResult under SESSION_PERMISSIONS_REQUEST_AUDIO.
        ActivityCompat.requestPermissions(this, arrayOf(decode(1221349841, 118, -1669992760, -72, -13).intern()), SESSION_PERMISSIONS_REQUEST_AUDIO)
    }

    /**
     * The decoded string is used as the fragment tag for the dialog.
     */
    private fun showMicrophoneDialog() = PermissionsMandatoryDialog.newInstance(
        R.drawable.onboard_sdk_microphone_permission_image,
        R.string.onboard_sdk_dialog_microphone_permissions_mandatory_title,
        R.string.onboard_sdk_dialog_microphone_permissions_mandatory_subtitle
    ).show(supportFragmentManager, decode(1221349824, 108, -1669992629, -72, -36).intern())

    private fun requestScreenCapture() {
        // getSystemService returns null for an unknown name, and the elvis branch turns that null
        // into a NullPointerException with a decoded message.
        val mediaProjectionManager = this.getSystemService(decode(1221349853, -23, -1669992729, -72, 120).intern())
        mediaProjectionManager?.let {
            // The user's answer comes back in onActivityResult under
            // SESSION_REQUEST_SCREEN_RECORD.
            startActivityForResult((it as MediaProjectionManager).createScreenCaptureIntent(),
                SESSION_REQUEST_SCREEN_RECORD)
        } ?: throw NullPointerException(decode(1221349854, 56, -1669992713, -72, -63).intern())
    }

    /**
     * Does nothing when no record module is set or recording is already running. Only MODULE_A,
     * MODULE_B and MODULE_C go on to startRecording.
     */
    fun startSessionScreenRecording() {
        if (IncodeWelcome.getInstance().currentRecordModule != null && !IncodeWelcome.getInstance().isRecording()) {
            if (isRecordModuleActive()) {
                startRecording()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SESSION_REQUEST_SCREEN_RECORD) {
            // The result is stored whatever the result code, including a cancel, so it decides
            // what later startRecording calls do.
            IncodeWelcome.recordingPermissionData = IncodeWelcome.RecordingPermissionData(data, resultCode)

            if (resultCode == Activity.RESULT_OK) {
                // Even after consent is granted, recording starts only when the internal config
                // has session recording turned on.
                if (IncodeWelcome.getInstance().getInternalConfig().isRecordSession()) {
                    IncodeWelcome.getInstance().startScreenRecording()
                }
            } else  {
                // A refusal closes the activity only when recording is mandatory, and the error is
                // reported before finish().
                if (IncodeWelcome.getInstance().getInternalConfig().isRecordSessionMandatory()) {
                    IncodeWelcome.getInstance().onError(PermissionDeniedException())
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == SESSION_PERMISSIONS_REQUEST_AUDIO) {
            // The permission is checked again instead of reading grantResults, so the outcome
            // matches hasPermission. On success startRecording runs again and moves on to the
            // capture prompt or to recording.
            if (!hasPermission()) {
                showMicrophoneDialog()
            } else  {
                startRecording()
            }
        }
    }

    private fun hasNoRecordingPermissionData() = IncodeWelcome.recordingPermissionData == null

    private fun isRecordModuleActive() = IncodeWelcome.getInstance().currentRecordModule == RecordModule.MODULE_A ||
            IncodeWelcome.getInstance().currentRecordModule == RecordModule.MODULE_C ||
            IncodeWelcome.getInstance().currentRecordModule == RecordModule.MODULE_B

    companion object {
        /**
         * These request codes route the two result callbacks back into this flow, and any other
         * code is ignored here.
         */
        private val SESSION_REQUEST_SCREEN_RECORD = 1005
        private val SESSION_PERMISSIONS_REQUEST_AUDIO = 1014

        /**
         * Table entries and offsets are XORed with this key before use.
         */
        private const val DECODE_KEY = 0x25b44a50ab0f0ec0L

        @JvmField
        val methodNameBytes: ByteArray? = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 64

        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        /**
         * These offsets are always passed to lookupInt or XORed with DECODE_KEY before use and are
         * never used as raw indices.
         */
        private val indexOffset = -930799624
        private val lengthOffset = -1425076601
        private val charSeed = 473735248

        // Rebuilds a protected string from the encoded tables; helper methods are resolved reflectively and cached.
        private fun decode(seed: Int, mask: Byte, offset: Int, lengthSeed: Int, delta: Short): String {
            // The length comes from lookupInt, where -1 means it must be read from the tables:
            // from encodedBytes when the transformed copy exists, and from encodedShorts
            // otherwise.
            val state = DecodeState()
            val builder = StringBuilder()
            var length = lookupInt(lengthSeed, lengthOffset)
            val fromBytes = length == -1
            if (fromBytes) {
                val decodedBytes = encodedBytes?.let { source ->
                    ByteArray(source.size) { transformByte(source[it].toInt()) }
                }
                length = if (decodedBytes != null) {
                    val position = lookupInt(offset, indexOffset)
                    ((encodedBytes!![position].toLong() xor DECODE_KEY).toInt().toByte() +
                            (lengthOffset.toLong() xor DECODE_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![offset + (indexOffset.toLong() xor DECODE_KEY).toInt()].toLong() xor DECODE_KEY)
                        .toInt().toShort() + (lengthOffset.toLong() xor DECODE_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string. Otherwise startSequence supplies
            // the first character, and each later one is the previous character's code plus a
            // masked, delta-shifted table value.
            if (length > 0) {
                // The index starts at the end of this string's run, one further when the length
                // came from the table, and decreases by one per character.
                state.index = offset + length - 2 + (indexOffset.toLong() xor DECODE_KEY).toInt() + (if (fromBytes) 1 else 0)
                (startSequence(state, seed, charSeed, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                val maskedBytes = encodedBytes?.let { source ->
                    ByteArray(source.size) { (source[it].toLong() xor DECODE_KEY).toInt().toByte() }
                }
                // The table is chosen once: bytes when encodedBytes is non-null, shorts otherwise.
                val readBytes = maskedBytes != null
                state.count = 1
                while (state.count < length) {
                    if (!readBytes) {
                        val value = (encodedShorts!![state.index--].toLong() xor DECODE_KEY).toInt().toShort()
                        // Narrowing to Short after adding delta wraps the sum before the XOR with
                        // mask, and the Byte branch below wraps the same way.
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor DECODE_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun lookupInt(first: Int, second: Int): Int {
            try {
                // After the first lookup, the Method is cached in ReflectionCache under a fixed
                // key, so loadClass and getMethod run once per key.
                val method = ReflectionCache.cache[-1340065474] ?: (ReflectionCache.loadClass(35585.toChar(), 825, 48) as Class<*>)
                    .getMethod(methodName(-1, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .also { ReflectionCache.cache[-1340065474] = it }
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and failures without a
                // cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        private fun transformByte(value: Int): Byte {
            try {
                // Uses the same caching scheme as lookupInt under its own key. The boxed result is
                // cast to Byte.
                val method = ReflectionCache.cache[931066196] ?: (ReflectionCache.loadClass(30920.toChar(), 228, 37) as Class<*>)
                    .getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType)
                    .also { ReflectionCache.cache[931066196] = it }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun startSequence(state: DecodeState, seed: Int, charSeed: Int, builder: StringBuilder): Any? {
            try {
                val method = ReflectionCache.cache[54129100] ?: (ReflectionCache.loadClass(0.toChar(), 1576, 43) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    .also { ReflectionCache.cache[54129100] = it }
                // decode casts this result to StringBuilder, so any other return type fails there
                // before state.current is appended.
                return (method as Method).invoke(null, state, seed, charSeed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a Latin-1 string of 1 - 2 * size bytes. The first byte is 106 - base, and each
         * later byte adds source[position], with position starting at start + 5. With size 0 the
         * one byte is written and returned before source is read.
         */
        private fun methodName(start: Int, base: Byte, size: Byte): String {
            val source = methodNameBytes
            var value = 106 - base
            val length = 1 - size * 2
            var position = start + 4
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            // When source is null, the first value becomes position + last instead of 106 - base.
            if (source == null) {
                value = position + last
                index = -1
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source!![position]
            }
        }
    }
}
