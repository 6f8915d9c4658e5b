package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.strings.decode.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.IdScanType
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.IdCaptureResult
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.StepResponse
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import en.k_2
import en.l
import reflect.ReflectionCache
import java.io.File
import java.lang.reflect.Method

@ApplicationScope
open class IncodeWelcomeRepository(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource,
) : LocalDataSource {

    companion object {
        @JvmField
        val decodeTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var flowCounter: Int = 0
        private var flowStep: Int = 0
        private var primaryCharKey: Char = '\u0000'
        private var secondaryCharKey: Char = '\u0000'
        private var tableOffset: Int = 0
        private var decodeBias: Int = 0
        private var appendSeed: Int = 0
        private var byteTable: ByteArray? = null

        // Rebuilds an obfuscated string from the lookup tables and stores it in output[0].
        private fun decryptString(mask: Byte, appendArg: Int, shift: Short, lookupArg: Int, tableIndex: Int, output: Array<Any?>) {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val bias = decodeBias
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = bias
                args[0] = lookupArg
                val cache = ReflectionCache.cache
                var method = cache[-1340065474]
                if (method == null) {
                    val classId = 825 - View.MeasureSpec.getMode(0)
                    val nameLength = TextUtils.getTrimmedLength("") + 48
                    val owner = ReflectionCache.resolveClass((35585 - Color.blue(0)).toChar(), classId, nameLength) as Class<*>
                    val zero = 0.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, (zero.toInt() or 0x11).toByte().toShort(), zero.toShort(), nameOut)
                    val methodName = nameOut[0] as String
                    val argTypes = arrayOfNulls<Class<*>>(2)
                    argTypes[0] = Int::class.javaPrimitiveType
                    argTypes[1] = argTypes[0]
                    method = owner.getMethod(methodName, *argTypes)
                    cache[-1340065474] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val wasMissing: Int
            if (length == -1) {
                wasMissing = 1
            } else {
                wasMissing = 0
            }
            if (wasMissing != 0) {
                var table = byteTable
                if (table != null) {
                    val encodedTable = table
                    val size = encodedTable.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (true) {
                        if (pos >= size) {
                            table = decoded
                            break
                        }
                        val step = decodeStep + 63
                        decodeCounter = step % 128
                        val parity = step % 2
                        val source = encodedTable[pos]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(source.toInt())
                            val cache = ReflectionCache.cache
                            var method = cache[931066196]
                            if (method == null) {
                                val classId = TextUtils.getOffsetBefore("", 0) + 228
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameLength = 38 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val owner = ReflectionCache.resolveClass((View.MeasureSpec.getSize(0) + 30920).toChar(), classId, nameLength) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, (zero.toInt() or 0x10).toByte().toShort(), zero.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[931066196] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[pos] = decodedByte
                        pos++
                        val next = decodeCounter + 25
                        decodeStep = next % 128
                        val nextParity = next % 2
                    }
                }
                if (table != null) {
                    val next = decodeStep + 49
                    decodeCounter = next % 128
                    val combined: Int
                    if (next % 2 == 0) {
                        val source = byteTable
                        val offset = tableOffset
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = tableIndex
                            val cache = ReflectionCache.cache
                            var method = cache[-1340065474]
                            if (method == null) {
                                val classId = 825 - View.MeasureSpec.getMode(0)
                                val nameLength = TextUtils.indexOf("", "") + 48
                                val owner = ReflectionCache.resolveClass((35585 - (android.os.Process.myPid() shr 22)).toChar(), classId, nameLength) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, (zero.toInt() or 0x11).toByte().toShort(), zero.toShort(), nameOut)
                                val methodName = nameOut[0] as String
                                val argTypes = arrayOfNulls<Class<*>>(2)
                                argTypes[0] = Int::class.javaPrimitiveType
                                argTypes[1] = argTypes[0]
                                method = owner.getMethod(methodName, *argTypes)
                                cache[-1340065474] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        combined = (source!![index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                                (decodeBias.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    } else {
                        val source = byteTable
                        val offset = tableOffset
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = tableIndex
                            val cache = ReflectionCache.cache
                            var method = cache[-1340065474]
                            if (method == null) {
                                val classId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 825
                                val nameLength = 48 - TextUtils.indexOf("", "", 0)
                                val owner = ReflectionCache.resolveClass((35585 - KeyEvent.getDeadChar(0, 0)).toChar(), classId, nameLength) as Class<*>
                                val zero = 0.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, (zero.toInt() or 0x11).toByte().toShort(), zero.toShort(), nameOut)
                                val methodName = nameOut[0] as String
                                val argTypes = arrayOfNulls<Class<*>>(2)
                                argTypes[0] = Int::class.javaPrimitiveType
                                argTypes[1] = argTypes[0]
                                method = owner.getMethod(methodName, *argTypes)
                                cache[-1340065474] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        combined = (source!![index].toLong() and 0x25b44a50ab0f0ec0L).toInt().toByte() -
                                (decodeBias.toLong() * 2716878185538981568L).toInt()
                    }
                    length = combined.toByte().toInt()
                } else {
                    length = ((shortTable!![tableIndex + (tableOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (decodeBias.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                cursor.index = tableIndex + length - 2 + (tableOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt() + wasMissing
                val seed = appendSeed
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = appendArg
                    args[0] = cursor
                    val cache = ReflectionCache.cache
                    var method = cache[54129100]
                    if (method == null) {
                        val classId = 1576 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val nameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43
                        val owner = ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0).toChar(), classId, nameLength) as Class<*>
                        val argTypes = arrayOfNulls<Class<*>>(4)
                        argTypes[0] = Any::class.java
                        argTypes[1] = Int::class.javaPrimitiveType
                        argTypes[2] = argTypes[1]
                        argTypes[3] = Any::class.java
                        method = owner.getMethod("", *argTypes)
                        cache[54129100] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(cursor.currentChar)
                cursor.previousChar = cursor.currentChar
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (pos in 0 until size) {
                        decoded[pos] = (table[pos].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                cursor.position = 1
                while (cursor.position < length) {
                    if (useBytes != 0) {
                        val encoded = (byteTable!![cursor.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        cursor.currentChar = (cursor.previousChar.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (shortTable!![cursor.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        cursor.currentChar = (cursor.previousChar.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                        val next = decodeStep + 15
                        decodeCounter = next % 128
                        val parity = next % 2
                    }
                    builder.append(cursor.currentChar)
                    cursor.previousChar = cursor.currentChar
                    cursor.position++
                }
            }
            output[0] = builder.toString()
        }

        @JvmStatic
        fun wrapValues(repository: IncodeWelcomeRepository, type: RemoteDataSource.ValuesType, step: StepResponse): l<*> {
            return repository.requestValues(type, step)
        }

        @JvmStatic
        fun saveLocation(
            repository: IncodeWelcomeRepository,
            lat: Double, lon: Double, country: String, region: String, city: String, postalCode: String, addr1: String, addr2: String, neighbor: String, ext: String, int: String,
            step: StepResponse
        ): l<*> {
            return repository.valuesWithLocation(lat, lon, country, region, city, postalCode, addr1, addr2, neighbor, ext, int, step)
        }

        // Builds a method name from decodeTable and stores it in output[0].
        private fun decodeMethodName(start: Byte, base: Short, count: Short, output: Array<Any?>) {
            val source = decodeTable
            var pos = start * 2 + 4
            var value = 122 - base
            val size = count * 4 + 1
            val decoded = ByteArray(size)
            var written: Int
            if (source == null) {
                value += -size
                pos++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                decoded[written] = value.toByte()
                if (++written == size) {
                    output[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += -source!![pos]
                pos++
            }
        }

        @JvmStatic
        fun wrapCameraFacing(repository: IncodeWelcomeRepository, step: StepResponse): l<*> {
            return repository.continueStep(step)
        }

        @JvmStatic
        fun wrapSuccess(repository: IncodeWelcomeRepository, model: ResponseSuccess): l<*> {
            return repository.handleSuccess(model)
        }

        @JvmStatic
        fun wrapValuesFlag(repository: IncodeWelcomeRepository, step: StepResponse, value: String, flag: Boolean): l<*> {
            return repository.requestWithFlag(value, flag, step)
        }

        @JvmStatic
        fun wrapNameSearch(repository: IncodeWelcomeRepository, fullName: String, streamName: String, step: StepResponse): l<*> {
            return repository.startRecordingStep(fullName, streamName, step)
        }

        @JvmStatic
        fun wrapOcrData(repository: IncodeWelcomeRepository, response: ResponseOCRData): l<*> {
            return repository.toOcrResult(response)
        }

        @JvmStatic
        fun applyExitConfirmation(repository: IncodeWelcomeRepository, listener: IdCaptureResult) {
            repository.applyCaptureResult(listener)
        }
    }

    private var flowMarker: Int = 0
    private var flowPhase: Int = 1

    // Stores the OCR data and hands the capture result on; an unexpected counter parity throws.
    private fun withOcrData(listener: IdCaptureResult, response: ResponseOCRData): IdCaptureResult {
        val next = flowCounter + 41
        flowStep = next % 128
        val branch = if (next % 2 != 0) 54 else 2
        this.saveOcrData(response)
        if (branch == 54) {
            return listener
        }
        throw NullPointerException()
    }

    private fun toOcrResult(response: ResponseOCRData): l<*> {
        this.setFullName(response.fullName)
        this.setFirstName(response.firstName)
        this.setMiddleName(response.middleName)
        this.setLastName(response.lastName)
        this.setGender(response.gender)
        this.setAddress(response.address)
        this.setBirthDate(response.birthDate)
        this.setIssuingCountry(response.issuingCountry)
        this.setCurp(response.curp)
        this.setIdCic(response.cic)
        val extendedOcrJsonData = response.extendedOcrJsonData
        val keyLength = View.MeasureSpec.getSize(0) + 14
        val keyOut = arrayOfNulls<Any>(1)
        decodeText("", keyLength, keyOut)
        val documentValue = extendedOcrJsonData[(keyOut[0] as String).intern()]
        val finalDocNo: String
        if (documentValue == null) {
            var cic = response.cic
            if (TextUtils.isEmpty(cic)) {
                val next = flowCounter + 95
                flowStep = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                cic = ""
            }
            finalDocNo = cic
        } else {
            finalDocNo = documentValue.toString()
        }
        this.setDocumentNumber(finalDocNo)
        val mask = (94 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
        val complexToFloat = TypedValue.complexToFloat(0)
        val appendArg = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 2137177676
        val shift = View.resolveSize(0, 0).toShort()
        val lookupArg = Gravity.getAbsoluteGravity(0, 0) - 99
        val tableIndex = -1517079858 - View.MeasureSpec.getMode(0)
        val timeOut = arrayOfNulls<Any>(1)
        decryptString(mask, appendArg, shift, lookupArg, tableIndex, timeOut)
        val expiry = extendedOcrJsonData[(timeOut[0] as String).intern()]
        if (expiry == null) {
            val next = flowStep + 47
            flowCounter = next % 128
            val parity = next % 2
            this.setExpireAt("")
        } else {
            this.setExpireAt(expiry.toString())
        }

        val completable = k_2.v(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData(response)))

        val resultStep = flowStep + 21
        flowCounter = resultStep % 128
        if (resultStep % 2 == 0) {
            return completable
        }
        throw NullPointerException()
    }

    private fun archiveNom151(step: StepResponse): l<*> {
        val next = flowCounter + 55
        flowStep = next % 128
        if (next % 2 != 0) {
            val nOM151Archive = this.addNOM151Archive()
            val resultStep = flowStep + 103
            flowCounter = resultStep % 128
            if (resultStep % 2 == 0) {
                return nOM151Archive
            }
            throw NullPointerException()
        }
        this.addNOM151Archive()
        throw NullPointerException()
    }

    private fun fetchOcrFor(listener: IdCaptureResult): l<*> {
        val next = flowStep + 21
        flowCounter = next % 128
        val parity = next % 2
        val ocrData = this.fetchOCRData(listener.getId())
        val resultStep = flowStep + 95
        flowCounter = resultStep % 128
        if (resultStep % 2 == 0) {
            return ocrData
        }
        throw NullPointerException()
    }

    private fun processFaceStep(faceMatch: FaceMatch.MatchMode, isIdCapture: Boolean, step: StepResponse): l<*> {
        val next = flowStep + 43
        flowCounter = next % 128
        if (next % 2 == 0) {
            val process = this.processFace(faceMatch, isIdCapture)
            val resultStep = flowCounter + 115
            flowStep = resultStep % 128
            val parity = resultStep % 2
            return process
        }
        this.processFace(faceMatch, isIdCapture)
        throw NullPointerException()
    }

    private fun sendFrontIdStep(file: File, listener: UploadProgressRequestBody.UploadProgressListener?, captureType: Int, callback: IdScanType, isIdCapture: Boolean, step: StepResponse): l<*> {
        val next = flowCounter + 113
        flowStep = next % 128
        val parity = next % 2
        val frontIdScan = this.sendFrontIdScan(file, listener, captureType, callback, isIdCapture)
        val resultStep = flowStep + 103
        flowCounter = resultStep % 128
        val resultParity = resultStep % 2
        return frontIdScan
    }

    private fun verifyFaceStep(fullName: String, step: StepResponse): l<*> {
        val next = flowCounter + 31
        flowStep = next % 128
        if (next % 2 != 0) {
            return this.verifyFace(fullName)
        }
        this.verifyFace(fullName)
        throw NullPointerException()
    }

    private fun startRecordingStep(fullName: String, streamName: String, step: StepResponse): l<*> {
        val next = flowCounter + 49
        flowStep = next % 128
        val parity = next % 2
        val openTokStreamRecording = this.startOpenTokStreamRecording(fullName, streamName)
        val resultStep = flowCounter + 47
        flowStep = resultStep % 128
        val resultParity = resultStep % 2
        return openTokStreamRecording
    }
}
