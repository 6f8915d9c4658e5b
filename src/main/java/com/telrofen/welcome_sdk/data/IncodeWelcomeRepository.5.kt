package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.FaceCipher
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse
import com.telrofen.welcome_sdk.data.remote.beans.ApproveResponse
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting
import com.telrofen.welcome_sdk.data.remote.beans.IdSummaryResponse
import com.telrofen.welcome_sdk.data.remote.beans.InterviewQueueResponse
import com.telrofen.welcome_sdk.data.remote.beans.PaymentProofInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResumeOnboardingResponse
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import en.l
import java.io.File
import java.util.concurrent.TimeUnit

@ApplicationScope
open class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource {

    private var stepIndex = 0
    private var modules: Modules? = null
    private var enabled = false
    private var flagCheckCount = 0
    private var requestMode = 1

    /**
     * The order is stored token, interview id and code, then local data, then the cached image
     * files. onSessionReset runs last, after the session has been emptied.
     */
    private fun clearSession() {
        setToken(null)
        setInterviewId(null)
        setInterviewCode(null)
        valueCount()
        clearData()
        // This is the same directory applyImages writes into, so downloaded images do not outlive
        // the session.
        val files = getImagesDirectory().listFiles()
        val length = files.size
        val next = flowSeed + 19
        flowCounter = next % 128
        var index = 0
        while (index < length) {
            val step = flowCounter + 83
            flowSeed = step % 128
            if (step % 2 != 0) {
                files[index].delete()
                index++
                continue
            }
            files[index].delete()
            index += 49
        }
        onSessionReset()
    }

    /**
     * Every call counts toward flagCheckCount, whether the setting is enabled or not. An enabled
     * setting always returns true.
     */
    private fun shouldProceed(setting: FlagSetting): Boolean {
        val next = flowSeed + 7
        flowCounter = next % 128
        flagCheckCount++
        if (!setting.isEnabled()) {
            val step = flowCounter + 45
            flowSeed = step % 128
            if (if (step % 2 == 0) flagCheckCount != 92 else flagCheckCount != 7) {
                return false
            }
        }
        return true
    }

    /**
     * For each requested type, the base64 image is decoded and saved under that type's file name.
     * A type with no image in the response, or no file name, is skipped without error.
     */
    private fun applyImages(imageTypes: Array<ImageType>, getImages: ResponseGetImages): ResponseGetImages {
        val next = flowCounter + 95
        flowSeed = next % 128
        for (n in imageTypes.indices) {
            val base64 = getImages.getImage(imageTypes[n])
            val imageFileName = ImageType.getImagePath(imageTypes[n])
            if (base64 != null) {
                var seed = flowSeed
                val step = seed + 61
                flowCounter = step % 128
                if (imageFileName != null) {
                    seed += 71
                    flowCounter = seed % 128
                    val bytes = Base64.decode(base64, Base64.DEFAULT)
                    val bitmap = BitmapUtils.decodeByteArray(bytes, 600, 600)
                    BitmapUtils.saveBitmapToFile(bitmap, getImagesDirectory(), imageFileName)
                }
            }
        }

        val last = flowSeed + 123
        flowCounter = last % 128
        // The response is returned as received, so it can keep flowing down the chain after the
        // files are written.
        return getImages
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchOCRData(isOnBoarding: Boolean): en.k_2<s2.c_2<IdProcessResult, IdSummaryResponse>> {
        val next = flowSeed + 119
        flowCounter = next % 128
        if (next % 2 == 0) {
            return remoteDataSource.fetchOCRData(getToken(), isOnBoarding)
                .p { result -> resultFlow(result) }
                .p { pair -> withDelay(en.k_2.v(pair)) } as en.k_2<s2.c_2<IdProcessResult, IdSummaryResponse>>
        }
        remoteDataSource.fetchOCRData(getToken(), isOnBoarding)
            .p { result -> resultFlow(result) }
            .p { pair -> withDelay(en.k_2.v(pair)) }
        throw NullPointerException()
    }

    private fun sendOtpAfterResume(values: RemoteDataSource.Values, response: ResumeOnboardingResponse): l<*> {
        val next = flowCounter + 63
        flowSeed = next % 128
        val result: en.k_2<ResponseSuccess> = sendOtp(values)
        val step = flowSeed + 27
        flowCounter = step % 128
        return result
    }

    private fun paymentProofAfterResume(response: ResumeOnboardingResponse): l<*> {
        val next = flowCounter + 81
        flowSeed = next % 128
        val paymentProofInfo: en.k_2<PaymentProofInfo>
        if (next % 2 == 0) {
            paymentProofInfo = getPaymentProofInfo()
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val crash = 63 / 0
        } else {
            paymentProofInfo = getPaymentProofInfo()
        }
        val step = flowSeed + 83
        flowCounter = step % 128
        return paymentProofInfo
    }

    /**
     * A summary is fetched only when no front-side ID result is stored. Otherwise the pair carries
     * a null summary, which callers must handle.
     */
    private fun resultFlow(result: IdProcessResult): l<*> {
        val idFrontResult: IdScanResult? = getIdFrontResult()
        if (idFrontResult == null) {
            val next = flowSeed + 33
            flowCounter = next % 128
            val summary: en.k_2<s2.c_2<IdProcessResult, IdSummaryResponse>> = fetchIdSummary(result)
            val step = flowCounter + 21
            flowSeed = step % 128
            if (step % 2 != 0) {
                return summary
            }
            throw NullPointerException()
        }
        // The IdSummaryResponse slot is null here.
        return en.k_2.v(s2.c_2<IdProcessResult, IdSummaryResponse>(result, null))
    }

    private fun signatureFlow(
        signatureFile: File,
        listener: UploadProgressRequestBody.UploadProgressListener,
        response: ResumeOnboardingResponse
    ): l<*> {
        val next = flowCounter + 77
        flowSeed = next % 128
        val result: en.k_2<ResponseSuccess> = sendSignature(signatureFile, listener)
        val step = flowSeed + 43
        flowCounter = step % 128
        return result
    }

    private fun approveAfterResume(id: String, response: ResumeOnboardingResponse): l<*> {
        val next = flowSeed + 63
        flowCounter = next % 128
        if (next % 2 == 0) {
            val result: en.k_2<ApproveResponse> = approve(id)
            val step = flowSeed + 123
            flowCounter = step % 128
            if (step % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }
        approve(id)
        throw NullPointerException()
    }

    private fun addPhoneAfterResume(phoneNumber: String, confirm: Boolean, response: ResumeOnboardingResponse): l<*> {
        val next = flowCounter + 31
        flowSeed = next % 128
        if (next % 2 != 0) {
            return addPhone(phoneNumber, confirm)
        }
        addPhone(phoneNumber, confirm)
        throw NullPointerException()
    }

    private fun consentAfterResume(consent: Boolean, source: String, response: ResumeOnboardingResponse): l<*> {
        val next = flowSeed + 37
        flowCounter = next % 128
        val result: en.k_2<ResponseSuccess> = addMachineLearningConsent(consent, source)
        val step = flowCounter + 63
        flowSeed = step % 128
        if (step % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Full, first and last names are copied from the OCR response into local storage as they
     * arrive.
     */
    private fun applyOcrData(responseOCRData: ResponseOCRData) {
        val next = flowSeed + 93
        flowCounter = next % 128
        if (next % 2 == 0) {
            setFullName(responseOCRData.fullName)
            setFirstName(responseOCRData.firstName)
            setLastName(responseOCRData.lastName)
            val step = flowSeed + 71
            flowCounter = step % 128
            return
        }
        setFullName(responseOCRData.fullName)
        setFirstName(responseOCRData.firstName)
        setLastName(responseOCRData.lastName)
        throw NullPointerException()
    }

    // True when an interview id is stored but its token is missing, so onboarding has to be resumed first.
    private fun hasSession(): Boolean {
        if (getInterviewId() == null) {
            val next = flowCounter + 83
            flowSeed = next % 128
            return false
        }

        if (getToken() != null) {
            val next = flowSeed + 105
            flowCounter = next % 128
            if (next % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }
        val next = flowSeed + 69
        flowCounter = next % 128
        return true
    }

    open fun addCurp(curp: String): en.k_2<ResponseAddCurp> {
        val next = flowCounter + 69
        flowSeed = next % 128
        // The token is read when the call is made, so a session reset before this point sends
        // whatever getToken returns then.
        val result: en.k_2<ResponseAddCurp> = remoteDataSource.addCurp(getToken(), curp)
        val step = flowSeed + 23
        flowCounter = step % 128
        return result
    }

    open fun addCurpV2(
        name: String,
        firstLastName: String,
        secondLastName: String,
        birthDate: String,
        gender: String,
        state: String
    ): en.k_2<ResponseAddCurpV2> {
        val next = flowCounter + 121
        flowSeed = next % 128
        val source = remoteDataSource
        // The token is read once and reused for the request below.
        val token = getToken()
        if (next % 2 != 0) {
            val result: en.k_2<ResponseAddCurpV2> =
                source.addCurpV2(token, name, firstLastName, secondLastName, birthDate, gender, state)
            val step = flowSeed + 25
            flowCounter = step % 128
            return result
        }
        source.addCurpV2(token, name, firstLastName, secondLastName, birthDate, gender, state)
        throw NullPointerException()
    }

    open fun addCustomerToInterviewQueue(queue: String): en.k_2<InterviewQueueResponse> {
        val next = flowSeed + 5
        flowCounter = next % 128
        if (next % 2 == 0) {
            return remoteDataSource.addCustomerToInterviewQueue(getToken(), queue)
        }
        remoteDataSource.addCustomerToInterviewQueue(getToken(), queue)
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    open fun addDocumentId(documentID: String): en.k_2<ResponseSuccess> {
        val next = flowSeed + 71
        flowCounter = next % 128
        if (next % 2 == 0) {
            if (!hasSession()) {
                val result: en.k_2<ResponseSuccess> = remoteDataSource.addDocumentId(getToken(), documentID)
                val step = flowSeed + 17
                flowCounter = step % 128
                if (step % 2 == 0) {
                    return result
                }
                throw NullPointerException()
            }
            // An interview id without a token means the call has to wait for resumeOnboarding. The
            // document id is sent from inside the chain, after the session is restored.
            return resumeOnboarding().p { response -> addDocumentIdAfterResume(documentID, response) } as en.k_2<ResponseSuccess>
        }
        hasSession()
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    open fun addEmail(emailAddress: String): en.k_2<ResponseSuccess> {
        val next = flowCounter + 33
        flowSeed = next % 128
        // When hasSession reports an id without a token, onboarding is resumed first and the email
        // is added in the chained step. Otherwise the current token is used directly.
        if (hasSession()) {
            val result = resumeOnboarding().p { response -> addEmailAfterResume(emailAddress, response) }
            val step = flowCounter + 77
            flowSeed = step % 128
            return result as en.k_2<ResponseSuccess>
        }
        return remoteDataSource.addEmail(getToken(), emailAddress)
    }

    @Suppress("UNCHECKED_CAST")
    open fun addFace(encodedFace: String, geoLocation: Map<String, Float>): en.k_2<AddFaceResponse> {
        // A face cannot be sent without a token. When only the interview id is stored,
        // resumeOnboarding runs first and faceFlow continues with its response.
        if (hasSession()) {
            val next = flowSeed + 17
            flowCounter = next % 128
            val repository = this
            val result = resumeOnboarding().p { response -> repository.faceFlow(encodedFace, geoLocation, response) }
            val step = flowCounter + 19
            flowSeed = step % 128
            return result as en.k_2<AddFaceResponse>
        }
        try {
            // The inner call's output, not the generated key, is what the outer call receives as
            // its second argument, and only the outer result is sent.
            val encryptedFace = FaceCipher.encrypt(
                encodedFace,
                FaceCipher.encrypt(encodedFace, FaceCipher.generateKey())
            )
            return remoteDataSource.addFace(getToken(), encryptedFace, geoLocation).z { response -> response }
        } catch (e: Exception) {
            // The log message is not stored as text. These arguments are built from platform
            // values at run time, and decryptString writes the message into the one-slot array.
            // The exception is then passed to gf0.a_2.d with that text and handed back through
            // en.k_2.m rather than rethrown.
            val keyByte = (11 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
            val seedInt = -2137177710 + (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val seedShort = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort()
            val offset = -99 - TextUtils.getCapsMode("", 0, 0)
            val mask = -1517080158 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val decoded = arrayOfNulls<Any>(1)
            decryptString(keyByte, seedInt, seedShort, offset, mask, decoded)
            gf0.a_2.d(e, (decoded[0] as String).intern())
            return en.k_2.m(e)
        }
    }

    override fun addFace(info: FaceInfo) {
        val next = flowSeed + 119
        flowCounter = next % 128
        if (next % 2 == 0) {
            localDataSource.addFace(info)
            val step = flowSeed + 59
            flowCounter = step % 128
            if (step % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val crash = 33 / 0
                return
            }
            return
        }
        localDataSource.addFace(info)
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    open fun addFaceVideoSelfie(
        encodedFace: String,
        activeLiveness: Boolean,
        geoLocation: Map<String, Float>
    ): en.k_2<AddFaceResponse> {
        val next = flowCounter + 75
        flowSeed = next % 128
        if (next % 2 != 0) {
            // This follows the same resume rule as addFace, but the chained step is faceMatchFlow,
            // which also receives activeLiveness.
            if (hasSession()) {
                val step = flowCounter + 49
                flowSeed = step % 128
                val repository = this
                val result = resumeOnboarding().p { response ->
                    repository.faceMatchFlow(encodedFace, activeLiveness, geoLocation, response)
                }
                val last = flowSeed + 81
                flowCounter = last % 128
                if (last % 2 == 0) {
                    return result as en.k_2<AddFaceResponse>
                }
                throw NullPointerException()
            }
            try {
                // The same nested FaceCipher call as in addFace: the face is encrypted with a
                // fresh key, and that output becomes the key for the second encryption.
                val encryptedFace = FaceCipher.encrypt(
                    encodedFace,
                    FaceCipher.encrypt(encodedFace, FaceCipher.generateKey())
                )
                return remoteDataSource.addFaceVideoSelfie(getToken(), encryptedFace, activeLiveness, geoLocation)
            } catch (e: Exception) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val keyByte = (12 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
                val seedInt = -2137177710 - TextUtils.indexOf("", "")
                val seedShort = TextUtils.indexOf("", "", 0).toShort()
                val offset = -99 - Color.alpha(0)
                val mask = -1517080158 - Gravity.getAbsoluteGravity(0, 0)
                val decoded = arrayOfNulls<Any>(1)
                // The message text exists only after decryptString fills decoded[0]. The cast to
                // String assumes that slot was set.
                decryptString(keyByte, seedInt, seedShort, offset, mask, decoded)
                gf0.a_2.d(e, (decoded[0] as String).intern())
                return en.k_2.m(e)
            }
        }
        hasSession()
        throw NullPointerException()
    }

    companion object {
        // Counters that drive the branch choices in this class.
        private var flowCounter = 0
        private var flowSeed = 0
        private var cipherKeyHigh = '\u0000'
        private var cipherKeyLow = '\u0000'

        private fun sendOcrBus(data: ResponseOCRData) {
            // The OCR response is wrapped in OCRData and published on the singleton's ocrDataBus
            // for any subscriber.
            IncodeWelcome.getInstance().ocrDataBus.b(IncodeWelcome.OCRData(data))
            val next = flowCounter + 107
            flowSeed = next % 128
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        private fun withDelay(source: en.k_2<*>): l<*> {
            val next = flowCounter + 69
            flowSeed = next % 128
            // The source is passed to f with 3 seconds, so every OCR fetch through fetchOCRData is
            // subject to this same fixed value.
            val delayed = source.f(3L, TimeUnit.SECONDS)
            val step = flowSeed + 29
            flowCounter = step % 128
            return delayed
        }

        @JvmStatic
        fun toResultPair(
            result: IdProcessResult,
            summary: IdSummaryResponse
        ): s2.c_2<IdProcessResult, IdSummaryResponse> {
            return buildResultPair(result, summary)
        }

        @JvmStatic
        fun reportError(error: Throwable) {
            logError(error)
        }

        @JvmStatic
        fun faceMatchAfterResume(
            repository: IncodeWelcomeRepository,
            mode: FaceMatch.Mode,
            confirm: Boolean,
            response: ResumeOnboardingResponse
        ): l<*> {
            // A companion entry point that forwards to the instance method, so static callers can
            // continue face matching after a resume.
            return repository.startFaceMatch(mode, confirm, response)
        }

        @JvmStatic
        fun afterResume(repository: IncodeWelcomeRepository, response: ResumeOnboardingResponse): l<*> {
            // A static bridge to continueAfterResume for callers without an instance reference.
            return repository.continueAfterResume(response)
        }
    }
}
