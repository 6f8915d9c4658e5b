/*
 * Serves the onboarding screens as a single repository. Local values such as the token, interview
 * data, OCR fields, stored scan results, face records and settings pass to localDataSource through
 * Kotlin `by` delegation or explicit overrides. Server calls go to remoteDataSource with the token
 * read back from local storage. Most remote methods first check hasSession(). When an interview id
 * is stored without a token, they request resumeOnboarding(), whose storeSession side step saves
 * the new token, interview id and interview code, and then make the call again from that result.
 * Many methods advance shared companion counters modulo 128 and pick a branch by their parity, so
 * the order of calls decides which branch runs.
 */
package com.telrofen.welcome_sdk.data

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse
import com.telrofen.welcome_sdk.data.remote.beans.`setRecognitionThreshold$onboard_recogKitFullRelease` as BackIdScanResponse
import com.telrofen.welcome_sdk.data.remote.beans.CustomerCredentials
import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam as FinishOnboardingResponse
import com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary as IdSummaryResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent as MachineLearningConsentResponse
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting as ManualCorrectionStatus
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse as StepResult
import com.telrofen.welcome_sdk.data.remote.exceptions.RejectedRequestException
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import en.l
import org.json.JSONObject
import java.io.File
import android.graphics.drawable.Drawable
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse as OnboardRelease
import com.telrofen.welcome_sdk.data.remote.beans.ProcessingState
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.HashMap
import android.media.AudioTrack
import android.util.TypedValue
import android.view.Gravity
import com.strings.decode.DecodeCursor
import com.telrofen.welcome_sdk.data.local.ScanMethod as IdScanType
import com.telrofen.welcome_sdk.data.remote.beans.IdCaptureResult
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse as StepResponse
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.ResultCode
import en.k_2
import com.telrofen.welcome_sdk.data.remote.beans.IdCaptureResult as OcrResultState
import com.telrofen.welcome_sdk.data.remote.beans.ProcessIdResponse
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse as SessionResponse
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.createIdScanResultFromIdSummary
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.Observable as Single
import io.reactivex.ObservableSource as SingleSource
import gf0.a_2 as Logger2
import androidx.core.util.Pair as ResultsStatusPair
import android.util.Base64
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.FaceCipher
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove as ApproveResponse
import com.telrofen.welcome_sdk.data.remote.beans.InterviewQueueResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo as PaymentProofInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse as ResumeOnboardingResponse
import java.util.concurrent.TimeUnit
import app.cache3.SwitchCallback
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.RepositoryConsumer
import com.telrofen.welcome_sdk.RepositoryErrorConsumer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow
import com.telrofen.welcome_sdk.data.remote.beans.JsonStringValue as ResponseDecrypt
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExtractCicFromQr
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationParser as ResponseFetchAllConfigurations
import com.telrofen.welcome_sdk.data.remote.beans.BeanList as ResponseFetchAllFlows
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchFlow
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOpenTokSession
import com.telrofen.welcome_sdk.results.NfcScanResult
import javax.inject.Inject
import androidx.core.util.Pair as c_2
import com.telrofen.welcome_sdk.FilePathHelper
import com.telrofen.welcome_sdk.QrCallback
import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam
import com.telrofen.welcome_sdk.data.remote.beans.BlurThresholdParam
import com.telrofen.welcome_sdk.data.remote.beans.RemoteValue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport
import com.telrofen.welcome_sdk.data.remote.beans.RegionsResponse as ResponseRegions
import com.telrofen.welcome_sdk.data.remote.beans.ThemeConfigUrl
import com.telrofen.welcome_sdk.data.remote.beans.Workflow
import en.k_2 as ApiCall
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo
import com.telrofen.welcome_sdk.data.remote.beans.ScreenshotUploadUrl
import com.telrofen.welcome_sdk.ActionDispatcher
import en.i_2
import android.graphics.PointF
import android.text.AndroidCharacter
import com.telrofen.welcome_sdk.LifecycleDispatcher
import com.telrofen.welcome_sdk.RoutingCallback
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetResults
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLibraryDownloadSet
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseQuestionAndAnswer
import app.cache3.CallbackRouter
import okhttp3.ResponseBody as e0_2
import messaging.RepositoryFunctions
import ao.a_2
import rg.StatelessFunctions
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.data.remote.beans.CommonConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.interview.events.InterviewEvent
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import handlers.ConsentSuccessHandler
import com.telrofen.welcome_sdk.interview.events.InterviewEvent as AnalyticsEvent
import com.telrofen.welcome_sdk.data.local.ScanMethod as CaptureValues
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody.UploadProgressListener;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEvent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceVideoSelfie;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.ModelLibraryInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseStartOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace
import com.telrofen.welcome_sdk.data.remote.beans.isShowCloseButton as ResponseVideoSelfieCompareId

/**
 * Repository opened for subclassing that implements LocalDataSource itself and holds a local and a
 * remote data source.
 */
// Routes calls to the remote source; when hasSession() is true the
// onboarding is resumed first and the call is made from its result.
/**
 * Repository that serves data from the local data source and the remote data source.
 */
/**
 * Repository that combines the local and the remote data sources.
 */
/**
 * A singleton repository for making API calls to Incode Onboarding APIs.
 */
@ApplicationScope
class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource by localDataSource {
    private var valuesSeed = 0
    private var cameraFacingIndex = 1
    private var modules: Modules? = null
    private var commonConfigLoaded = false
    private var maskFlag = false
    private var recognitionFlag = false
    private var spoofText: String? = null
    private var pendingCount = 0

    /**
     * Copies the customer token and UUID from the credentials into local storage through the
     * delegated setters. The value of guardCounter + 3 decides the exit. With the companion's
     * starting guardCounter of 0 the step is 3, which is odd, so the first branch stores both
     * values and returns. An even step stores the same two values and then throws
     * NullPointerException, so the values are saved on either path.
     */
    private fun setCustomerData(response: CustomerCredentials) {
        val step = guardCounter + 3
        guardResidue = step % 128
        if ((if (step % 2 == 0) 1 else 0) == 0) {
            setCustomerToken(response.customerToken())
            setCustomerUUID(response.customerUuid())
            val exitStep = guardCounter + 101
            guardResidue = exitStep % 128
            val exitParity = exitStep % 2
            return
        }
        setCustomerToken(response.customerToken())
        setCustomerUUID(response.customerUuid())
        throw NullPointerException()
    }

    /**
     * Returns isManualCorrectionFinished(), which makes its own hasSession() check. That means
     * this step resumes onboarding again only if the resumed session left no token stored.
     * guardCounter and guardResidue move on entry and on exit, but neither parity changes the
     * value returned here.
     */
    private fun manualCorrectionFlow(any: StepResult): l<*> {
        val step = guardCounter + 99
        guardResidue = step % 128
        val parity = step % 2
        val manualCorrectionFinished: en.k_2<ManualCorrectionStatus> = isManualCorrectionFinished()
        val exitStep = guardResidue + 117
        guardCounter = exitStep % 128
        val exitParity = exitStep % 2
        return manualCorrectionFinished
    }
    /**
     * Returns processLaborHistory(string), which branches on capture-only mode rather than on
     * hasSession(). The call is handed back only when guardCounter + 83 is odd. On an even step
     * the request is built and NullPointerException follows.
     */
    private fun processLaborHistoryFlow(string: String, jobHelperBuilder: StepResult): l<*> {
        val step = guardCounter + 83
        guardResidue = step % 128
        if ((if (step % 2 == 0) 1 else 0) != 1) {
            return processLaborHistory(string)
        }
        processLaborHistory(string)
        throw NullPointerException()
    }
    /**
     * Returns getMachineLearningConsent with the three strings, which fill its mlModelVersion,
     * threshold and mlProvider slots by position. The names here therefore do not describe what is
     * sent. When guardResidue + 19 is odd, parity becomes 99 and the division 95 / 0 raises
     * ArithmeticException before the return.
     */
    private fun machineLearningFlow(publicKey: String, faceImage1: String, faceImage2: String, any: StepResult): l<*> {
        val step = guardResidue + 19
        guardCounter = step % 128
        val parity = if (step % 2 != 0) 99 else 95
        val machineLearningConsent: en.k_2<MachineLearningConsentResponse> = getMachineLearningConsent(publicKey,
                faceImage1, faceImage2)
        if (parity != 95) {
            95 / 0
        }
        return machineLearningConsent
    }
    /**
     * Forwards to videoSelfieCompareId(s), which checks hasSession() again and may resume
     * onboarding by itself. An odd guardCounter + 45 maps to 65 and returns the call. An even step
     * builds the call and then throws NullPointerException.
     */
    private fun videoSelfieCompareFlow(s: String, jobHelperBuilder: StepResult): l<*> {
        val step = guardCounter + 45
        guardResidue = step % 128
        if ((if (step % 2 == 0) 97 else 65) == 65) {
            return videoSelfieCompareId(s)
        }
        videoSelfieCompareId(s)
        throw NullPointerException()
    }
    /**
     * Hands the flag to processFaceVideoSelfie, which resumes onboarding first only in
     * capture-only mode. An odd guardCounter + 73 selects the returning branch.
     */
    private fun processFaceVideoSelfieFlow(boolean: Boolean, any: StepResult): l<*> {
        val step = guardCounter + 73
        guardResidue = step % 128
        if ((if (step % 2 == 0) 0 else 1) != 0) {
            return processFaceVideoSelfie(boolean)
        }
        processFaceVideoSelfie(boolean)
        throw NullPointerException()
    }
    /**
     * Returns addFace(s, map). addFace checks hasSession() and, on its direct path, encrypts the
     * face string before sending it, so s must be the plain encoded face. Both counters move on
     * entry and exit without affecting the result.
     */
    private fun addFaceFlow(s: String, map: Map<String, Float>, any: StepResult): l<*> {
        val step = guardResidue + 49
        guardCounter = step % 128
        val parity = step % 2
        val call: en.k_2<AddFaceResponse> = addFace(s, map)
        val exitStep = guardCounter + 99
        guardResidue = exitStep % 128
        val exitParity = exitStep % 2
        return call
    }
    /**
     * Maps its three values by position onto addUserConsent's fullName, otpChannel and
     * cdhAutoSubscribe parameters. After the call is built, an even guardCounter + 55 picks 49 and
     * runs 74 / 0, which raises ArithmeticException. An odd step returns the call.
     */
    private fun addUserConsentFlow(
            publicKey: String,
            blacklistSelection: String,
            camConsentFlag: Boolean,
            jobHelperBuilder: StepResult): l<*> {
        val step = guardResidue + 87
        guardCounter = step % 128
        val parity = step % 2
        val call: en.k_2<ResponseSuccess> = addUserConsent(publicKey, blacklistSelection, camConsentFlag)
        val exitStep = guardCounter + 55
        guardResidue = exitStep % 128
        if ((if (exitStep % 2 == 0) 49 else 15) != 15) {
            74 / 0
            return call
        }
        return call
    }

    /**
     * Passes the file, progress listener, attempt number and success flag to sendBackIdScan, which
     * resumes onboarding first only in capture-only mode. The counters change here but never stop
     * the return.
     */
    private fun uploadBackIdScan(file: File, callback: UploadProgressRequestBody.UploadProgressListener, i: Int, parsingAnswer: Boolean, any: StepResult): l<*> {
        val step = guardResidue + 65
        guardCounter = step % 128
        val parity = step % 2
        val call: en.k_2<BackIdScanResponse> = sendBackIdScan(file, callback, i, parsingAnswer)
        val exitStep = guardResidue + 103
        guardCounter = exitStep % 128
        val exitParity = exitStep % 2
        return call
    }
    /**
     * Sends a document scan through sendDocumentScan, with extraData filling its category slot by
     * position. The call is returned only when guardCounter + 19 is odd. An even exit step throws
     * NullPointerException after the request has been built.
     */
    private fun uploadDocumentScan(
            documentType: DocumentType,
            file: File,
            extraData: String?,
            callback: UploadProgressRequestBody.UploadProgressListener?, i: Int, jobHelperBuilder: StepResult): l<*> {
        val step = guardResidue + 23
        guardCounter = step % 128
        val parity = step % 2
        val call: en.k_2<ResponseSuccess> = sendDocumentScan(documentType, file, extraData, callback, i)
        val exitStep = guardCounter + 19
        guardResidue = exitStep % 128
        if ((if (exitStep % 2 == 0) 1 else 0) != 1) {
            return call
        }
        throw NullPointerException()
    }
    /**
     * Wraps finishOnboarding(). When guardResidue + 83 is even it maps to 40 and the call is
     * returned. When it is odd it maps to 47, and the method builds the call and throws.
     */
    private fun completeOnboardingFlow(jobHelperBuilder: StepResult): l<*> {
        val step = guardResidue + 83
        guardCounter = step % 128
        if ((if (step % 2 != 0) 47 else 40) != 47) {
            val call: en.k_2<FinishOnboardingResponse> = finishOnboarding()
            val exitStep = guardResidue + 7
            guardCounter = exitStep % 128
            val exitParity = exitStep % 2
            return call
        }
        finishOnboarding()
        throw NullPointerException()
    }
    /**
     * Loads the ID summary through fetchIdSummary, which pairs paramID with the summary response.
     * An odd guardCounter + 51 maps to 24 and takes the returning branch.
     */
    private fun loadForIdResult(paramID: IdProcessResult, any: StepResult): l<*> {
        val step = guardCounter + 51
        guardResidue = step % 128
        if ((if (step % 2 == 0) 36 else 24) != 36) {
            return fetchIdSummary(paramID)
        }
        fetchIdSummary(paramID)
        throw NullPointerException()
    }
    /**
     * The arguments go to sendGeolocation by position, not by name. lat and alt become latitude
     * and longitude. blurLevel through sdkVersion fill, in order, countryCode, countryName, state,
     * city, postalCode, addressLine1, organization, as_ and timezone. When guardResidue + 89 is
     * odd, the call is built and then 32 / 0 raises ArithmeticException.
     */
    private fun valuesWithLocation(lat: Double, alt: Double, blurLevel: String?, glareLevel: String?, hWidthDegrees: String, hHeightDegrees: String, horizontalFOV: String, verticalFOV: String, spoofLevel: String?, supplierData: String, sdkVersion: String, any: StepResult): l<*> {
        val step = guardResidue + 89
        guardCounter = step % 128
        val call: en.k_2<GeolocationResponse>
        if ((if (step % 2 != 0) 1 else 0) != 1) {
            call = sendGeolocation(lat, alt, blurLevel, glareLevel, hWidthDegrees, hHeightDegrees, horizontalFOV, verticalFOV, spoofLevel, supplierData, sdkVersion)
        } else {
            call = sendGeolocation(lat, alt, blurLevel, glareLevel, hWidthDegrees, hHeightDegrees, horizontalFOV, verticalFOV, spoofLevel, supplierData, sdkVersion)
            32 / 0
        }
        return call
    }

    /**
     * Ends with OCR data on the singleton's OCR bus in both cases. When shouldSkipOcrFetch() is
     * false, the OCR fetch (isOnBoarding false) is handed to D with sendOcrBus for results and
     * reportFailure for errors. reportFailure also publishes an empty OCRData, so the bus still
     * gets a value when the fetch fails. When skipping, an empty OCRData is published straight
     * away.
     */
    @SuppressLint("CheckResult")
    private fun fetchOcrData() {
        val step = guardCounter + 97
        guardResidue = step % 128
        val parity = step % 2
        if ((if (shouldSkipOcrFetch()) 1 else 0) != 1) {
            remoteDataSource.fetchOCRData(getToken(), false)
                    .D({ sendOcrBus(it) }, { reportFailure(it) })
            return
        }
        // Both skip branches publish the empty OCRData first. The branch taken when guardResidue +
        // 123 is odd then runs 1 / 0 and throws ArithmeticException, but only after the value is
        // already on the bus.
        val skipStep = guardResidue + 123
        guardCounter = skipStep % 128
        if ((if (skipStep % 2 != 0) 38 else 69) != 69) {
            IncodeWelcome.getInstance().getOcrDataBus().b(IncodeWelcome.OCRData.createEmpty())
            1 / 0
        } else {
            IncodeWelcome.getInstance().getOcrDataBus().b(IncodeWelcome.OCRData.createEmpty())
        }
    }

    /**
     * Clears the stored front and back scan results by persisting null for each. Clearing the
     * front result matters because updateResultPair and resultFlow only act when no front result
     * is stored. An even guardResidue + 61 returns. An odd one throws NullPointerException after
     * both results are cleared.
     */
    private fun persistIdResults() {
        val step = guardCounter + 27
        guardResidue = step % 128
        val parity = step % 2
        persistIdFrontResult(null)
        persistIdBackResult(null)
        val exitStep = guardResidue + 61
        guardCounter = exitStep % 128
        if ((if (exitStep % 2 != 0) 63 else 58) != 63) {
            return
        }
        throw NullPointerException()
    }

    /**
     * The constants, branch counters and decoder state in this companion are shared by every
     * repository instance. Branch choices in one instance therefore shift those in any other.
     */
    companion object {
        const val ZERO_VALUE = 0
        @JvmField
        val EMPTY_BYTES: ByteArray? = null
        const val RESULTS_POLL_MAX_COUNT = 7

        private var decodeShorts: ShortArray? = null
        private var cipherCounter = 0
        private var cipherResidue = 0

        // Opaque branch counters: their parity decides whether a call returns normally
        // or runs into a deliberate fault.
        private var guardCounter = 0
        private var guardResidue = 0

        private var decodeKeyFirst = '\u0000'
        private var decodeKeySecond = '\u0000'
        private var decodeKeyThird = '\u0000'
        private var decodeKeyFourth = '\u0000'
        private var decodeSeedFirst = 0
        private var decodeSeedSecond = 0
        private var decodeSeedThird = 0
        private var decodeBytes: ByteArray? = null

        /**
         * Runs once, when the companion is first initialised. initDecodeTable() goes first, so
         * decodeTable and decodeBase are set before any decoder reads them. Then the counter pairs
         * get their starting values of 0 and 1, which fix the first branch each method takes, and
         * the key and seed fields are assigned.
         */
        init {
            initDecodeTable()
            cipherCounter = 0
            cipherResidue = 1
            guardCounter = 0
            guardResidue = 1
            decodeKeyFirst = '\ua304'
            decodeKeySecond = '\ua30e'
            decodeKeyThird = '\u7d05'
            decodeKeyFourth = '\uf779'
            decodeSeedFirst = -245120931
            decodeSeedSecond = -1425076574
            decodeSeedThird = -731008911
            decodeBytes = byteArrayOf()
        }

        /**
         * Maps a failed request to an error result. For a Retrofit HttpException with status 400,
         * the error body is parsed as JSON and one field, named by a decoded key, is read with
         * optString. That field is compared, ignoring case, with a second decoded text, and a
         * match returns RejectedRequestException instead of the original error. Every other case
         * ends at the cause check below.
         */
        private fun mapToResult(error: Throwable): l<*> {
            val step = guardCounter + 117
            guardResidue = step % 128
            val parity = step % 2
            if (error is retrofit2.HttpException) {
                val httpError = error
                if (httpError.code() == 400) {
                    try {
                        // response()!! and errorBody()!! throw NullPointerException when the
                        // response or body is missing. That exception, a body that is not valid
                        // JSON (JSONException) and any decoder exception are all caught below and
                        // only logged. The method then falls through to the cause check.
                        val errorJson = JSONObject(httpError.response()!!.errorBody()!!.string())
                        val keyByte = (-84 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                        val keyOffset = ExpandableListView.getPackedPositionChild(0L) - 2137177675
                        val keyShort = KeyEvent.normalizeMetaState(0).toShort()
                        val keyMask = -16777315 - Color.rgb(0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val keySeed = -1517079849 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeString(keyByte, keyOffset, keyShort, keyMask, keySeed, fieldName)
                        val message = errorJson.optString((fieldName[0] as String).intern())
                        val expectedLength = TextUtils.getOffsetBefore("", 0) + 20
                        val expectedMessage = arrayOfNulls<Any>(1)
                        decodeString("",
                                expectedLength, expectedMessage)
                        // The comparison ignores case, so a field value that differs from the
                        // decoded text only in letter case still leads to
                        // RejectedRequestException.
                        if ((if (message.equals((expectedMessage[0] as String).intern(), ignoreCase = true)) 47 else 18) != 18) {
                            return en.k_2.m<Any>(RejectedRequestException())
                        }
                        val nextStep = guardResidue + 119
                        guardCounter = nextStep % 128
                        val nextParity = nextStep % 2
                    } catch (e: Exception) {
                        val logLength = View.MeasureSpec.getSize(0) + 20
                        val logMessage = arrayOfNulls<Any>(1)
                        decodeString("",
                                logLength, logMessage)
                        gf0.a_2.d(e, (logMessage[0] as String).intern())
                    }
                }
            }
            // An error with no cause goes on unchanged. A wrapped error goes on as its cause only,
            // so callers see the underlying exception. For example, an error whose cause is an
            // IOException yields a result carrying that IOException when guardCounter + 97 leaves
            // an odd causeParity. An even parity builds the result and throws
            // NullPointerException.
            if ((if (error.cause != null) 30 else 90) != 30) {
                return en.k_2.m<Any>(error)
            }
            val causeStep = guardCounter + 97
            guardResidue = causeStep % 128
            val causeParity = causeStep % 2
            val cause = error.cause
            if (causeParity != 0) {
                return en.k_2.m<Any>(cause)
            }
            en.k_2.m<Any>(cause)
            throw NullPointerException()
        }

        /**
         * Returns the shared value rn.i_2.a for any argument; only the two counters change.
         */
        private fun unwrapValue(value: Any?): Any {
            val step = guardCounter + 7
            guardResidue = step % 128
            val parity = step % 2
            val result = rn.i_2.a
            val exitStep = guardResidue + 59
            guardCounter = exitStep % 128
            val exitParity = exitStep % 2
            return result
        }

        @JvmStatic
        fun resolveCameraFacing(repository: IncodeWelcomeRepository, text: String?, stepResult: StepResult): l<*> {
            return repository.cameraFacingFor(text, stepResult)
        }

        /** ViewCallback2's function: every image the answer holds is saved under its type's file name. */
        @JvmStatic
        fun mapImages(repository: IncodeWelcomeRepository, response: ResponseGetImages): ResponseGetImages {
            return repository.mapImages(ImageType.values(), response)
        }

        /** VerifyRouter's zip of the front ID's scan answer and its OCR data: the two as a pair. */
        @JvmStatic
        fun combineIdData(repository: IncodeWelcomeRepository, scan: ResponseIdScan, ocrData: ResponseOCRData): ResultsStatusPair<ResponseIdScan, ResponseOCRData> {
            return ResultsStatusPair(scan, ocrData)
        }

        /** ResultCallback's function: the image of the type named key is saved under its file name. */
        @JvmStatic
        fun mapImagesWithKey(repository: IncodeWelcomeRepository, key: String, response: ResponseGetImages): ResponseGetImages {
            return repository.mapImages(arrayOf(ImageType.valueOf(key)), response)
        }

        /**
         * imageTypes!! turns a null array into NullPointerException before any image is decoded or
         * saved.
         */
        @JvmStatic
        fun applyImages(repository: IncodeWelcomeRepository, imageTypes: Array<ImageType>?, response: ResponseGetImages): ResponseGetImages {
            return repository.mapImages(imageTypes!!, response)
        }

        @JvmStatic
        fun delegateMaskThreshold(repository: IncodeWelcomeRepository, text: String?, stepResult: StepResult): l<*> {
            return repository.maskThresholdFor(text, stepResult)
        }

        /**
         * The pair is built before the counters are touched, so the pair returned holds the two
         * arguments in the order given.
         */
        private fun wrapIdResult(idProcessResult: IdProcessResult, releaseValue: IdSummaryResponse): c_2<IdProcessResult, IdSummaryResponse> {
            val pair = c_2(idProcessResult, releaseValue)
            val step = guardCounter + 101
            guardResidue = step % 128
            val parity = step % 2
            return pair
        }

        /**
         * Error handler for fetchOcrData. It publishes an empty OCRData first, so the OCR bus
         * still gets a value on failure, and only then logs the error through gf0.a_2.c.
         */
        private fun reportFailure(error: Throwable?) {
            val step = guardResidue + 91
            guardCounter = step % 128
            val parity = step % 2
            IncodeWelcome.getInstance().getOcrDataBus().b(IncodeWelcome.OCRData.createEmpty())
            gf0.a_2.c(error)
            val exitStep = guardResidue + 65
            guardCounter = exitStep % 128
            val exitParity = exitStep % 2
        }
        // Counters driving the obfuscated control flow of the string decoder.
        private var decodeFlowCounter = 0
        private var decodeFlowSeed = 0
        // Counters driving the obfuscated control flow of the instance methods.
        private var branchCounter = 0
        // Branch counters updated on every call; their parity selects the path taken.
        private var branchSeed: Int = 0
        private var secondRoundMixKey: Char = '\u0000'
        private var firstRoundMixKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var cipherState = 0

        /**
         * Forwards a results/status pair to updateResultPair. As a side step, that method may
         * persist the front and back scan results before returning a typed copy of the pair.
         */
        @JvmStatic
        fun mapResultsStatus(
            repository: IncodeWelcomeRepository,
            pair: ResultsStatusPair<*, *>
        ): ResultsStatusPair<*, *> {
            return repository.updateResultPair(pair)
        }

        /**
         * Wraps the error with Single.error, which through the import alias is
         * io.reactivex.Observable.error.
         */
        @JvmStatic
        fun invokeSourceFromError(error: Throwable): SingleSource<*> {
            return sourceFromError(error)
        }

        @JvmStatic
        fun invokeAcceptOcrData(data: ResponseOCRData) {
            acceptOcrData(data)
        }

        @JvmStatic
        fun invokeLoadForRelease(repository: IncodeWelcomeRepository, release: OnboardRelease): SingleSource<*> {
            return repository.loadForRelease(release)
        }

        @JvmStatic
        fun invokeStartForRelease(repository: IncodeWelcomeRepository, release: OnboardRelease): SingleSource<*> {
            return repository.startForRelease(release)
        }

        @JvmStatic
        fun invokeFetchForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.fetchForText(text, release)
        }

        @JvmStatic
        fun invokeSourceFromCall(call: ApiCall<*>): SingleSource<*> {
            return sourceFromCall(call)
        }

        @JvmStatic
        fun invokeIsFlagEnabled(repository: IncodeWelcomeRepository, flag: FlagSetting): Boolean {
            return repository.isFlagEnabled(flag)
        }

        @JvmStatic
        fun invokeCheckForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.checkForText(text, release)
        }

        @JvmStatic
        fun invokeFetchForFlag(
            repository: IncodeWelcomeRepository,
            release: OnboardRelease,
            text: String,
            flag: Boolean
        ): SingleSource<*> {
            return repository.fetchForFlag(flag, text, release)
        }

        @JvmStatic
        fun invokeUnwrapValue(value: Any?): Any? {
            return unwrapValue(value)
        }

        @JvmStatic
        fun invokeSourceForIdResult(repository: IncodeWelcomeRepository, result: IdProcessResult): SingleSource<*> {
            return repository.sourceForIdResult(result)
        }

        @JvmStatic
        fun invokeLoadForIdResult(
            repository: IncodeWelcomeRepository,
            result: IdProcessResult,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.loadForIdResult(result, release)
        }

        @JvmStatic
        fun invokeVerifyForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.verifyForText(text, release)
        }

        @JvmStatic
        fun invokeFetchForRelease(repository: IncodeWelcomeRepository, release: OnboardRelease): SingleSource<*> {
            return repository.fetchForRelease(release)
        }

        @JvmStatic
        fun invokeStartForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.startForText(text, release)
        }

        @JvmStatic
        fun invokeIsFlagAccepted(repository: IncodeWelcomeRepository, flag: FlagSetting): Boolean {
            return repository.isFlagAccepted(flag)
        }

        @JvmStatic
        fun invokeResetStage(repository: IncodeWelcomeRepository) {
            repository.resetStage()
        }

        @JvmStatic
        fun invokeSubmitForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.submitForText(text, release)
        }

        @JvmStatic
        fun invokeLoadImages(
            repository: IncodeWelcomeRepository,
            types: Array<ImageType>,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.loadImages(types, release)
        }

        // The keyed decoder (key byte, offsets, seed) is not in this copy; its ciphertexts are
        // empty, so it decodes nothing and stores an empty string.
        @JvmStatic
        private fun decodeString(key: Byte, offset: Int, shift: Short, start: Int, seed: Int, out: Array<Any?>) {
            out[0] = ""
        }

        // Decodes an obfuscated string two characters at a time and stores the result in out[0].
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {
            val source: Any?
            if (encoded != null) {
                val step = decodeFlowSeed + 43
                decodeFlowCounter = step % 128
                val parity = step % 2
                source = encoded.toCharArray()
            } else {
                source = encoded
            }
            // A null encoded string reaches this cast as null, and casting null to CharArray
            // throws, so callers must pass a non-null string. The output buffer has the input's
            // length. The length argument then selects how many decoded characters form the
            // result, so it must not exceed the input length, or String(decoded, 0, length)
            // throws.
            val chars = source as CharArray
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            // Each block holds two characters, read from chars[position] and chars[position + 1].
            // An input of odd length therefore throws ArrayIndexOutOfBoundsException on its last
            // block.
            val block = CharArray(2)
            // The outer loop ends only when cursor.position reaches the input length. The local
            // position is never written back to the cursor. The reflected advance call below is
            // the only step that moves cursor.position on, so the loop depends on that call
            // stepping it forward.
            outer@ while (true) {
                var position = cursor.position
                if (position < chars.size) {
                    val step = decodeFlowSeed + 103
                    decodeFlowCounter = step % 128
                    val parity = step % 2
                    block[0] = chars[position]
                    position++
                    block[1] = chars[position]
                    // Each block gets 16 rounds. sum starts at 58224 and drops by 40503 after
                    // every round, giving 58224, then 17721, then -22782 in the third round, and
                    // it keeps falling in Int arithmetic. Within a round, block[1] is first
                    // replaced from block[0], then block[0] from the new block[1].
                    var sum = 58224
                    var round = 0
                    while (true) {
                        // After the sixteenth round the block is written back into decoded at the
                        // cursor's position and the next slot. The cursor is then advanced through
                        // a reflected method that takes the cursor twice as arguments, cached
                        // under key 1505494523.
                        if (round >= 16) {
                            val offset = cursor.position
                            decoded[offset] = block[0]
                            decoded[offset + 1] = block[1]
                            try {
                                val advanceArgs = arrayOfNulls<Any>(2)
                                advanceArgs[1] = cursor
                                advanceArgs[0] = cursor
                                // ReflectionCache.cache keeps each resolved Method under an
                                // integer key. The class lookup and getMethod therefore run only
                                // while the entry is missing, and later calls use the cached
                                // Method directly.
                                val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                                var advance = cache.get(1505494523)
                                if (advance == null) {
                                    val classIndex = 592 - View.getDefaultSize(0, 0)
                                    val classLength = android.os.Process.getGidForName("") + 19
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val helperClass = ReflectionCache.resolveClass(
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                        classIndex, classLength
                                    ) as Class<*>
                                    val seedByte: Byte = 0
                                    val sameByte = seedByte
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeString(seedByte, 0, sameByte.toShort(), 0, 0, nameHolder)
                                    advance = helperClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                    cache.put(1505494523, advance)
                                }
                                (advance as Method).invoke(null, *advanceArgs)
                                continue@outer
                            } catch (e: Throwable) {
                                // Reflection wraps exceptions from the invoked method in
                                // InvocationTargetException. Its cause is rethrown so callers see
                                // the original exception, and any other throwable is rethrown as
                                // it is.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        val right = block[1]
                        val left = block[0]
                        // First half-round. The left character is mixed as (left + sum) xor ((left
                        // shl 4) + a value derived from firstRoundKey). That value, left ushr 5
                        // and firstRoundMixKey go with the right character to the reflected
                        // four-Int method B, and its Char result replaces block[1].
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val firstMix = firstRoundMixKey
                        val cache: HashMap<Any?, Any?>
                        val charValue: Char
                        try {
                            val mixArgs = arrayOfNulls<Any>(4)
                            mixArgs[3] = firstMix.code
                            mixArgs[2] = shifted
                            mixArgs[1] = mixed
                            mixArgs[0] = right.code
                            cache = ReflectionCache.cache as HashMap<Any?, Any?>
                            var mixer = cache.get(-1039995665)
                            if (mixer == null) {
                                val classIndex = TextUtils.lastIndexOf("", '0', 0) + 1507
                                val classLength = TextUtils.indexOf("", '0') + 38
                                val helperClass = ReflectionCache.resolveClass(
                                    View.MeasureSpec.getMode(0).toChar(), classIndex, classLength
                                ) as Class<*>
                                val paramTypes = arrayOfNulls<Class<*>>(4)
                                val intType = Int::class.javaPrimitiveType
                                paramTypes[0] = intType
                                paramTypes[1] = intType
                                paramTypes[2] = intType
                                paramTypes[3] = intType
                                mixer = helperClass.getMethod("B", *paramTypes)
                                cache.put(-1039995665, mixer)
                            }
                            charValue = (mixer as Method).invoke(null, *mixArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[1] = charValue
                        val nextLeft = block[0]
                        // Second half-round. It repeats the mix on the new block[1] with
                        // secondRoundKey and secondRoundMixKey, and the result replaces block[0].
                        // It reuses the cache map fetched in the first half-round and resolves B
                        // again only if that entry is missing.
                        val mixedAgain = (charValue.code + sum) xor
                            ((charValue.code shl 4) + (secondRoundKey.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val shiftedAgain = charValue.code ushr 5
                        val secondMix = secondRoundMixKey
                        val nextCharValue: Char
                        try {
                            val mixArgs = arrayOfNulls<Any>(4)
                            mixArgs[3] = secondMix.code
                            mixArgs[2] = shiftedAgain
                            mixArgs[1] = mixedAgain
                            mixArgs[0] = nextLeft.code
                            var mixer = cache.get(-1039995665)
                            if (mixer == null) {
                                val classIndex = Drawable.resolveOpacity(0, 0) + 1506
                                val classLength = 37 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                val helperClass = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    classIndex, classLength
                                ) as Class<*>
                                val paramTypes = arrayOfNulls<Class<*>>(4)
                                val intType = Int::class.javaPrimitiveType
                                paramTypes[0] = intType
                                paramTypes[1] = intType
                                paramTypes[2] = intType
                                paramTypes[3] = intType
                                mixer = helperClass.getMethod("B", *paramTypes)
                                cache.put(-1039995665, mixer)
                            }
                            nextCharValue = (mixer as Method).invoke(null, *mixArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = nextCharValue
                        sum -= 40503
                        round++
                    }
                }
                // Only the first length characters form the result. When decodeFlowCounter + 125
                // is even, 94 / 0 throws before out[0] is written. On an odd step the decoded
                // string is stored and the method returns.
                val result = String(decoded, 0, length)
                val step = decodeFlowCounter + 125
                decodeFlowSeed = step % 128
                if (step % 2 == 0) {
                    val trap = 94 / 0
                    out[0] = result
                    return
                }
                out[0] = result
                return
            }
        }

        @JvmStatic
        fun invokeSourceForState(repository: IncodeWelcomeRepository, state: ProcessingState): SingleSource<*> {
            return repository.sourceForState(state)
        }
        @JvmField
        var decodeTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        // Counters that drive the branch choices in this class.
        private var flowCounter = 0
        private var flowStep: Int = 1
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
            // The length comes first from a reflected two-Int method, cached under -1340065474,
            // called with lookupArg and decodeBias. A result of -1 means the length must be read
            // from the tables instead. In that case wasMissing becomes 1, which also moves the
            // start index by one further down.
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
                // When byteTable exists, each byte is first passed through a reflected one-Int
                // method, cached under 931066196, into a new array. The local table then points at
                // that array, and the next step uses the byte path because it is non-null.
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
                // With a byte table, the length is one byte, read at an index from the reflected
                // lookup on tableIndex and tableOffset and combined with decodeBias. The parity of
                // decodeStep + 49 picks one of two ways to combine them. Without a byte table, the
                // length is a short read from shortTable at tableIndex plus a masked tableOffset.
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
            // A length of zero or less adds no characters. Otherwise the cursor starts at the end
            // of the slice, at tableIndex + length - 2 plus the masked offset and wasMissing, and
            // the characters are read backwards from there.
            if (length > 0) {
                cursor.index = tableIndex + length - 2 + (tableOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt() + wasMissing
                val seed = appendSeed
                // The first character comes from a reflected four-argument method, cached under
                // 54129100, given the cursor, appendArg, appendSeed and the builder. Its return
                // value is used as the builder, and cursor.currentChar is read right after the
                // call as the first character.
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
                // Characters 1 to length - 1 follow. cursor.index-- reads the current entry and
                // then steps back. Each character is the previous one plus ((entry + shift) xor
                // mask), so one wrong entry shifts every character after it. The byte path is used
                // when byteTable is present and the short path otherwise.
                while (cursor.position < length) {
                    if (useBytes != 0) {
                        val encoded = (byteTable!![cursor.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        cursor.currentChar = cursor.previousChar + ((encoded + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val encoded = (shortTable!![cursor.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        cursor.currentChar = cursor.previousChar + ((encoded + shift).toShort().toInt() xor mask.toInt())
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

        /**
         * Sends the OTP request through requestValues, which calls sendOtp.
         */
        @JvmStatic
        fun wrapValues(repository: IncodeWelcomeRepository, type: RemoteDataSource.OtpRequest, step: StepResponse): l<*> {
            return repository.requestValues(type, step)
        }

        /**
         * Passes lat, lon and the nine address fields to valuesWithLocation by position, and from
         * there to sendGeolocation. So country lands in countryCode, region in countryName, city
         * in state, postalCode in city, addr1 in postalCode, addr2 in addressLine1, neighbor in
         * organization, ext in as_ and int in timezone.
         */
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
            // Bytes are built as a running difference: the first is 122 - base, and each later one
            // subtracts source[pos]. Size is count * 4 + 1, and every caller here passes a count
            // of 0, so size is 1 and the loop stops before source is read. When decodeTable is
            // null, the first byte is lowered by size and pos moves on by one.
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
                    // java.lang.String(bytes, 0) is the hibyte constructor, so each byte becomes
                    // one character whose upper eight bits are 0.
                    output[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += -source!![pos]
                pos++
            }
        }

        /**
         * Runs continueStep, which returns addNOM151Archive(), and that resumes onboarding first
         * when hasSession() is true.
         */
        @JvmStatic
        fun wrapCameraFacing(repository: IncodeWelcomeRepository, step: StepResponse): l<*> {
            return repository.continueStep(step)
        }

        /**
         * Forwards the success response to handleSuccess, which clears the session before emitting
         * it.
         */
        @JvmStatic
        fun wrapSuccess(repository: IncodeWelcomeRepository, model: ResponseSuccess): SingleSource<*> {
            return repository.handleSuccess(model)
        }

        /**
         * The argument order flips on the way. requestWithFlag(value, flag, step) calls
         * addMachineLearningConsent(flag, value).
         */
        @JvmStatic
        fun wrapValuesFlag(repository: IncodeWelcomeRepository, step: StepResponse, value: String, flag: Boolean): l<*> {
            return repository.requestWithFlag(value, flag, step)
        }

        // The steps the glue classes in data/ run once onboarding has resumed; each makes the call
        // of the method that built it (compareOtp, approve, addPhone, addName, processFace,
        // addNOM151Archive, isManualCorrectionFinished).
        @JvmStatic
        fun requestWithValue(repository: IncodeWelcomeRepository, otp: String, session: SessionResponse) =
            repository.compareOtpAfterSession(otp, session)

        /**
         * Re-enters approve with flowId through approveAfterResume. approve checks hasSession()
         * again, so a stored token sends it down the direct path.
         */
        @JvmStatic
        fun resolveWithValue(repository: IncodeWelcomeRepository, flowId: String, session: SessionResponse) =
            repository.approveAfterResume(flowId, session)

        /**
         * Re-enters addPhone with the phone and the WhatsApp flag after the resume.
         */
        @JvmStatic
        fun mapWithValueFlag(repository: IncodeWelcomeRepository, session: SessionResponse, phone: String, whatsOn: Boolean) =
            repository.addPhoneAfterResume(phone, whatsOn, session)

        @JvmStatic
        fun finishWithValue(repository: IncodeWelcomeRepository, name: String, session: SessionResponse) =
            repository.addNameAfterSession(name, session)

        /**
         * Calls the remote finishOnboarding with the stored token at once. It skips the
         * hasSession() check that finishOnboarding() makes, so it depends on the resume having
         * already stored a token.
         */
        @JvmStatic
        fun finishAfterSession(repository: IncodeWelcomeRepository, session: SessionResponse): SingleSource<*> =
            repository.remoteDataSource.finishOnboarding(repository.getToken())

        /**
         * Like finishAfterSession, it goes straight to remoteDataSource with getToken() and does
         * not check hasSession() again.
         */
        @JvmStatic
        fun startRecordingAfterSession(
            repository: IncodeWelcomeRepository,
            publisherStreamId: String,
            subscriberStreamId: String,
            session: SessionResponse
        ): SingleSource<*> = repository.remoteDataSource.startOpenTokStreamRecording(
            repository.getToken(), publisherStreamId, subscriberStreamId
        )

        /**
         * Reaches stopOpenTokStreamRecording through the instance's stopRecordingAfterSession.
         * stopOpenTokStreamRecording checks hasSession() once more before sending.
         */
        @JvmStatic
        fun stopRecordingAfterSession(repository: IncodeWelcomeRepository, sessionId: String, session: SessionResponse): SingleSource<*> =
            repository.stopRecordingAfterSession(sessionId, session)

        /**
         * Runs processFace with the given match type, which checks hasSession() itself. After a
         * resume that stored a non-null token, it takes the remote path directly.
         */
        @JvmStatic
        fun faceMatchFlow(
            repository: IncodeWelcomeRepository,
            matchType: FaceMatch.MatchType?,
            withCardId: Boolean,
            session: SessionResponse,
        ) = repository.processFace(matchType, withCardId)

        /**
         * Re-enters addNOM151Archive, which makes its own hasSession() check.
         */
        @JvmStatic
        fun mapIdResponse(repository: IncodeWelcomeRepository, session: SessionResponse) =
            repository.addNOM151Archive()

        @JvmStatic
        fun mapResponse(repository: IncodeWelcomeRepository, session: SessionResponse) =
            repository.isManualCorrectionFinished()

        // The glue classes' other cases (ApproveCallback 0, IdResultRepositoryMapper 1,
        // ReleaseMapper 1): no method in the copy builds them, so their steps are unknown.
        @JvmStatic
        fun mapWithValue(repository: IncodeWelcomeRepository, value: String, session: SessionResponse): SingleSource<*> =
            repository.missingStep()

        @JvmStatic
        fun mapIdProcessResult(repository: IncodeWelcomeRepository, result: IdProcessResult): SingleSource<*> =
            repository.missingStep()

        @JvmStatic
        fun valueOfFlow(repository: IncodeWelcomeRepository, session: SessionResponse): SingleSource<*> =
            repository.missingStep()

        /**
         * Forwards fullName and streamName by position as the publisherStreamId and
         * subscriberStreamId of startOpenTokStreamRecording.
         */
        @JvmStatic
        fun wrapNameSearch(repository: IncodeWelcomeRepository, fullName: String, streamName: String, step: StepResponse): l<*> {
            return repository.startRecordingStep(fullName, streamName, step)
        }

        // ResultHandler 2: the result goes on as it is.
        @JvmStatic
        fun mapResult(result: Any?): Any? = result

        // QrCallback's images step after the session resumed (getAndSaveImages).
        @JvmStatic
        fun imagesAfterResume(repository: IncodeWelcomeRepository, types: Array<ImageType>?, session: SessionResponse) =
            repository.getImagesAfterResume(types, false, session)

        // The manual-correction poll of getResults has ended: no request is pending any more.
        @JvmStatic
        fun finishPendingRequest(repository: IncodeWelcomeRepository) {
            repository.pendingCount = 0
        }

        /**
         * Stores the OCR response in local storage through toOcrResult and returns the call that
         * carries its IdProcessResult.
         */
        @JvmStatic
        fun wrapOcrData(repository: IncodeWelcomeRepository, response: ResponseOCRData): l<*> {
            return repository.toOcrResult(response)
        }

        /**
         * Looks up OCR data for the id carried by the approve response through applyCaptureResult,
         * which passes listener.getId() to fetchOCRData.
         */
        @JvmStatic
        fun applyExitConfirmation(repository: IncodeWelcomeRepository, listener: ResponseApprove) {
            repository.applyCaptureResult(listener)
        }

        @JvmField
        var decodeBase = 0

        // Counters that drive the branch checks in this class.
        private var primaryCounter = 0
        private var secondaryCounter = 0

        private var firstSeedChar = '\u0000'
        private var secondSeedChar = '\u0000'
        private var seedValue = 0

        /**
         * Reads isSubmitOnlyMode from the singleton on every call, with no caching. The value is
         * returned when primaryCounter + 49 is odd; an even step ends in 27 / 0.
         */
        private fun checkSubmitOnlyMode(): Boolean {
            val entryStep = secondaryCounter + 31
            primaryCounter = entryStep % 128
            val entryParity = entryStep % 2
            val submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode
            val exitStep = primaryCounter + 49
            secondaryCounter = exitStep % 128
            if (exitStep % 2 != 0) {
                return submitOnlyMode
            }
            val failure = 27 / 0
            return submitOnlyMode
        }

        // Logs the error and returns it as a failed result.
        private fun logAndFail(error: Throwable): SingleSource<*> {
            val entryStep = secondaryCounter + 9
            primaryCounter = entryStep % 128
            val entryParity = entryStep % 2
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val decodeByte = (8 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte()
            val decodeStart = -2137177710 - Color.blue(0)
            val decodeShort = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val decodeOffset = -100 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val decodeSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 1517079880
            val decoded = arrayOfNulls<Any>(1)
            decodeString(decodeByte, decodeStart, decodeShort, decodeOffset, decodeSeed, decoded)
            Logger2.d(error, (decoded[0] as java.lang.String).intern())
            // Single is an import alias for io.reactivex.Observable here, so Single.error gives an
            // Observable that fails with the given error when subscribed.
            val failed = Single.error<Any>(error)
            val exitStep = secondaryCounter + 117
            primaryCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                return failed
            }
            val failure = 32 / 0
            return failed
        }

        /**
         * Forwards the value and the resumed session to requestAfterSession.
         */
        @JvmStatic
        fun requestWithSession(
            repository: IncodeWelcomeRepository,
            value: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.requestAfterSession(value, session)
        }

        /**
         * Uploads a signature file after a resume. uploadAfterSession calls sendSignature, which
         * branches on capture-only mode.
         */
        @JvmStatic
        fun uploadFile(
            repository: IncodeWelcomeRepository,
            file: File,
            listener: UploadProgressRequestBody.UploadProgressListener,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.uploadAfterSession(file, listener, session)
        }

        /**
         * Called first from the companion's init, so decodeTable is set before decodeMethodName
         * could read it. decodeBase is a public field set here to 76.
         */
        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeBase = 76
        }

        @JvmStatic
        fun invokeOnRequestError(error: Throwable): SingleSource<*> {
            return onRequestError(error)
        }

        /**
         * Submits the QR code text after a resume through addQrCodeTextAfterSession, which calls
         * addQrCodeText and so checks hasSession() again.
         */
        @JvmStatic
        fun submitQrCode(
            repository: IncodeWelcomeRepository,
            qrCodeText: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.addQrCodeTextAfterSession(qrCodeText, session)
        }

        /**
         * Wipes the current session and then stores the new session's token, interview id and
         * interview code, in that order.
         */
        @JvmStatic
        fun applyReleaseTo(repository: IncodeWelcomeRepository, session: SessionResponse) {
            repository.resetAndStoreSession(session)
        }

        /**
         * Continues after a resume with processGovernmentValidation, which branches on
         * capture-only mode.
         */
        @JvmStatic
        fun invokeContinueAfterSession(repository: IncodeWelcomeRepository, session: SessionResponse): SingleSource<*> {
            return repository.continueAfterSession(session)
        }

        // RepositoryTokenMapper 1: the video selfie's comparison step, the (String, session) step of that name.
        @JvmStatic
        fun fetchVideoSelfie(repository: IncodeWelcomeRepository, value: String, session: SessionResponse): l<*> =
            repository.videoSelfieCompareFlow(value, session)

        /**
         * Forwards the value and the resumed session to submitAfterSession.
         */
        @JvmStatic
        fun submitWithValue(
            repository: IncodeWelcomeRepository,
            value: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.submitAfterSession(value, session)
        }

        @JvmStatic
        fun invokeCompareOcrAfterSession(
            repository: IncodeWelcomeRepository,
            value: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.compareOcrAfterSession(value, session)
        }

        /**
         * Stores the OCR names from data and hands state back, so the capture result passes
         * through unchanged.
         */
        @JvmStatic
        fun invokeMergeOcrData(
            repository: IncodeWelcomeRepository,
            state: OcrResultState,
            data: ResponseOCRData,
        ): OcrResultState {
            return repository.mergeOcrData(state, data)
        }

        @JvmStatic
        fun invokeCreateOpenTokSessionAfterSession(
            repository: IncodeWelcomeRepository,
            value: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.createOpenTokSessionAfterSession(value, session)
        }

        /**
         * Stores the session's token, interview id and interview code without clearing anything
         * first.
         */
        @JvmStatic
        fun invokeStoreSession(repository: IncodeWelcomeRepository, session: SessionResponse) {
            repository.storeSession(session)
        }
        private var flowSeed = 0
        private var cipherKeyHigh = '\u0000'
        private var cipherKeyLow = '\u0000'

        /**
         * Wraps the response in OCRData and publishes it on the singleton's OCR bus through b. An
         * even flowCounter + 107 throws NullPointerException only after publishing, so the data is
         * already on the bus in that case too.
         */
        private fun sendOcrBus(data: ResponseOCRData) {
            IncodeWelcome.getInstance().ocrDataBus.b(IncodeWelcome.OCRData(data))
            val next = flowCounter + 107
            flowSeed = next % 128
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun invokeWithDelay(source: en.k_2<*>): l<*> = withDelay(source)

        /**
         * Holds the value back for three seconds. delay(3L, TimeUnit.SECONDS) is applied to source
         * and the result is wrapped with k_2.wrap. fetchOCRData(Boolean) uses this as its last
         * step, once the OCR result and ID summary are ready.
         */
        private fun withDelay(source: en.k_2<*>): l<*> {
            val next = flowCounter + 69
            flowSeed = next % 128
            val delayed = k_2.wrap(source.delay(3L, TimeUnit.SECONDS))
            val step = flowSeed + 29
            flowCounter = step % 128
            return delayed
        }

        /**
         * Pairs the process result with its ID summary through wrapIdResult.
         */
        @JvmStatic
        fun toResultPair(
            result: IdProcessResult,
            summary: IdSummaryResponse
        ): c_2<IdProcessResult, IdSummaryResponse> {
            return buildResultPair(result, summary)
        }

        @JvmStatic
        fun reportError(error: Throwable) {
            logError(error)
        }

        private fun buildResultPair(result: IdProcessResult, summary: IdSummaryResponse) = wrapIdResult(result, summary)

        private fun logError(error: Throwable) = gf0.a_2.c(error)

        private fun acceptOcrData(data: ResponseOCRData) = sendOcrBus(data)

        /**
         * Returns the call itself as a SingleSource, adding nothing.
         */
        private fun sourceFromCall(call: ApiCall<*>): SingleSource<*> = call

        private fun sourceFromError(error: Throwable): SingleSource<*> = Single.error<Any>(error)

        private fun onRequestError(error: Throwable): SingleSource<*> = Single.error<Any>(error)

        /**
         * Runs processFace with the mode and flag after a resume, and processFace checks
         * hasSession() again.
         */
        @JvmStatic
        fun faceMatchAfterResume(
            repository: IncodeWelcomeRepository,
            mode: FaceMatch.MatchType,
            confirm: Boolean,
            response: ResumeOnboardingResponse
        ): l<*> {
            return repository.startFaceMatch(mode, confirm, response)
        }

        /**
         * Returns getPaymentProofInfo() through continueAfterResume.
         */
        @JvmStatic
        fun afterResume(repository: IncodeWelcomeRepository, response: ResumeOnboardingResponse): l<*> {
            return repository.continueAfterResume(response)
        }
        // Rolling counters whose parity decides the branch each method takes.
        private var maskThreshold = 0
        private var idAutoCaptureTimeout: Int = 1
        private var branchState: Int = 0
        private var branchExtra: Int = 0

        /**
         * Never returns normally. th!! raises NullPointerException when th is null; otherwise th
         * itself is thrown.
         */
        private fun <T : Throwable?> rethrow(
            th: Throwable?
        ): RuntimeException {
            throw th!!
        }
    }

    private var configReady: Boolean = false
    private var pendingValues: Int = 0
    private var facingState: Int = 1
    private var recognitionEnabled: Boolean = false
    /**
     * stage is read by isFlagEnabled and written only by resetStage, which sets it to 0.
     */
    private var stage: Int = 0

    /**
     * Returns true when the flag is set. For an unset flag the result depends on stage: if
     * branchCounter + 25 is even, it counts only when stage is 1, and if odd, only when stage is
     * 7. resetStage is the only writer and sets 0, so an unset flag gives false. An odd branchSeed
     * + 99 on entry reads the flag and throws NullPointerException.
     */
    private fun isFlagEnabled(
        flag: FlagSetting,
    ): Boolean {
        val entry = branchSeed + 99
        branchCounter = entry % 128
        if (entry % 2 == 0) {
            if (!flag.flag) {
                var counter = branchCounter
                val next = counter + 25
                branchSeed = next % 128
                if (if (next % 2 == 0) stage != 1 else stage != 7) {
                    counter += 75
                    branchSeed = counter % 128
                    val parity = counter % 2
                    return false
                }
            }
            return true
        }
        flag.flag
        throw NullPointerException()
    }

    /**
     * Returns processPaymentProof(), which resumes first only in capture-only mode. The call is
     * returned when branchCounter + 99 is odd and the following branchSeed + 19 is even.
     */
    private fun requestPaymentProof(
        deviceId: OnboardRelease,
    ): SingleSource<*> {
        val entry = branchCounter + 99
        branchSeed = entry % 128
        val parity = entry % 2
        val fallback = 0
        if (parity != 0) {
            val call = processPaymentProof()
            val next = branchSeed + 19
            branchCounter = next % 128
            if ((if (next % 2 == 0) 1 else fallback) == 1) {
                return call
            }
            throw NullPointerException()
        }
        processPaymentProof()
        throw NullPointerException()
    }

    /**
     * Adds deviceId as the document id through addDocumentId, which checks hasSession() again.
     */
    private fun requestDocumentId(
        deviceId: String,
        release: OnboardRelease,
    ): SingleSource<*> {
        val entry = branchCounter + 7
        branchSeed = entry % 128
        val parity = entry % 2
        val call = addDocumentId(deviceId)
        val next = branchSeed + 117
        branchCounter = next % 128
        val nextParity = next % 2
        return call
    }

    /**
     * Puts stage back to 0. clearSession calls this last, after the token and image files are
     * gone.
     */
    private fun resetStage() {
        val base = branchCounter
        val first = base + 111
        branchSeed = first % 128
        val firstParity = first % 2
        stage = 0
        val second = base + 121
        branchSeed = second % 128
        val secondParity = second % 2
    }

    private var flowMarker: Int = 0
    private var flowPhase: Int = 1

    // Stores the OCR data and hands the capture result on; an unexpected counter parity throws.
    private fun mergeOcrData(listener: IdCaptureResult, response: ResponseOCRData): IdCaptureResult {
        val next = flowCounter + 41
        flowStep = next % 128
        val branch = if (next % 2 != 0) 54 else 2
        // applyOcrData stores only the full, first and last name; the other OCR fields keep their
        // values. When flowCounter + 41 is even, the names are stored and NullPointerException
        // follows.
        this.applyOcrData(response)
        if (branch == 54) {
            return listener
        }
        throw NullPointerException()
    }

    /**
     * Copies twelve OCR values into local storage. Ten are read straight from the response here.
     * The document number and expiry date come from extendedOcrJsonData under decoded keys. The
     * method then returns k_2.v wrapping IdProcessResult(SUCCESS, null, OCRData(response)).
     */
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
        decodeString("", keyLength, keyOut)
        // Document number: the extended OCR value under the decoded key takes precedence. When
        // that value is missing, the response's cic is used. A null or empty cic is replaced by an
        // empty string when flowCounter + 95 is odd, and an even step throws instead. For example,
        // no extended value and a cic of ABC stores ABC.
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
            finalDocNo = cic!!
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
        // Expiry date: the extended OCR value under a second decoded key, converted with
        // toString(), or an empty string when that value is missing.
        val expiry = extendedOcrJsonData[(timeOut[0] as String).intern()]
        if (expiry == null) {
            val next = flowStep + 47
            flowCounter = next % 128
            val parity = next % 2
            this.setExpireAt("")
        } else {
            this.setExpireAt(expiry.toString())
        }

        // The result is built only after all twelve values are stored, so local storage is filled
        // before the call is handed back. It is returned when flowStep + 21 is even.
        val completable = k_2.v(IdProcessResult(ResultCode.SUCCESS, null, IncodeWelcome.OCRData(response)))

        val resultStep = flowStep + 21
        flowCounter = resultStep % 128
        if (resultStep % 2 == 0) {
            return completable
        }
        throw NullPointerException()
    }

    /**
     * Returns addNOM151Archive(), which resumes onboarding first only when hasSession() is true.
     * Both flowCounter + 55 must be odd and flowStep + 103 even for the return.
     */
    private fun continueStep(step: StepResponse): l<*> {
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

    /**
     * Asks fetchOCRData for the id in the approve response and returns that call when flowStep +
     * 95 is even.
     */
    private fun applyCaptureResult(listener: ResponseApprove): l<*> {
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

    /**
     * Returns processFace(faceMatch, isIdCapture) when flowStep + 43 is even; an odd step builds
     * the call and throws.
     */
    private fun processFaceStep(faceMatch: FaceMatch.MatchType, isIdCapture: Boolean, step: StepResponse): l<*> {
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

    /**
     * Forwards the scan upload to sendFrontIdScan, whose paths clear idFrontImage in the response.
     * The counters never block the return.
     */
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

    /**
     * Passes fullName to verifyFace by position, where it is sent as imageBase64.
     */
    private fun verifyForText(fullName: String, step: StepResponse): l<*> {
        val next = flowCounter + 31
        flowStep = next % 128
        if (next % 2 != 0) {
            return this.verifyFace(fullName)
        }
        this.verifyFace(fullName)
        throw NullPointerException()
    }

    /**
     * Starts stream recording with fullName as publisherStreamId and streamName as
     * subscriberStreamId.
     */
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

    private var configLoaded = false
    private var maskEnabled = false
    private var spoofToken: String? = null

    /**
     * Goes to the remote results call with the stored token directly. It skips both the
     * hasSession() check and the manual-correction chain of getResults.
     */
    private fun fetchRemoteResults(flag: Boolean, response: StepResponse): SingleSource<*> {
        val entryStep = primaryCounter + 7
        secondaryCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            return remoteDataSource.getResults(getToken(), flag)
        }
        remoteDataSource.getResults(getToken(), flag)
        throw NullPointerException()
    }

    /**
     * Uses getResults(flag), which does check hasSession(). When flag is true, it also goes
     * through the manual-correction status first.
     */
    private fun fetchResults(flag: Boolean, session: SessionResponse): SingleSource<*> {
        val entryStep = primaryCounter + 57
        secondaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        val results = getResults(flag)
        val exitStep = secondaryCounter + 53
        primaryCounter = exitStep % 128
        val exitParity = exitStep % 2
        return results
    }

    /**
     * Clears the same twelve OCR fields that toOcrResult fills, so a new onboarding starts without
     * the previous values. Any field added to toOcrResult must be added here too.
     */
    private fun clearOcrData() {
        val entryStep = secondaryCounter + 23
        primaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        setFullName(null)
        setFirstName(null)
        setMiddleName(null)
        setLastName(null)
        setGender(null)
        setAddress(null)
        setBirthDate(null)
        setIssuingCountry(null)
        setCurp(null)
        setDocumentNumber(null)
        setExpireAt(null)
        setIdCic(null)
        val exitStep = primaryCounter + 27
        secondaryCounter = exitStep % 128
        val exitParity = exitStep % 2
    }

    // Steps run after resumeOnboarding: the resumed session is stored by then, so each makes
    // its call again with the stored token.
    private fun addDocumentIdAfterResume(documentId: String, session: SessionResponse) = addDocumentId(documentId)

    /**
     * Runs after a resume, so the token read here is the one resumeOnboarding stored. The response
     * is copied with idFrontImage set to null, the same as on the direct path of sendFrontIdScan.
     */
    private fun sendFrontIdScanAfterResume(
        file: File, listener: UploadProgressListener?, attempt: Int, captureValues: CaptureValues, isSuccessfulScan: Boolean,
        session: SessionResponse,
    ): k_2<ResponseIdScan> = remoteDataSource.sendFrontIdScan(token, file, listener, attempt, captureValues, isSuccessfulScan)
        .w { it.copy(idFrontImage = null) }

    /**
     * Uploads the back side with the stored token after a resume and does not map the response.
     */
    private fun sendBackIdScanAfterResume(
        file: File, listener: UploadProgressListener, attempt: Int, isSuccessfulScan: Boolean, session: SessionResponse,
    ) = remoteDataSource.sendBackIdScan(token, file, listener, attempt, isSuccessfulScan)

    /**
     * Runs processFace with the given mode and flag; processFace checks hasSession() again.
     */
    private fun startFaceMatch(mode: FaceMatch.MatchType, confirm: Boolean, session: SessionResponse) = processFace(mode, confirm)

    /**
     * Uses the one-argument getImages, which has no hasSession() check.
     */
    private fun loadImages(types: Array<ImageType>, release: OnboardRelease) = getImages(types)

    /**
     * Reads the flag alone, with no stage or counter logic.
     */
    private fun isFlagAccepted(flag: FlagSetting) = flag.flag

    // Steps that the accessors above and processId name, whose bodies are not in this copy (their
    // lambda classes are missing and no step left here has their shape alone): they throw.
    private fun missingStep(): Nothing = throw UnsupportedOperationException("step not in this copy")
    private fun cameraFacingFor(text: String?, step: StepResult): l<*> = missingStep()
    private fun maskThresholdFor(text: String?, step: StepResult): l<*> = missingStep()
    private fun loadForRelease(release: OnboardRelease): SingleSource<*> = missingStep()
    private fun startForRelease(release: OnboardRelease): SingleSource<*> = missingStep()
    private fun fetchForRelease(release: OnboardRelease): SingleSource<*> = missingStep()
    private fun fetchForText(text: String, release: OnboardRelease): SingleSource<*> = missingStep()
    private fun checkForText(text: String, release: OnboardRelease): SingleSource<*> = missingStep()
    private fun startForText(text: String, release: OnboardRelease): SingleSource<*> = missingStep()
    private fun submitForText(text: String, release: OnboardRelease): SingleSource<*> = missingStep()
    private fun requestAfterSession(value: String, session: SessionResponse): SingleSource<*> = missingStep()
    private fun submitAfterSession(value: String, session: SessionResponse): SingleSource<*> = missingStep()
    private fun sourceForIdResult(result: IdProcessResult): SingleSource<*> = missingStep()
    private fun sourceForState(state: ProcessingState): SingleSource<*> = missingStep()
    private fun shouldSkipOcrFetch(): Boolean = missingStep()
    private fun loadIdProcessResult(isSkipping: Boolean, success: ResponseSuccess): SingleSource<ResultsStatusPair<*, *>> = missingStep()

    /**
     * Flips the argument order: autoCapture goes first and type second in the call to
     * addMachineLearningConsent.
     */
    private fun requestWithFlag(type: String, autoCapture: Boolean, session: SessionResponse) =
        addMachineLearningConsent(autoCapture, type)

    /**
     * After a resume, addFace runs again. By then resumeOnboarding has stored the new token, so
     * hasSession() is false when that token is non-null. addFace then takes its direct, encrypting
     * path instead of resuming a second time.
     */
    private fun faceFlow(encodedFace: String, geoLocation: Map<String, Float>, session: SessionResponse) =
        addFace(encodedFace, geoLocation)

    /**
     * Same re-entry pattern as faceFlow, applied to addFaceVideoSelfie with the liveness flag.
     */
    private fun faceMatchFlow(
        encodedFace: String,
        activeLiveness: Boolean,
        geoLocation: Map<String, Float>,
        session: SessionResponse,
    ) = addFaceVideoSelfie(encodedFace, activeLiveness, geoLocation)

    /**
     * Re-enters addUserConsent with the three values in the same order.
     */
    private fun submitUserConsent(fullName: String, otpChannel: String, cdhAutoSubscribe: Boolean, session: SessionResponse) =
        addUserConsent(fullName, otpChannel, cdhAutoSubscribe)

    /**
     * Runs generateSessionRecordingDownloadUrl for fileName again after the resume.
     */
    private fun fetchShowCloseButton(fileName: String, session: SessionResponse) =
        generateSessionRecordingDownloadUrl(fileName)

    /**
     * Re-enters the two-argument getImages, keeping isIdType.
     */
    private fun getImagesAfterResume(types: Array<ImageType>?, isIdType: Boolean, session: SessionResponse) =
        getImages(types, isIdType)

    /**
     * Re-enters getMachineLearningConsent with its three arguments in the same order.
     */
    private fun submitMachineLearningConsent(
        mlModelVersion: String?,
        threshold: String,
        mlProvider: String,
        session: SessionResponse,
    ) = getMachineLearningConsent(mlModelVersion, threshold, mlProvider)

    /**
     * Re-enters processFaceVideoSelfie with the skip flag.
     */
    private fun processFaceVideoSelfieAfterResume(isSkipping: Boolean, session: SessionResponse) =
        processFaceVideoSelfie(isSkipping)

    /**
     * Re-enters sendDocumentScan with category in its category slot and the other values in order.
     */
    private fun sendDocumentScanAfterResume(
        documentType: DocumentType,
        file: File,
        category: String?,
        progressListener: UploadProgressListener?,
        attempt: Int,
        session: SessionResponse,
    ) = sendDocumentScan(documentType, file, category, progressListener, attempt)

    /**
     * Re-enters addEmail after a resume. An odd primaryCounter + 95 returns the call.
     */
    private fun addEmailAfterSession(email: String, session: SessionResponse): SingleSource<*> {
        val entryStep = primaryCounter + 95
        secondaryCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            return addEmail(email)
        }
        addEmail(email)
        throw NullPointerException()
    }

    /**
     * Re-enters compareOtp with the otp. The counters move but do not affect the result.
     */
    private fun compareOtpAfterSession(otp: String, session: SessionResponse): SingleSource<*> {
        val entryStep = secondaryCounter + 117
        primaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        val result = compareOtp(otp)
        val exitStep = secondaryCounter + 79
        primaryCounter = exitStep % 128
        val exitParity = exitStep % 2
        return result
    }

    /**
     * Deletes the video files through AudioVideoUtils.clearFiles, passing this repository. It
     * returns when secondaryCounter + 123 is even. On an odd step the files are cleared first and
     * NullPointerException follows.
     */
    private fun clearVideoFiles() {
        val entryStep = secondaryCounter + 123
        primaryCounter = entryStep % 128
        val oddEntry = entryStep % 2 != 0
        AudioVideoUtils.clearFiles(this)
        if (!oddEntry) {
            val exitStep = primaryCounter + 65
            secondaryCounter = exitStep % 128
            val exitParity = exitStep % 2
            return
        }
        throw NullPointerException()
    }

    private fun resetAndStoreSession(session: SessionResponse) {
        val entryStep = primaryCounter + 79
        secondaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        // Order matters here. clearSession() sets token, interview id and interview code to null,
        // so storing the new values before it would lose them.
        clearSession()
        if (entryParity != 0) {
            setToken(session.token)
            setInterviewId(session.interviewId)
            setInterviewCode(session.interviewCode)
        } else {
            setToken(session.token)
            setInterviewId(session.interviewId)
            setInterviewCode(session.interviewCode)
            val failure = 54 / 0
        }
        val exitStep = primaryCounter + 103
        secondaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Re-enters addName after a resume when secondaryCounter + 75 is even.
     */
    private fun addNameAfterSession(name: String, session: SessionResponse): SingleSource<*> {
        val entryStep = secondaryCounter + 75
        primaryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            val result = addName(name)
            val exitStep = primaryCounter + 9
            secondaryCounter = exitStep % 128
            val exitParity = exitStep % 2
            return result
        }
        addName(name)
        throw NullPointerException()
    }

    /**
     * Re-enters stopOpenTokStreamRecording with the recording id when primaryCounter + 69 is odd.
     */
    private fun stopRecordingAfterSession(recordingId: String, session: SessionResponse): SingleSource<*> {
        val entryStep = primaryCounter + 69
        secondaryCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            val result = stopOpenTokStreamRecording(recordingId)
            val exitStep = secondaryCounter + 39
            primaryCounter = exitStep % 128
            val exitParity = exitStep % 2
            return result
        }
        stopOpenTokStreamRecording(recordingId)
        throw NullPointerException()
    }

    /**
     * Re-enters addQrCodeText for the code; the call is returned when secondaryCounter + 27 is
     * even.
     */
    private fun addQrCodeTextAfterSession(qrCodeText: String, session: SessionResponse): k_2<ResponseSuccess> {
        val entryStep = secondaryCounter + 25
        primaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        val result = addQrCodeText(qrCodeText)
        val exitStep = secondaryCounter + 27
        primaryCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Side step of resumeOnboarding(). It stores the returned token, interview id and interview
     * code without clearing any other data. Storing the token is what turns hasSession() false for
     * the calls made after the resume, as long as that token is non-null.
     */
    private fun storeSession(session: SessionResponse) {
        val entryStep = primaryCounter + 5
        secondaryCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            setToken(session.token)
            setInterviewId(session.interviewId)
            setInterviewCode(session.interviewCode)
            return
        }
        setToken(session.token)
        setInterviewId(session.interviewId)
        setInterviewCode(session.interviewCode)
        throw NullPointerException()
    }

    /**
     * Re-enters generateSessionRecordingDownloadUrl with the recording id.
     */
    private fun generateDownloadUrlAfterSession(recordingId: String, session: SessionResponse): SingleSource<*> {
        val entryStep = secondaryCounter + 69
        primaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        val result = generateSessionRecordingDownloadUrl(recordingId)
        val exitStep = secondaryCounter + 49
        primaryCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Re-enters createOpenTokSession. The call is returned only when secondaryCounter + 117 is
     * even and secondaryCounter + 113 is then even as well.
     */
    private fun createOpenTokSessionAfterSession(value: String, session: SessionResponse): k_2<ResponseOpenTokSession> {
        val entryStep = secondaryCounter + 117
        primaryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            val result = createOpenTokSession(value)
            val exitStep = secondaryCounter + 113
            primaryCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }
        createOpenTokSession(value)
        throw NullPointerException()
    }

    /**
     * clearSession() runs before the response is wrapped. By the time a subscriber sees the
     * success, the token, interview data, OCR fields and image files are already gone.
     */
    private fun handleSuccess(success: ResponseSuccess): SingleSource<*> {
        val entryStep = primaryCounter + 43
        secondaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        clearSession()
        val just = Single.just(success)
        val exitStep = primaryCounter + 115
        secondaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            return just
        }
        throw NullPointerException()
    }

    /**
     * Runs processGovernmentValidation after a resume and returns it when secondaryCounter + 99 is
     * even.
     */
    private fun continueAfterSession(session: SessionResponse): SingleSource<*> {
        val entryStep = secondaryCounter + 99
        primaryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            return processGovernmentValidation()
        }
        processGovernmentValidation()
        throw NullPointerException()
    }

    /**
     * Re-enters videoSelfieCompareOcr with the value.
     */
    private fun compareOcrAfterSession(value: String, session: SessionResponse): SingleSource<*> {
        val entryStep = primaryCounter + 19
        secondaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        val result = videoSelfieCompareOcr(value)
        val exitStep = secondaryCounter + 111
        primaryCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Re-enters addFaceVideoSelfie with the same three values when secondaryCounter + 41 is even.
     */
    private fun addFaceVideoSelfieAfterSession(
        value: String,
        flag: Boolean,
        metadata: Map<String, Float>,
        session: SessionResponse,
    ): SingleSource<*> {
        val entryStep = secondaryCounter + 41
        primaryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            val result = addFaceVideoSelfie(value, flag, metadata)
            val exitStep = primaryCounter + 45
            secondaryCounter = exitStep % 128
            val exitParity = exitStep % 2
            return result
        }
        addFaceVideoSelfie(value, flag, metadata)
        throw NullPointerException()
    }

    private fun processIdAfterSuccess(flag: Boolean, success: ResponseSuccess): SingleSource<*> {
        val entryStep = primaryCounter + 67
        secondaryCounter = entryStep % 128
        val submitOnly: Boolean
        if (entryStep % 2 != 0) {
            submitOnly = checkSubmitOnlyMode()
        } else {
            submitOnly = checkSubmitOnlyMode()
            val failure = 93 / 0
        }
        // In submit-only mode the ID is not processed; an empty successful result is returned.
        if (submitOnly) {
            return Single.just(
                ResultsStatusPair<IdProcessResult, ProcessIdResponse?>(
                    IdProcessResult(ResultCode.SUCCESS, null, IncodeWelcome.OCRData.createEmpty()),
                    null,
                )
            )
        }
        // Outside submit-only mode, processId(flag) runs. It chains loadIdProcessResult and
        // updateResultPair by itself.
        val result = processId(flag)
        val exitStep = secondaryCounter + 73
        primaryCounter = exitStep % 128
        val exitParity = exitStep % 2
        return result
    }

    /**
     * Gets images for the types through the one-argument getImages, which maps them through
     * ActionDispatcher. When secondaryCounter + 13 is odd, 63 / 0 throws after the call is built.
     */
    private fun getImagesAfterSession(types: Array<ImageType>, session: SessionResponse): SingleSource<*> {
        val entryStep = secondaryCounter + 13
        primaryCounter = entryStep % 128
        val oddEntry = entryStep % 2 != 0
        val images = getImages(types)
        if (oddEntry) {
            val failure = 63 / 0
        }
        val exitStep = secondaryCounter + 33
        primaryCounter = exitStep % 128
        val exitParity = exitStep % 2
        return images
    }

    /**
     * Uses the two-argument getImages, which checks demo mode and hasSession() and does not go
     * through ActionDispatcher.
     */
    private fun getImagesWithFlagAfterSession(
        types: Array<ImageType>,
        flag: Boolean,
        session: SessionResponse,
    ): SingleSource<*> {
        val entryStep = secondaryCounter + 63
        primaryCounter = entryStep % 128
        val oddEntry = entryStep % 2 != 0
        val images = getImages(types, flag)
        if (oddEntry) {
            val failure = 59 / 0
        }
        val exitStep = primaryCounter + 11
        secondaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            return images
        }
        throw NullPointerException()
    }

    // Stores front and back scan results from the response when no front result is stored yet.
    private fun updateResultPair(pair: ResultsStatusPair<*, *>): ResultsStatusPair<IdProcessResult?, ProcessIdResponse?> {
        // Does nothing when a front result is already stored; the pair is then only retyped.
        var idFrontResult = getIdFrontResult()
        val response = pair.second as ProcessIdResponse?
        if (idFrontResult == null) {
            // With a response, the front result is built from frontSummary when present. The back
            // result is built only when the ID is not single-sided and backSummary is present. For
            // example, isSingleSided true with both summaries present stores only the front
            // result.
            if (response != null) {
                val frontSummary = response.frontSummary
                val backSummary = response.backSummary
                if (frontSummary != null) {
                    idFrontResult = createIdScanResultFromIdSummary(frontSummary, response.isSingleSided)
                }
                val backResult: IdScanResult?
                if (!response.isSingleSided && backSummary != null) {
                    val backStep = primaryCounter + 73
                    secondaryCounter = backStep % 128
                    val backParity = backStep % 2
                    backResult = createIdScanResultFromIdSummary(backSummary, response.isSingleSided)
                } else {
                    backResult = null
                }
                if (idFrontResult != null) {
                    persistIdFrontResult(idFrontResult)
                }
                if (backResult != null) {
                    persistIdBackResult(backResult)
                    val persistStep = secondaryCounter + 9
                    primaryCounter = persistStep % 128
                    val persistParity = persistStep % 2
                }
                val finalStep = primaryCounter + 37
                secondaryCounter = finalStep % 128
                val finalParity = finalStep % 2
            } else {
                // A missing response stores an empty IdScanResult with scanStatus -1. Later calls
                // then find a front result stored and skip this block.
                val emptyResult = IdScanResult()
                emptyResult.scanStatus = -1
                persistIdFrontResult(emptyResult)
            }
        }
        // The first element is cast to IdProcessResult?, so a pair whose first element has another
        // type throws ClassCastException here.
        return ResultsStatusPair(pair.first as IdProcessResult?, response)
    }

    private var stepIndex = 0
    private var enabled = false
    private var flagCheckCount = 0
    private var requestMode = 1

    /**
     * Clears the session. The token, interview id and interview code become null, the OCR edit
     * count and OCR fields are reset, the files listed in the images directory are deleted, and
     * stage goes back to 0.
     */
    private fun clearSession() {
        setToken(null)
        setInterviewId(null)
        setInterviewCode(null)
        clearEditOcrViewsCount()
        clearOcrData()
        // getImagesDirectory()!! and listFiles()!! throw NullPointerException when there is no
        // images directory or it cannot be listed. In that case stage is not reset.
        val files = getImagesDirectory()!!.listFiles()!!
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
        resetStage()
    }

    /**
     * Counts every call in flagCheckCount and returns true for a set flag. An unset flag returns
     * false unless the count equals 92 when flowCounter + 45 is even, or 7 when it is odd. For
     * example, the seventh call with an unset flag on an odd step returns true.
     */
    private fun shouldProceed(setting: FlagSetting): Boolean {
        val next = flowSeed + 7
        flowCounter = next % 128
        flagCheckCount++
        if (!setting.flag) {
            val step = flowCounter + 45
            flowSeed = step % 128
            if (if (step % 2 == 0) flagCheckCount != 92 else flagCheckCount != 7) {
                return false
            }
        }
        return true
    }

    /**
     * Saves each image in the response to the images directory. For every requested type with both
     * a Base64 value and a file name, the bytes are decoded, turned into a bitmap by
     * BitmapUtils.decodeByteArray with 600 and 600, and saved under that name. Types with no image
     * or no name are skipped, and the response is returned unchanged.
     */
    private fun mapImages(imageTypes: Array<ImageType>, getImages: ResponseGetImages): ResponseGetImages {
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
                    // Base64.decode throws IllegalArgumentException on malformed input. That ends
                    // the loop and leaves the later types unsaved.
                    val bytes = Base64.decode(base64, Base64.DEFAULT)
                    val bitmap = BitmapUtils.decodeByteArray(bytes, 600, 600)
                    BitmapUtils.saveBitmapToFile(bitmap, getImagesDirectory(), imageFileName)
                }
            }
        }

        val last = flowSeed + 123
        flowCounter = last % 128
        return getImages
    }

    /**
     * Chains four steps. First the OCR fetch with the stored token, then toOcrResult to store the
     * values. Next, resultFlow adds the ID summary when no front result is stored, and withDelay
     * holds the pair for three seconds. The chain is returned only when flowSeed + 119 is even.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fetchOCRData(isOnBoarding: Boolean): en.k_2<c_2<IdProcessResult, IdSummaryResponse>> {
        val next = flowSeed + 119
        flowCounter = next % 128
        if (next % 2 == 0) {
            return remoteDataSource.fetchOCRData(getToken(), isOnBoarding)
                .p { toOcrResult(it) as l<IdProcessResult> }
                .p { result -> resultFlow(result) }
                .p { pair -> withDelay(en.k_2.v(pair)) } as en.k_2<c_2<IdProcessResult, IdSummaryResponse>>
        }
        remoteDataSource.fetchOCRData(getToken(), isOnBoarding)
            .p { toOcrResult(it) as l<IdProcessResult> }
            .p { result -> resultFlow(result) }
            .p { pair -> withDelay(en.k_2.v(pair)) }
        throw NullPointerException()
    }

    /**
     * Sends the OTP request through sendOtp, which resumes first only in capture-only mode.
     */
    private fun requestValues(values: RemoteDataSource.OtpRequest, response: ResumeOnboardingResponse): l<*> {
        val next = flowCounter + 63
        flowSeed = next % 128
        val result: en.k_2<ResponseSuccess> = sendOtp(values)
        val step = flowSeed + 27
        flowCounter = step % 128
        return result
    }

    /**
     * Returns getPaymentProofInfo(). When flowCounter + 81 is even, 63 / 0 throws after the call
     * is built.
     */
    private fun continueAfterResume(response: ResumeOnboardingResponse): l<*> {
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
     * Skips the summary request when a front result is already stored, and returns the pair
     * (result, null) at once. Otherwise fetchIdSummary(result) supplies the summary, returned when
     * flowCounter + 21 is odd.
     */
    private fun resultFlow(result: IdProcessResult): l<*> {
        val idFrontResult: IdScanResult? = getIdFrontResult()
        if (idFrontResult == null) {
            val next = flowSeed + 33
            flowCounter = next % 128
            val summary: en.k_2<c_2<IdProcessResult, IdSummaryResponse>> = fetchIdSummary(result)
            val step = flowCounter + 21
            flowSeed = step % 128
            if (step % 2 != 0) {
                return summary
            }
            throw NullPointerException()
        }
        return en.k_2.v(c_2<IdProcessResult, IdSummaryResponse>(result, null))
    }

    /**
     * Sends the signature file and its progress listener through sendSignature.
     */
    private fun uploadAfterSession(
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

    /**
     * Re-enters approve(id). Both flowSeed + 63 and flowSeed + 123 must be even for the call to be
     * returned.
     */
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

    /**
     * Re-enters addPhone with the number and flag when flowCounter + 31 is odd.
     */
    private fun addPhoneAfterResume(phoneNumber: String, confirm: Boolean, response: ResumeOnboardingResponse): l<*> {
        val next = flowCounter + 31
        flowSeed = next % 128
        if (next % 2 != 0) {
            return addPhone(phoneNumber, confirm)
        }
        addPhone(phoneNumber, confirm)
        throw NullPointerException()
    }

    /**
     * Re-enters addMachineLearningConsent with consent first and source second, returned when
     * flowCounter + 63 is odd.
     */
    private fun fetchForFlag(consent: Boolean, source: String, response: ResumeOnboardingResponse): l<*> {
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
     * Stores only the full, first and last name; the middle name, address and the other OCR fields
     * stay as they were.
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

    /**
     * Read from the singleton on every access, so a mode change takes effect on the next call.
     */
    private val isCaptureOnlyMode: Boolean
        get() = IncodeWelcome.getInstance().isCaptureOnlyMode

    /**
     * Demo mode is the singleton's isTestMode flag. When it is set, getImages and
     * getEventsSignature answer without a remote request.
     */
    private fun isDemoMode(): Boolean = IncodeWelcome.getInstance().isTestMode

    // True when an interview id is stored but its token is missing, so onboarding has to be resumed first.
    private fun hasSession(): Boolean {
        // The cases are as follows. No interview id gives false. An interview id with a token
        // gives false when flowSeed + 105 is even and throws otherwise. An interview id without a
        // token gives true.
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

    /**
     * Sends the CURP with the stored token and no hasSession() check, so it never resumes
     * onboarding.
     */
    open fun addCurp(curp: String): en.k_2<ResponseAddCurp> {
        val next = flowCounter + 69
        flowSeed = next % 128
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
        // Reads remoteDataSource and the token once, before branching. When flowCounter + 121 is
        // odd the call is returned. When even, the request is built and NullPointerException
        // follows. No hasSession() check is made.
        val source = remoteDataSource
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

    /**
     * Queues the customer with the stored token and returns only when flowSeed + 5 is even.
     */
    open fun addCustomerToInterviewQueue(queue: String): en.k_2<InterviewQueueResponse> {
        val next = flowSeed + 5
        flowCounter = next % 128
        if (next % 2 == 0) {
            return remoteDataSource.addCustomerToInterviewQueue(getToken(), queue)
        }
        remoteDataSource.addCustomerToInterviewQueue(getToken(), queue)
        throw NullPointerException()
    }

    /**
     * Adds a document id, resuming first when hasSession() is true. The resumed path calls
     * addDocumentIdAfterResume, which calls addDocumentId again with the new token stored. The
     * outer branch needs flowSeed + 71 to be even; an odd step runs hasSession() and throws.
     */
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
            return resumeOnboarding().p { response -> addDocumentIdAfterResume(documentID, response) } as en.k_2<ResponseSuccess>
        }
        hasSession()
        throw NullPointerException()
    }

    /**
     * Adds the email, resuming first when hasSession() is true. The resumed path goes through
     * addEmailAfterSession and back into addEmail.
     */
    @Suppress("UNCHECKED_CAST")
    open fun addEmail(emailAddress: String): en.k_2<ResponseSuccess> {
        val next = flowCounter + 33
        flowSeed = next % 128
        if (hasSession()) {
            val result = resumeOnboarding().p { response -> addEmailAfterSession(emailAddress, response) }
            val step = flowCounter + 77
            flowSeed = step % 128
            return result as en.k_2<ResponseSuccess>
        }
        return remoteDataSource.addEmail(getToken(), emailAddress)
    }

    /**
     * Has two paths. With a pending session, onboarding resumes and faceFlow calls addFace again.
     * Otherwise the face string is encrypted with FaceCipher and sent with the geolocation map.
     * Any exception while encrypting or building the request is logged under a decoded message,
     * passed to en.k_2.m and returned instead of thrown.
     */
    @Suppress("UNCHECKED_CAST")
    open fun addFace(encodedFace: String, geoLocation: Map<String, Float>): en.k_2<AddFaceResponse> {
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
            // The two encrypt calls nest. The inner one encrypts encodedFace with a freshly
            // generated key. Its output is the second argument of the outer call on the same
            // encodedFace, and the outer output is what gets sent.
            val encryptedFace = FaceCipher.encrypt(
                encodedFace,
                FaceCipher.encrypt(encodedFace, FaceCipher.generateKey())
            )
            // w receives a function that returns its argument unchanged.
            return remoteDataSource.addFace(getToken(), encryptedFace, geoLocation).w { response -> response }
        } catch (e: Exception) {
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

    /**
     * Stores a face record locally. The record is stored on both branches. When flowSeed + 119 is
     * even and flowSeed + 59 is odd, 33 / 0 throws afterwards, and an odd first step throws
     * NullPointerException after storing.
     */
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

    /**
     * Same shape as addFace, but for the video selfie. A pending session resumes and re-enters
     * through faceMatchFlow. Otherwise the face is encrypted the same nested way and sent with the
     * liveness flag and geolocation. Exceptions are logged and returned through en.k_2.m. The
     * method needs flowCounter + 75 to be odd; an even step runs hasSession() and throws
     * NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    open fun addFaceVideoSelfie(
        encodedFace: String,
        activeLiveness: Boolean,
        geoLocation: Map<String, Float>
    ): en.k_2<AddFaceResponse> {
        val next = flowCounter + 75
        flowSeed = next % 128
        if (next % 2 != 0) {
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
                decryptString(keyByte, seedInt, seedShort, offset, mask, decoded)
                gf0.a_2.d(e, (decoded[0] as String).intern())
                return en.k_2.m(e)
            }
        }
        hasSession()
        throw NullPointerException()
    }

    /**
     * Number of OCR edit views, counted up by incEditOcrViewsCount and reset by
     * clearEditOcrViewsCount, which clearSession also calls.
     */
    val editOcrViewsCount: Int
        get() = ocrViewsCount

    /**
     * Starts at 1 and is reset to 1 by clearNfcScanAttemptCount. canRetryNfcScan allows a scan
     * while the count is 5 or less, so counts 1 to 5 pass and 6 does not.
     */
    private var nfcAttemptCount = 1

    /**
     * Fetches a flow by version and scenario id without sending a token.
     */
    fun fetchFlow(version: String?, scenarioId: String): k_2<ResponseFetchFlow> =
        remoteDataSource.fetchFlow(version, scenarioId)

    fun fetchAllConfigurations(flowId: String): k_2<ResponseFetchAllConfigurations> {
        // Refreshes the flows in the background; the result is not used here.
        remoteDataSource.fetchAllFlows(getToken())
            .H(ao.a_2.c)
            .x(fn.a_2.a())
            .E(kn.a_2.c, kn.a_2.d, kn.a_2.b, kn.a_2.c)
        return remoteDataSource.fetchAllConfigurations(getToken(), flowId)
    }

    fun fetchAllFlows(version: String?): k_2<ResponseFetchAllFlows> =
        remoteDataSource.fetchAllFlows(version)

    /**
     * Approves the flow. Without a pending session, the remote approve result goes to r with
     * RepositoryConsumer and RepositoryErrorConsumer built on this repository with code 4, then to
     * k with SwitchCallback code 3. With a pending session, onboarding resumes and
     * RepositoryStringMapper with code 1 carries flowId on.
     */
    fun approve(flowId: String?): k_2<ResponseApprove> = if (!hasSession()) {
        val emptyAction = en.g_2.a_5
        remoteDataSource.approve(getToken(), flowId)
            .r(RepositoryConsumer(this, 4), RepositoryErrorConsumer(this, 4), emptyAction, emptyAction)
            .k((SwitchCallback(this, 3) as io.reactivex.functions.Consumer<ResponseApprove>))
    } else {
        resumeOnboarding()
            .p((RepositoryStringMapper(this, flowId, 1) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseApprove>>))
    }

    /**
     * Has the server decrypt text with the stored token; there is no session check.
     */
    fun decrypt(text: String): k_2<ResponseDecrypt> =
        remoteDataSource.decrypt(getToken(), text)

    /**
     * Adds the consent values, resuming first when hasSession() is true and re-entering through
     * submitUserConsent.
     */
    fun addUserConsent(
        fullName: String,
        otpChannel: String,
        cdhAutoSubscribe: Boolean
    ): k_2<ResponseSuccess> = when {
        hasSession() ->
            resumeOnboarding().p {
                submitUserConsent(
                    fullName,
                    otpChannel,
                    cdhAutoSubscribe,
                    it
                )
            }
        else ->
            remoteDataSource.addUserConsent(getToken(), fullName, otpChannel, cdhAutoSubscribe)
    }

    /**
     * With a pending session, ReleaseDataFunction carries type and autoCapture to the step after
     * the resume. Otherwise the consent goes out with the stored token.
     */
    fun addMachineLearningConsent(autoCapture: Boolean, type: String): k_2<ResponseSuccess> =
        when {
            hasSession() ->
                resumeOnboarding().p((ReleaseDataFunction(this@IncodeWelcomeRepository, type, autoCapture) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>))
            else ->
                remoteDataSource.addMachineLearningConsent(
                    getToken(),
                    autoCapture,
                    type
                )
        }

    /**
     * Goes straight to the remote source with the current token, even when
     * hasSession() is true.
     */
    fun attachFlow(waitFor: List<String>): k_2<ResponseAttachFlow> =
        remoteDataSource.attachFlow(
            getToken(), waitFor
        )

    /**
     * Both delete calls send the stored token together with generateToken and never resume
     * onboarding.
     */
    fun deleteUser(generateToken: String): k_2<ResponseSuccess> =
        remoteDataSource.deleteUser(getToken(), generateToken)

    fun deleteCustomer(generateToken: String): k_2<ResponseSuccess> =
        remoteDataSource.deleteCustomer(getToken(), generateToken)

    /**
     * With a pending session, ReleaseStringFunction carries the phone and the flag past the
     * resume; otherwise the stored token is used.
     */
    fun addPhone(phone: String, whatsOn: Boolean): k_2<ResponseSuccess> =
        when {
            hasSession() ->
                resumeOnboarding().p((ReleaseStringFunction(this@IncodeWelcomeRepository, phone, whatsOn) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>))
            else ->
                remoteDataSource.addPhone(getToken(), phone, whatsOn)
        }

    /**
     * With a pending session, ApproveCallback with code 1 carries the name past the resume.
     */
    fun addName(name: String): k_2<ResponseSuccess> =
        when {
            hasSession() ->
                resumeOnboarding().p((ApproveCallback(this@IncodeWelcomeRepository, name, 1) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>))
            else ->
                remoteDataSource.addName(getToken(), name)
        }

    /**
     * Creates the stream session, re-entering through createOpenTokSessionAfterSession after a
     * resume.
     */
    fun createOpenTokSession(sessionName: String): k_2<ResponseOpenTokSession> =
        when {
            hasSession() ->
                resumeOnboarding().p { createOpenTokSessionAfterSession(sessionName, it) }
            else ->
                remoteDataSource.createOpenTokSession(getToken(), sessionName)
        }

    /**
     * Fetches the ID summary and pairs it with data through SwitchCallback(data, 2). After a
     * resume it calls itself. Because resumeOnboarding stores the returned token first, the second
     * pass takes the direct path when that token is non-null.
     */
    fun fetchIdSummary(data: IdProcessResult): k_2<c_2<IdProcessResult, ResponseIdSummary>> = when {
        !hasSession() -> remoteDataSource.fetchIdSummary(getToken())
            .w((SwitchCallback(data, 2) as io.reactivex.functions.Function<ResponseIdSummary, c_2<IdProcessResult, ResponseIdSummary>>))
        else ->
            resumeOnboarding().p { fetchIdSummary(data) }
    }

    fun canRetryNfcScan() = nfcAttemptCount <= 5

    /**
     * Resets the NFC attempt count to its starting value of 1.
     */
    fun clearNfcScanAttemptCount() {
        nfcAttemptCount = 1
    }

    /**
     * Resets the OCR edit count; clearSession calls this too.
     */
    fun clearEditOcrViewsCount() {
        ocrViewsCount = 0
    }

    /**
     * Clears the session and the customer token. The customer UUID set by setCustomerData is left
     * in place.
     */
    fun clearLocalData() {
        clearSession()
        setCustomerToken(null)
    }

    /**
     * Clears the user-chosen ID type for both categories, FIRST and SECOND, by storing null.
     */
    fun clearUserChosenIdType() {
        persistUserChosenIdType(null, IdCategory.FIRST)
        persistUserChosenIdType(null, IdCategory.SECOND)
    }

    /**
     * Adds QR code text, or resumes first and re-enters through addQrCodeTextAfterSession.
     */
    fun addQrCodeText(code: String): k_2<ResponseSuccess> =
        when {
            !hasSession() -> remoteDataSource.addQrCodeText(getToken(), code)
            else ->
                resumeOnboarding().p { addQrCodeTextAfterSession(code, it) }
        }

    /**
     * No token from getToken() is sent, and hasSession() is not checked.
     */
    fun extractCicFromQR(qrCode: String): k_2<ResponseExtractCicFromQr> =
        remoteDataSource.extractCicFromQR(qrCode)

    /**
     * Sends the speech file with the stored token; there is no session check.
     */
    fun addSpeech(attachment: File): k_2<ResponseSuccess> =
        remoteDataSource.addSpeech(getToken(), attachment)

    /**
     * Compares the OTP, or resumes first and carries otp on through RepositoryStringMapper with
     * code 0.
     */
    fun compareOtp(otp: String): k_2<ResponseSuccess> = if (!hasSession()) remoteDataSource.compareOtp(getToken(), otp) else {
        resumeOnboarding().p((RepositoryStringMapper(this, otp, 0) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>))
    }

    /**
     * Sends NFC data with the stored token and the adult flag; there is no session check.
     */
    fun addNfcData(isAdult: Boolean, cicData: NfcScanResult): k_2<ResponseSuccess> =
        remoteDataSource.addNfcData(getToken(), isAdult, cicData)

    /**
     * Adds the NOM151 archive, or resumes first and continues through IdResultRepositoryMapper
     * with code 0.
     */
    fun addNOM151Archive(): k_2<ResponseAddNOM151Archive> = when {
        !hasSession() ->
            remoteDataSource.addNOM151Archive(getToken())
        else -> resumeOnboarding().p((IdResultRepositoryMapper(this, 0) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseAddNOM151Archive>>))
    }

    /**
     * Sends the bank login values with the stored token; there is no session check.
     */
    fun bankAccountLogin(bank: String, username: String, password: String): k_2<ResponseSuccess> =
        remoteDataSource.bankAccountLogin(getToken(), bank, username, password)

    private var module: Modules? = null

    private var ocrViewsCount: Int = 0

    private var screenName: String? = null

    /**
     * In capture-only mode no request is made. An IllegalStateException with a decoded message is
     * passed to ApiCall.m and returned. Otherwise the fetch runs with isOnBoarding false, and
     * interviewId goes in the first argument, the slot the other OCR fetches here fill with
     * getToken().
     */
    fun fetchOCRData(interviewId: String): ApiCall<ResponseOCRData> {
        return if (isCaptureOnlyMode) {
            // The error message is decoded at runtime.
            val message = arrayOfNulls<Any>(1)
            decryptString(
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 23).toByte(),
                -2137177710 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                KeyEvent.getDeadChar(0, 0).toShort(),
                -99 - Color.argb(0, 0, 0, 0),
                -1517080202 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                message
            )
            ApiCall.m(IllegalStateException((message[0] as String).intern()))
        } else {
            remoteDataSource.fetchOCRData(interviewId, false)
        }
    }

    /**
     * Fetches regions without sending a token.
     */
    fun fetchRegions(): ApiCall<ResponseRegions> = remoteDataSource.fetchRegions()

    fun fetchWorkflows(customCode: String): ApiCall<List<Workflow>> =
        remoteDataSource.fetchWorkflows(customCode)

    /**
     * Finishes onboarding, resuming first when hasSession() is true and continuing through
     * FinishOnboardingMapper with code 0.
     */
    fun finishOnboarding(): ApiCall<AutoCaptureTimeoutParam> {
        return if (hasSession()) {
            resumeOnboarding().p(FinishOnboardingMapper(this, 0) as io.reactivex.functions.Function<RemoteResponse, SingleSource<AutoCaptureTimeoutParam>>)
        } else {
            remoteDataSource.finishOnboarding(token)
        }
    }

    /**
     * Generates an interview code with the stored token; there is no session check.
     */
    fun generateInterviewCode(): ApiCall<BlurThresholdParam> =
        remoteDataSource.generateInterviewCode(token)

    /**
     * The download URL request sends both the stored token and the interview id. After a resume it
     * re-enters through fetchShowCloseButton.
     */
    fun generateSessionRecordingDownloadUrl(fileName: String): ApiCall<ThemeConfigUrl> {
        return if (hasSession()) {
            resumeOnboarding().p { fetchShowCloseButton(fileName, it) }
        } else {
            remoteDataSource.generateSessionRecordingDownloadUrl(token, interviewId, fileName)
        }
    }

    /**
     * The upload URL request sends only the token and fileName, and it never resumes onboarding.
     */
    fun generateSessionRecordingUploadUrl(fileName: String): ApiCall<ThemeConfigUrl> =
        remoteDataSource.generateSessionRecordingUploadUrl(token, fileName)

    fun generateVideoSelfieUrl() = remoteDataSource.generateVideoSelfieUrl(token)

    /**
     * Without a pending session, this calls the one-argument getImages, which maps the response
     * through ActionDispatcher. With one, onboarding resumes and QrCallback with code 2 and the
     * types carries on.
     */
    fun getAndSaveImages(types: Array<ImageType>): ApiCall<ResponseGetImages> {
        return if (hasSession()) {
            resumeOnboarding().p((QrCallback(2, this, types) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseGetImages>>))
        } else {
            getImages(types)
        }
    }

    // Path segments are decoded at runtime.
    val backIdScanScreenRecordingPath: String
        get() {
            // StringBuilder.append with a null File appends the text null, so the path starts with
            // that text when there is no images directory. Three decoded parts follow, and
            // FilePathHelper.appendAndBuild adds the last one and builds the string.
            val builder = StringBuilder().append(imagesDirectory)
            val firstPart = arrayOfNulls<Any>(1)
            decryptString(
                (Color.blue(0) + 83).toByte(),
                -2137177730 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                View.resolveSizeAndState(0, 0, 0).toShort(),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 100,
                -1517080136 - Color.red(0),
                firstPart
            )
            builder.append((firstPart[0] as String).intern())
            val secondPart = arrayOfNulls<Any>(1)
            decryptString(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19).toByte(),
                -2137177711 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                KeyEvent.normalizeMetaState(0).toShort(),
                -99 - TextUtils.indexOf("", "", 0, 0),
                -1517080108 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                secondPart
            )
            builder.append((secondPart[0] as String).intern())
            val lastPart = arrayOfNulls<Any>(1)
            val maxVolume = AudioTrack.getMaxVolume()
            decryptString(
                ((android.os.Process.myTid() shr 22) - 106).toByte(),
                Gravity.getAbsoluteGravity(0, 0) - 2137177731,
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
                -100 - ExpandableListView.getPackedPositionChild(0L),
                Color.green(0) - 1517080112,
                lastPart
            )
            return FilePathHelper.appendAndBuild(lastPart[0] as String, builder)
        }

    // Path segments are decoded at runtime.
    val croppedSelfiePath: String
        get() {
            // Built like backIdScanScreenRecordingPath, but from two decoded parts instead of
            // three.
            val builder = StringBuilder().append(imagesDirectory)
            val firstPart = arrayOfNulls<Any>(1)
            decryptString(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 83).toByte(),
                -2137177730 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toShort(),
                android.os.Process.getGidForName("") - 98,
                -1517080136 - Drawable.resolveOpacity(0, 0),
                firstPart
            )
            builder.append((firstPart[0] as String).intern())
            val lastPart = arrayOfNulls<Any>(1)
            val minVolume = AudioTrack.getMinVolume()
            decryptString(
                (-42 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
                -2137177662 - KeyEvent.keyCodeFromString(""),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                -16777315 - Color.rgb(0, 0, 0),
                -1517080135 - Color.blue(0),
                lastPart
            )
            return FilePathHelper.appendAndBuild(lastPart[0] as String, builder)
        }

    val currentModule: Modules?
        get() = module

    val currentScreenName: String?
        get() = screenName

    /**
     * Each read starts a new remote request with the stored token; nothing is cached.
     */
    val customConfig
        get() = remoteDataSource.getCustomConfig(token)

    /**
     * Asks for the customer's interview position with the stored token and the given interview id.
     */
    fun getCustomerInterviewPosition(
        interviewId: String
    ): ApiCall<RemoteValue> = remoteDataSource.getCustomerInterviewPosition(token, interviewId)

    /**
     * Uploads an event report file under eventName with the stored token.
     */
    fun getEventReport(
        eventName: String,
        eventReport: File
    ): ApiCall<ResponseEventReport> =
        remoteDataSource.getEventReport(token, eventName, eventReport)

    private var lastKey: String? = null

    /**
     * In demo mode, k_2.v with a plain Any() is returned without a request. Otherwise the
     * signature comes from the server with the stored token.
     */
    fun getEventsSignature(): k_2<*> {
        return if (isDemoMode()) k_2.v(Any()) else remoteDataSource.getEventsSignature(getToken())
    }

    override fun getExpireAt(): String? {
        return localDataSource.expireAt
    }

    override fun getExternalId(): String? {
        return localDataSource.externalId
    }

    /**
     * Asks for a screenshot upload URL with the stored token.
     */
    fun getExternalScreenshotUploadUrl(screenshotName: String?): k_2<ScreenshotUploadUrl> {
        return remoteDataSource.getExternalScreenshotUploadUrl(getToken(), screenshotName)
    }

    /**
     * Uses the token passed in, not the stored one.
     */
    fun getFaceTemplate(
            token: String?, baseUrl: String?, nodeName: String?,
            imageId: String?): k_2<TemplateInfo> {
        return remoteDataSource.getFaceTemplate(token, baseUrl, nodeName, imageId)
    }

    /**
     * Local face records pass straight through from localDataSource.
     */
    override fun getFaces(): i_2<List<FaceInfo>> {
        return localDataSource.faces
    }

    override fun getFacesByCustomerId(customerId: String?): i_2<List<FaceInfo>> {
        return localDataSource.getFacesByCustomerId(customerId)
    }

    override fun getFdModelVersion(): String? {
        return localDataSource.fdModelVersion
    }

    override fun getFirstName(): String? {
        return localDataSource.firstName
    }

    fun getFlowConfiguration(): k_2<CaptureConfig> {
        return remoteDataSource.getFlowConfiguration(getToken())
    }

    override fun getFrModelVersion(): String? {
        return localDataSource.frModelVersion
    }

    // The file name parts are decoded at runtime and appended to the images directory.
    fun getFrontIdFaceCropPath(): String {
        // The images directory comes first, then a keyed decode; FilePathHelper.appendAndBuild
        // adds a second keyed decode and builds the path.
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((83 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                -2137177729 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 100,
                -1517080136 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString(((android.os.Process.myPid() shr 22) + 115).toByte(),
                -2137177672 - Color.blue(0),
                View.resolveSize(0, 0).toShort(),
                Color.red(0) - 99,
                KeyEvent.keyCodeFromString("") - 1517080221,
                suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withPrefix)
    }

    /**
     * Three parts follow the images directory: a keyed decode, a part from decodeString with a
     * length of 28 adjusted by an indexOf call, and a final keyed decode.
     */
    fun getFrontIdScanScreenRecordingPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((82 - ImageFormat.getBitsPerPixel(0)).toByte(),
                -2137177730 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
                -99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                -1517080136 - KeyEvent.getDeadChar(0, 0),
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val middle = arrayOfNulls<Any>(1)
        decodeString("", 28 - TextUtils.indexOf("", "", 0), middle)
        val withMiddle = withPrefix.append((middle[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString((-106 - View.getDefaultSize(0, 0)).toByte(),
                -2137177731 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toShort(),
                -99 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                Color.blue(0) - 1517080112,
                suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withMiddle)
    }

    /**
     * One keyed decode and one length-based decode are joined after the images directory.
     */
    fun getFrontSecondIdFaceCropPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 82).toByte(),
                -2137177730 - Color.alpha(0),
                KeyEvent.keyCodeFromString("").toShort(),
                -99 - (android.os.Process.myPid() shr 22),
                -1517080137 - TextUtils.lastIndexOf("", '0', 0, 0),
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25, suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withPrefix)
    }

    /**
     * Two keyed decodes are joined after the images directory through appendAndBuild.
     */
    fun getFullFrameSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((83 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                -2137177730 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                -99 - (ViewConfiguration.getTapTimeout() shr 16),
                -1517080135 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString((CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 90).toByte(),
                Color.argb(0, 0, 0, 0) - 2137177675,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(),
                SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 100,
                -1517080129 - KeyEvent.getDeadChar(0, 0),
                suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withPrefix)
    }

    override fun getFullName(): String? {
        return localDataSource.fullName
    }

    override fun getGender(): String? {
        return localDataSource.gender
    }

    override fun getIdBackResult(): IdScanResult? {
        return localDataSource.idBackResult
    }

    override fun getIdCic(): String? {
        return localDataSource.idCic
    }

    override fun getIdFrontResult(): IdScanResult? {
        return localDataSource.idFrontResult
    }

    /**
     * Unlike the two-argument overload, this one has no hasSession() check. In demo mode it
     * returns k_2.v with an empty ResponseGetImages and makes no request.
     */
    fun getImages(types: Array<ImageType>?): k_2<ResponseGetImages> {
        return if (isDemoMode()) k_2.v(ResponseGetImages()) else
            remoteDataSource
                    .getImages(getToken(), types, false)
                    .w((ActionDispatcher(1, this, types) as io.reactivex.functions.Function<ResponseGetImages, ResponseGetImages>))
    }

    /**
     * Checks demo mode first, then hasSession(). After a resume it re-enters through
     * getImagesAfterResume with the same isIdType.
     */
    fun getImages(types: Array<ImageType>?, isIdType: Boolean): k_2<ResponseGetImages> {
        if (isDemoMode()) return k_2.v(ResponseGetImages())
        return if (hasSession()) resumeOnboarding().p { resumed -> getImagesAfterResume(types, isIdType, resumed) } else
            remoteDataSource.getImages(getToken(), types, isIdType)
    }

    override fun getImagesDirectory(): File? {
        return localDataSource.imagesDirectory
    }

    override fun getInternalImagesDirectory(): File? {
        return localDataSource.internalImagesDirectory
    }

    private var commonConfigReady: Boolean = false
    private var scanAttempts: Int = 1

    fun getNfcScanAttemptCount(): Int {
        return nfcAttemptCount
    }

    /**
     * Ends with FilePathHelper.joinPath instead of appendAndBuild. The last decode length is 10,
     * adjusted by the sign of PointF.length(0, 0).
     */
    fun getNfcSelfiePath(): String {
        val path = StringBuilder().append(imagesDirectory)
        // File name parts are decoded at runtime
        val byteKey1 = (TextUtils.indexOf("", "", 0, 0) + 83).toByte()
        val highKey1 = -2137177730 - KeyEvent.getDeadChar(0, 0)
        val shortKey1 = Color.argb(0, 0, 0, 0).toShort()
        val lowKey1 = TextUtils.indexOf("", '0', 0) - 98
        val baseKey1 = -1517080136 - KeyEvent.keyCodeFromString("")
        val decoded1 = arrayOfNulls<Any>(1)
        decodeString(byteKey1, highKey1, shortKey1, lowKey1, baseKey1, decoded1)
        val pathWithFirstPart = path.append((decoded1[0] as String).intern())
        val length = PointF.length(0.0f, 0.0f)
        val lengthKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString("", lengthKey, decoded2)
        return FilePathHelper.joinPath(decoded2[0] as String, pathWithFirstPart)
    }

    /**
     * Three keyed decodes are joined after the images directory, with joinPath adding the last.
     */
    fun getSelfieScanScreenRecordingPath(): String {
        val path = StringBuilder().append(imagesDirectory)
        // File name parts are decoded at runtime
        val byteKey1 = ((ViewConfiguration.getTapTimeout() shr 16) + 83).toByte()
        val highKey1 = -2137177730 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val shortKey1 = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort()
        val lowKey1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 99
        val baseKey1 = -1517080088 - AndroidCharacter.getMirror('0').code
        val decoded1 = arrayOfNulls<Any>(1)
        decodeString(byteKey1, highKey1, shortKey1, lowKey1, baseKey1, decoded1)
        val pathWithFirstPart = path.append((decoded1[0] as String).intern())

        val byteKey2 = (TextUtils.lastIndexOf("", '0') + 44).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val highKey2 = -2137177693 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val shortKey2 = (ViewConfiguration.getTouchSlop() shr 8).toShort()
        val lowKey2 = (KeyEvent.getMaxKeyCode() shr 16) - 99
        val baseKey2 = -1517080081 - Color.alpha(0)
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString(byteKey2, highKey2, shortKey2, lowKey2, baseKey2, decoded2)
        val pathWithSecondPart = pathWithFirstPart.append((decoded2[0] as String).intern())

        val byteKey3 = (-106 - KeyEvent.getDeadChar(0, 0)).toByte()
        val uptimeMillis = SystemClock.uptimeMillis()
        val highKey3 = -2137177730 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val shortKey3 = TextUtils.getTrimmedLength("").toShort()
        val uptimeMillisAgain = SystemClock.uptimeMillis()
        val lowKey3 = -98 - (if (uptimeMillisAgain < 0L) -1 else if (uptimeMillisAgain == 0L) 0 else 1)
        val baseKey3 = -1517080112 - Drawable.resolveOpacity(0, 0)
        val decoded3 = arrayOfNulls<Any>(1)
        decodeString(byteKey3, highKey3, shortKey3, lowKey3, baseKey3, decoded3)
        return FilePathHelper.joinPath(decoded3[0] as String, pathWithSecondPart)
    }

    /**
     * Downloads a library file by name without sending a token.
     */
    fun getLibraryFile(fileName: String): k_2<e0_2> {
        return remoteDataSource.getLibraryFile(fileName)
    }

    /**
     * Asks for the library download set by the two versions, without a token.
     */
    fun getLibraryDownloadSet(
        mdVersion: String,
        recogKitVersion: String
    ): k_2<ResponseLibraryDownloadSet> {
        return remoteDataSource.getLibraryDownloadSet(mdVersion, recogKitVersion)
    }

    /**
     * Fetches questions with the stored token, the score and the lens flag.
     */
    fun getQuestionAndAnswer(score: Int,
                             lens: Boolean): k_2<ResponseQuestionAndAnswer> {
        return remoteDataSource.getQuestionAndAnswer(token, score, lens)
    }

    /**
     * Has three paths. Without a pending session and with manualCorrection false, the results are
     * fetched at once. With manualCorrection true, the chain starts from the manual-correction
     * status, runs through H, C with StatelessFunctions(2), J with RepositoryFunctions, o with
     * LifecycleDispatcher, then p to the results call and l with RoutingCallback. With a pending
     * session, onboarding resumes first.
     */
    fun getResults(manualCorrection: Boolean): k_2<ResponseGetResults> {
        return if (!hasSession()) {
            if (!manualCorrection) {
                remoteDataSource.getResults(token, manualCorrection)
            } else {
                remoteDataSource.isManualCorrectionFinished(token)
                    .H(a_2.c)
                    .C(StatelessFunctions(2) as io.reactivex.functions.Function<Single<Any>, SingleSource<*>>)
                    .J(RepositoryFunctions(this, 4))
                    .o(LifecycleDispatcher(this, 3))
                    .p {
                        // This resolveCameraFacing is the private instance overload below, not the
                        // companion function of the same name.
                        resolveCameraFacing(manualCorrection, it)
                    }
                    .l((RoutingCallback(this, 3) as io.reactivex.functions.Predicate<Any>))
            }
        } else {
            resumeOnboarding().p { serverConfig ->
                resolveCameraFacing(manualCorrection, serverConfig)
            }
        }
    }

    // The results call that getResults makes once the flag is fetched or the session resumed.
    private fun resolveCameraFacing(manualCorrection: Boolean, step: Any): k_2<ResponseGetResults> =
        remoteDataSource.getResults(token, manualCorrection)

    /**
     * Without a pending session the proof info is fetched with the stored token. Otherwise
     * CallbackRouter with code 4 carries on after a resume.
     */
    fun getPaymentProofInfo(): k_2<ResponsePaymentProofInfo> {
        return if (!hasSession()) {
            remoteDataSource.getPaymentProofInfo(token)
        } else {
            resumeOnboarding().p((CallbackRouter(this, 4) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponsePaymentProofInfo>>))
        }
    }

    /**
     * Sends the three values with the stored token, or resumes first and re-enters through
     * submitMachineLearningConsent.
     */
    fun getMachineLearningConsent(
        mlModelVersion: String?,
        threshold: String,
        mlProvider: String
    ): k_2<ResponseMachineLearningConsent> {
        return if (!hasSession()) {
            remoteDataSource.getMachineLearningConsent(token,
                mlModelVersion, threshold, mlProvider)
        } else {
            resumeOnboarding()
                .p { serverConfig ->
                    submitMachineLearningConsent(mlModelVersion, threshold, mlProvider, serverConfig)
                }
        }
    }

    /**
     * Fetches interviewer info with the stored token; there is no session check.
     */
    fun getInterviewerInfo(): k_2<ResponseInterviewerInfo> {
        return remoteDataSource.getInterviewerInfo(token)
    }
    private var nfcScanAttemptCount = 1

    private var recognitionThreshold = false

    /**
     * Builds the token used by the liveness statistics calls. A decoded text is passed to
     * WelcomeCrypto.decodeBase64Xor, and the bytes returned become a String. The !! throws
     * NullPointerException when that call gives null. When idAutoCaptureTimeout + 55 is odd,
     * ArithmeticException is thrown in place of the return.
     */
    fun getStatsToken(): String {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", packedPositionForChild.compareTo(0L) + 269, decoded)
        val statsToken = String(WelcomeCrypto.decodeBase64Xor((decoded[0] as String).intern())!!)
        val counter = idAutoCaptureTimeout + 55
        maskThreshold = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return statsToken
    }

    /**
     * Passes localDataSource's template through when idAutoCaptureTimeout + 99 is even.
     */
    override fun getTemplate(): TemplateModel {
        val counter = idAutoCaptureTimeout + 99
        maskThreshold = counter % 128
        if (counter % 2 == 0) {
            return localDataSource.getTemplate()
        }
        localDataSource.getTemplate()
        throw NullPointerException()
    }

    /**
     * Every remote call that sends the stored token comes through here, so these counters move on
     * each such call. With the starting idAutoCaptureTimeout of 1 the step is 92, which is even,
     * so the token is returned and maskThreshold becomes 92. An odd step reads the token and
     * throws ArithmeticException.
     */
    override fun getToken(): String {
        val counter = idAutoCaptureTimeout + 91
        maskThreshold = counter % 128
        val token = localDataSource.getToken()
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return token
    }

    /**
     * Reads the chosen ID type for the category and returns it when idAutoCaptureTimeout + 47 is
     * even.
     */
    override fun getUserChosenIdType(category: IdCategory): IdScan.IdType {
        val counter = maskThreshold + 49
        idAutoCaptureTimeout = counter % 128
        val userChosenIdType = localDataSource.getUserChosenIdType(category)
        val nextCounter = idAutoCaptureTimeout + 47
        maskThreshold = nextCounter % 128
        if (nextCounter % 2 == 0) {
            return userChosenIdType
        }
        throw NullPointerException()
    }

    /**
     * Starts face authentication with s only, without the stored token. The call is returned when
     * maskThreshold + 17 is odd.
     */
    fun initFaceAuth(s: String): ApiCall<ResponseInitFaceAuth> {
        val counter = maskThreshold + 11
        idAutoCaptureTimeout = counter % 128
        val call = remoteDataSource.initFaceAuth(s)
        val nextCounter = maskThreshold + 17
        idAutoCaptureTimeout = nextCounter % 128
        if (nextCounter % 2 != 0) {
            return call
        }
        throw NullPointerException()
    }

    /**
     * Fetches the workflow root node with the stored token when idAutoCaptureTimeout + 89 is even.
     */
    fun getWorkflowRootNode(): ApiCall<WorkflowNode> {
        val counter = idAutoCaptureTimeout + 89
        maskThreshold = counter % 128
        if (counter % 2 == 0) {
            return remoteDataSource.getWorkflowRootNode(getToken())
        }
        remoteDataSource.getWorkflowRootNode(getToken())
        throw NullPointerException()
    }

    /**
     * Sends liveness statistics with getStatsToken() in place of the session token. getStatsToken
     * moves idAutoCaptureTimeout as well, and the later counter step here never blocks the return.
     */
    fun insertLivenessStat(
        faceMatchScore: Float,
        livenessScore: Float,
        glareThreshold: Float,
        blurThreshold: Float,
        recognitionThreshold: Float,
        spoofThreshold: Float,
        detectionData: FaceProcessingUtils.DetectionData,
        label: String,
        customerId: String,
        mode: SelfieScan.FaceAuthMode
    ): ApiCall<ResponseSuccess> {
        val counter = idAutoCaptureTimeout + 53
        maskThreshold = counter % 128
        val call = remoteDataSource.insertLivenessStat(
            getStatsToken(),
            faceMatchScore,
            livenessScore,
            glareThreshold,
            blurThreshold,
            recognitionThreshold,
            spoofThreshold,
            detectionData,
            label,
            customerId,
            mode
        )
        val nextCounter = maskThreshold + 33
        idAutoCaptureTimeout = nextCounter % 128
        return call
    }

    /**
     * Two decrypted parts follow the images directory, and FilePathHelper.appendToString adds the
     * second one and gives the path.
     */
    fun getVideoSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (84 - zoomControlsTimeout.compareTo(0L)).toByte(),
            -2137177731 - ExpandableListView.getPackedPositionChild(0L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            -99 - TextUtils.getOffsetAfter("", 0),
            -1517080136 - TextUtils.getOffsetAfter("", 0),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (-96 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            -2137177739 + AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 99,
            TextUtils.indexOf("", "", 0, 0) - 1517080054,
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 11
        idAutoCaptureTimeout = counter % 128
        return path
    }

    /**
     * Same structure as getVideoSelfiePath, with its own pair of decrypted parts.
     */
    fun getVideoSelfieTempPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val maxVolume = AudioTrack.getMaxVolume()
        val maxVolumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (TextUtils.getOffsetAfter("", 0) + 83).toByte(),
            Drawable.resolveOpacity(0, 0) - 2137177730,
            (maxVolumeSign - 1).toShort(),
            Drawable.resolveOpacity(0, 0) - 99,
            -1517080136 - TextUtils.getOffsetBefore("", 0),
            first
        )
        builder.append((first[0] as String).intern())
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (-108 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            -2137177660 - TextUtils.indexOf("", '0', 0, 0),
            TextUtils.indexOf("", "", 0).toShort(),
            -51 - AndroidCharacter.getMirror('0').code,
            packedPositionForChild.compareTo(0L) - 1517080038,
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 41
        idAutoCaptureTimeout = counter % 128
        return path
    }

    /**
     * One decrypted part and one length-based decode follow the images directory. The path is
     * returned when maskThreshold + 111 is odd.
     */
    fun getVsIdFrontPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val maxVolume = AudioTrack.getMaxVolume()
        val maxVolumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (maxVolumeSign + 82).toByte(),
            -2137177731 - TextUtils.lastIndexOf("", '0', 0),
            (-1 - packedPositionForChild.compareTo(0L)).toShort(),
            KeyEvent.keyCodeFromString("") - 99,
            -1517080136 - TextUtils.indexOf("", ""),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeString("", Color.red(0) + 11, second)
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 111
        idAutoCaptureTimeout = counter % 128
        if (counter % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * Built like getVsIdFrontPath, but returned when idAutoCaptureTimeout + 109 is even.
     */
    fun getVsIdBackPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (83 - Color.blue(0)).toByte(),
            -2137177730 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            TextUtils.getOffsetBefore("", 0).toShort(),
            -98 - elapsedRealtimeNanos.compareTo(0L),
            -1517080136 - KeyEvent.keyCodeFromString(""),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeString("", ExpandableListView.getPackedPositionChild(0L) + 11, second)
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = idAutoCaptureTimeout + 109
        maskThreshold = counter % 128
        if (counter % 2 == 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * Two decrypted parts follow the images directory. The path is returned when maskThreshold +
     * 83 is odd.
     */
    fun getVsSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (TextUtils.indexOf("", "", 0) + 83).toByte(),
            -2137177730 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            -99 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            -1517080136 + (ViewConfiguration.getScrollBarSize() shr 8),
            first
        )
        builder.append((first[0] as String).intern())
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (21 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            -2137177659 + fractionSign,
            ExpandableListView.getPackedPositionType(0L).toShort(),
            currentThreadTimeMillis.compareTo(-1L) - 100,
            elapsedCpuTime.compareTo(0L) - 1517080017,
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 83
        idAutoCaptureTimeout = counter % 128
        if (counter % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * One decrypted part and one length-based decode follow the images directory. The counter step
     * never blocks the return.
     */
    fun getVsDocumentPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val minVolume = AudioTrack.getMinVolume()
        val minVolumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (83 - minVolumeSign).toByte(),
            -2137177730 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            KeyEvent.getDeadChar(0, 0).toShort(),
            View.resolveSize(0, 0) - 99,
            -1517080135 - currentThreadTimeMillis.compareTo(-1L),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeString("", 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16), second)
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = idAutoCaptureTimeout + 69
        maskThreshold = counter % 128
        return path
    }

    /**
     * Two decrypted parts follow the images directory, joined with appendToString.
     */
    fun getVsAudioPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (elapsedRealtimeNanos.compareTo(0L) + 82).toByte(),
            -2137177730 - Color.alpha(0),
            (android.os.Process.myPid() shr 22).toShort(),
            -100 - KeyEvent.getModifierMetaStateMask().toByte(),
            Color.argb(0, 0, 0, 0) - 1517080136,
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (Color.alpha(0) - 91).toByte(),
            -2137177659 - (ViewConfiguration.getTapTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 99,
            -1517080007 - TextUtils.indexOf("", "", 0),
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 87
        idAutoCaptureTimeout = counter % 128
        return path
    }

    /**
     * Adds one to ocrViewsCount on every call. The counters move on both sides of it but never
     * skip the increment.
     */
    fun incEditOcrViewsCount() {
        val counter = idAutoCaptureTimeout + 15
        val next = counter % 128
        maskThreshold = next
        ocrViewsCount++
        idAutoCaptureTimeout = (next + 101) % 128
    }

    /**
     * Adds one only when idAutoCaptureTimeout + 91 is even; on an odd step the count stays the
     * same. With the starting idAutoCaptureTimeout of 1 the step is 92, so the first call counts.
     */
    fun incNfcScanAttemptCount() {
        val counter = idAutoCaptureTimeout + 91
        maskThreshold = counter % 128
        nfcAttemptCount = if (counter % 2 != 0) nfcAttemptCount + 0 else nfcAttemptCount + 1
    }

    /**
     * Returns the recognitionThreshold field, which starts false. An even maskThreshold + 59
     * throws ArithmeticException in place of the return.
     */
    fun isDynamicLocalisationAvailable(): Boolean {
        val counter = maskThreshold + 59
        var next = counter % 128
        idAutoCaptureTimeout = next
        val available = recognitionThreshold
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 69
        maskThreshold = next % 128
        return available
    }
    private var videoStreamingAvailable = false

    private var dynamicStylingAvailable = false

    /**
     * Publishes an EventResult with event and data on the singleton's event bus.
     */
    @Deprecated("")
    fun onEvent(event: Event?, data: HashMap<String, Any>?) {
        IncodeWelcome.getInstance().eventResultBus.b(EventResult(event, data))
    }

    /**
     * Copies the event's name, source, value, details and timestamp into an InterviewEventResult
     * and publishes it on the interview event bus.
     */
    fun onInterviewEvent(event: InterviewEvent) {
        val interviewEventResultBus = IncodeWelcome.getInstance().interviewEventResultBus
        interviewEventResultBus.b(
            InterviewEventResult(
                event.getEvent(),
                event.getSource(),
                event.getValue(),
                event.getDetails(),
                event.getTimestamp()
            )
        )
    }

    /**
     * The overrides from here through isProcessNfcData pass straight to localDataSource and do no
     * checks of their own.
     */
    override fun isShowRetakeScreenForManualCapture(): Boolean {
        return localDataSource.isShowRetakeScreenForManualCapture()
    }

    override fun persistShowRetakeScreenForManualCapture(shouldShow: Boolean) {
        localDataSource.persistShowRetakeScreenForManualCapture(shouldShow)
    }

    override fun isShowRetakeScreenForAutoCapture(): Boolean {
        return localDataSource.isShowRetakeScreenForAutoCapture()
    }

    override fun persistShowRetakeScreenForAutoCapture(shouldShow: Boolean) {
        localDataSource.persistShowRetakeScreenForAutoCapture(shouldShow)
    }

    override fun isShowNfcSymbolConfirmationScreen(): Boolean {
        return localDataSource.isShowNfcSymbolConfirmationScreen()
    }

    override fun persistShowNfcSymbolConfirmationScreen(shouldShow: Boolean) {
        localDataSource.persistShowNfcSymbolConfirmationScreen(shouldShow)
    }

    override fun isExternalTokenUsed(): Boolean {
        return localDataSource.isExternalTokenUsed()
    }

    override fun persistExternalTokenUsage(used: Boolean) {
        localDataSource.persistExternalTokenUsage(used)
    }

    override fun isEnabledRotationOnRetakeScreen(): Boolean {
        return localDataSource.isEnabledRotationOnRetakeScreen()
    }

    override fun persistEnableRotationOnRetakeScreen(shouldEnable: Boolean) {
        localDataSource.persistEnableRotationOnRetakeScreen(shouldEnable)
    }

    override fun persistServerConfig(serverConfig: ServerConfig?) {
        localDataSource.persistServerConfig(serverConfig)
    }

    override fun persistCommonConfig(commonConfig: CommonConfig?) {
        localDataSource.persistCommonConfig(commonConfig)
    }

    override fun persistSessionConfig(sessionConfig: SessionConfig?) {
        localDataSource.persistSessionConfig(sessionConfig)
    }

    override fun persistRegion(region: Region?) {
        localDataSource.persistRegion(region)
    }

    override fun persistIdFrontResult(frontResult: IdScanResult?) {
        localDataSource.persistIdFrontResult(frontResult)
    }

    override fun persistIdBackResult(backResult: IdScanResult?) {
        localDataSource.persistIdBackResult(backResult)
    }

    override fun persistUserChosenIdType(idType: IdScan.IdType?, idCategory: IdCategory?) {
        localDataSource.persistUserChosenIdType(idType, idCategory)
    }

    override fun persistProcessNfcData(processNfcData: Boolean) {
        localDataSource.persistProcessNfcData(processNfcData)
    }

    override fun persistNfcIdType(idType: IdScan.IdType?) {
        localDataSource.persistNfcIdType(idType)
    }

    override fun isProcessNfcData(): Boolean {
        return localDataSource.isProcessNfcData()
    }

    /**
     * Runs the custom watchlist check with the stored token; there is no session check.
     */
    fun processCustomWatchlist(): k_2<ResponseSuccess> {
        return remoteDataSource.processCustomWatchlist(
            getToken()
        )
    }

    /**
     * With a pending session, onboarding resumes and CurpErrorCallback carries the match type and
     * withCardId on. Otherwise the face is processed with the stored token. A null match type is
     * passed through unchanged.
     */
    fun processFace(
        processFaceBody: FaceMatch.MatchType?,
        withCardId: Boolean
    ): k_2<ResponseProcessFace> {
        // The onboarding session is resumed first when required, then the face is processed
        return if (hasSession()) {
            resumeOnboarding().p(
                (CurpErrorCallback(
                    this,
                    processFaceBody,
                    withCardId
                ) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseProcessFace>>)
            )
        } else {
            remoteDataSource.processFace(
                getToken(),
                processFaceBody,
                withCardId
            )
        }
    }

    /**
     * Uses FaceMatch.MatchType.DEFAULT as the match type.
     */
    fun processFace(withCardId: Boolean): k_2<ResponseProcessFace> {
        return processFace(FaceMatch.MatchType.DEFAULT, withCardId)
    }

    /**
     * Without a pending session the flag is fetched with the stored token. Otherwise ReleaseMapper
     * with code 0 carries on after a resume.
     */
    fun isManualCorrectionFinished(): k_2<FlagSetting> {
        // The onboarding session is resumed first when required, then the flag is fetched
        return if (hasSession()) {
            resumeOnboarding().p(
                (ReleaseMapper(
                    this,
                    0
                ) as io.reactivex.functions.Function<RemoteResponse, SingleSource<FlagSetting>>)
            )
        } else {
            remoteDataSource.isManualCorrectionFinished(getToken())
        }
    }

    /**
     * The result goes to p with ConsentSuccessHandler code 5; there is no session check.
     */
    fun processAddressStatement(): k_2<ResponseSuccess> {
        return remoteDataSource.processAddressStatement(getToken()).p(
            ConsentSuccessHandler(this, 5) as io.reactivex.functions.Function<ResponseSuccess, SingleSource<ResponseSuccess>>
        )
    }

    /** Asks the server for a manual review of the session's selfie. */
    fun setManualSelfieCheckNeeded(needed: Boolean): k_2<ResponseSuccess> =
        remoteDataSource.setManualSelfieCheckNeeded(getToken(), needed)

    fun isVideoStreamingAvailable(): Boolean = videoStreamingAvailable

    fun isDynamicStylingAvailable() = dynamicStylingAvailable

    /**
     * A null uuid falls back to the customer UUID stored by setCustomerData. The token used is the
     * one passed in.
     */
    fun loginFaceOneToOne(
        uuid: String?,
        faceImage: String?,
        mask: String?,
        withMask: Boolean,
        token: String?
    ): k_2<ResponseFaceLogin> {
        return remoteDataSource.loginFaceOneToOne(
            uuid ?: getCustomerUUID(),
            faceImage,
            mask,
            withMask,
            token
        )
    }

    /**
     * Server-side liveness. No face image is sent, only the uuid and the detection data.
     */
    fun loginFaceOneToNServerLiveness(
        uuid: String?,
        data: FaceProcessingUtils.DetectionData?,
        withMask: Boolean,
        token: String?
    ): k_2<ResponseFaceLogin> {
        return remoteDataSource.loginFaceOneToN(
            null,
            uuid,
            data,
            withMask,
            token
        )
    }

    /**
     * Local liveness. Only the face image and the token are sent, with uuid and detection data
     * null and withMask false.
     */
    fun loginFaceOneToNLocalLiveness(
        faceImage: String?,
        token: String?
    ): k_2<ResponseFaceLogin> {
        return remoteDataSource.loginFaceOneToN(faceImage, null, null, false, token)
    }

    private var counter = 0
    private var storedValue: String? = null
    private var mode = 1

    /**
     * Sends the device details with the stored token; there is no session check.
     */
    fun sendDeviceInfo(
        brand: String,
        model: String,
        sdkVersion: String,
        locale: String,
    ): k_2<ResponseSuccess> =
        remoteDataSource.sendDeviceInfo(
            token,
            brand,
            model,
            sdkVersion,
            locale,
        )

    /**
     * Branches on capture-only mode, not on hasSession(). In capture-only mode onboarding resumes
     * first, and token is read inside the lambda, so the request uses the token stored by
     * resumeOnboarding. Otherwise the stored token is sent at once.
     */
    fun sendGeolocation(
        latitude: Double,
        longitude: Double,
        countryCode: String?,
        countryName: String?,
        state: String?,
        city: String?,
        postalCode: String?,
        addressLine1: String?,
        organization: String?,
        as_: String?,
        timezone: String?) =
        if (isCaptureOnlyMode.not()) {
            remoteDataSource.sendGeolocation(
                token,
                latitude,
                longitude,
                countryCode,
                countryName,
                state,
                city,
                postalCode,
                addressLine1,
                organization,
                as_,
                timezone
            )
        } else {
            resumeOnboarding()
                .p {
                    remoteDataSource.sendGeolocation(
                        token,
                        latitude,
                        longitude,
                        countryCode,
                        countryName,
                        state,
                        city,
                        postalCode,
                        addressLine1,
                        organization,
                        as_,
                        timezone
                    )
                }
        }

    /**
     * Follows the same capture-only pattern as sendGeolocation, for the signature upload.
     */
    fun sendSignature(file: File, progressListener: UploadProgressListener) =
            if (isCaptureOnlyMode.not()) {
                remoteDataSource.sendSignature(token, file, progressListener)
            } else {
                resumeOnboarding()
                        .p { remoteDataSource.sendSignature(token, file, progressListener) }
            }

    /**
     * Follows the same capture-only pattern for government validation, reading the token inside
     * the lambda.
     */
    fun processGovernmentValidation(): k_2<ResponseGovernmentValidation> {
        return if(isCaptureOnlyMode.not()) {
            remoteDataSource.processGovernmentValidation(token)
        } else {
            resumeOnboarding()
                    .p { remoteDataSource.processGovernmentValidation(token) }
        }
    }

    /**
     * On both paths the response's idFrontImage is cleared through copy before callers see it. The
     * resumed path does this in sendFrontIdScanAfterResume.
     */
    fun sendFrontIdScan(
            file: File,
            progressListener: UploadProgressListener?,
            attempt: Int,
            captureValues: CaptureValues,
            isSuccessfulScan: Boolean
    ): k_2<ResponseIdScan> =
            if(isCaptureOnlyMode.not()) {
                remoteDataSource.sendFrontIdScan(token, file, progressListener, attempt, captureValues, isSuccessfulScan)
                        .w { it.copy(idFrontImage = null)}
            } else {
                resumeOnboarding()
                        .p {
                            sendFrontIdScanAfterResume(
                                    file, progressListener, attempt, captureValues, isSuccessfulScan, it
                            )
                        }
            }

    /**
     * Back-side upload that resumes first in capture-only mode and does not map the response.
     */
    fun sendBackIdScan(
        file: File,
        listener: UploadProgressListener,
        attempt: Int,
        isSuccessfulScan: Boolean,
    ): k_2<BackIdScanResponse> =
        if (isCaptureOnlyMode.not()) {
            remoteDataSource.sendBackIdScan(
                token,
                file,
                listener,
                attempt,
                isSuccessfulScan,
            )
        } else {
            resumeOnboarding()
                .p {
                    sendBackIdScanAfterResume(
                        file,
                        listener,
                        attempt,
                        isSuccessfulScan,
                        it
                    )
                }
        }

    /**
     * Processes the ID with the stored token, the queue name from the singleton's internal config
     * and the skip flag. The success goes to loadIdProcessResult, and the resulting pair goes
     * through updateResultPair, which may persist scan results. There is no session or
     * capture-only check.
     */
    fun processId(isSkipping: Boolean) =
            remoteDataSource.processId(
                token,
                IncodeWelcome.instance
                    .internalConfig
                    .queueName,
                isSkipping
            )
                .p { success ->
                    loadIdProcessResult(isSkipping, success)
                }
                .w { updateResultPair(it) }

    /**
     * Processes the video selfie, resuming first only in capture-only mode.
     */
    fun processFaceVideoSelfie(isSkipping: Boolean): k_2<ResponseFaceVideoSelfie> =
            if (isCaptureOnlyMode.not()) {
                remoteDataSource.processFaceVideoSelfie(token, isSkipping)
            } else {
                resumeOnboarding()
                    .p {
                        processFaceVideoSelfieAfterResume(
                                isSkipping,
                                it
                        )
                    }
            }

    /**
     * Processes the workflow node with the stored token, with no checks.
     */
    fun processWorkflowNode(): k_2<ResponseWorkflowNode> =
        remoteDataSource.processWorkflowNode(token)

    /**
     * Follows the same capture-only pattern for the labor history data.
     */
    fun processLaborHistory(data: String) =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.processLaborHistory(token, data)
        } else {
            resumeOnboarding()
                .p {
                    remoteDataSource.processLaborHistory(token, data)
                }
        }

    /**
     * Follows the same capture-only pattern for the payment proof.
     */
    fun processPaymentProof() =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.processPaymentProof(token)
        } else {
            resumeOnboarding().p { remoteDataSource.processPaymentProof(token) }
        }

    /**
     * Unlike its neighbours, capture-only mode returns k_2.v with an empty ResponseMedicalDoc at
     * once, rather than resuming and sending.
     */
    fun processMedicalDoc() =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.processMedicalDoc(token)
        } else {
            k_2.v(ResponseMedicalDoc())
        }

    override fun removeFace(externalId: String) {
        localDataSource.removeFace(externalId)
    }

    override fun setBirthDate(dob: String?) {
        localDataSource.setBirthDate(dob)
    }

    override fun setAddress(address: String?) {
        localDataSource.setAddress(address)
    }

    override fun setCurp(curp: String?) {
        localDataSource.setCurp(curp)
    }

    /**
     * In capture-only mode the OTP goes out after a resume, with the token read inside the lambda.
     */
    fun sendOtp(body: RemoteDataSource.OtpRequest): k_2<ResponseSuccess> =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.sendOtp(token, body)
        } else {
            resumeOnboarding()
                .p { remoteDataSource.sendOtp(token, body) }
        }

    override fun setCurrentLocation(location: String?) {
        localDataSource.setCurrentLocation(location)
    }

    /**
     * In capture-only mode the events are not sent, and k_2.v with ResponseSuccess(false) is
     * returned.
     */
    fun sendEvents(events: List<AnalyticsEvent>) =
        if (IncodeWelcome.instance.isCaptureOnlyMode.not()) {
            remoteDataSource.sendEvents(token, events)
        } else {
            k_2.v(ResponseSuccess(false))
        }

    /**
     * In capture-only mode the event is not sent, and k_2.v with ResponseEvent built from an empty
     * string is returned.
     */
    fun sendEvent(event: AnalyticsEvent) =
        if (IncodeWelcome.instance.isCaptureOnlyMode.not()) {
            remoteDataSource.sendEvent(token, event)
        } else {
            k_2.v(ResponseEvent(""))
        }

    /**
     * The capture-only path resumes first and re-enters through sendDocumentScanAfterResume.
     */
    fun sendDocumentScan(
        documentType: DocumentType,
        file: File,
        category: String?,
        progressListener: UploadProgressListener?,
        attempt: Int
    ): k_2<ResponseSuccess> =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.sendDocumentScan(token, documentType, file, category, progressListener, attempt)
        } else {
            resumeOnboarding()
                    .p  { sendDocumentScanAfterResume( documentType,  file, category, progressListener, attempt, it ) }
        }

    /**
     * Every resume path starts here. The request sends the stored interview id and external id,
     * and k is given storeSession. storeSession writes the response's token, interview id and
     * interview code, which the after-resume steps read back through getToken().
     */
    fun resumeOnboarding(): k_2<RemoteResponse> =
            remoteDataSource.resumeOnboarding(interviewId, externalId)
                    .k { storeSession(it) }

    /**
     * Returns null for a null or empty string. Otherwise the Base64 crop is decoded to a bitmap
     * with 600 and 600 and saved in the images directory under a decoded file name, one name for
     * selfies and another for ID crops. The saved file's absolute path is returned.
     */
    fun saveFaceCrop(croppedImageBase64: String?, isSelfie: Boolean) =
            croppedImageBase64?.takeIf { !it.isNullOrEmpty() }
                    ?.run {
                        val bitmap = BitmapUtils.decodeByteArray(
                                Base64.decode(this, Base64.DEFAULT),
                                600,
                                600)
                        val directory = imagesDirectory
                        // The file name is stored encoded and decoded at runtime
                        val prefix = if (isSelfie) {
                            val result = arrayOfNulls<Any>(1)
                            decodeString("", (ViewConfiguration.getTouchSlop() shr 8) + 25, result)
                            result[0]
                        } else {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val result = arrayOfNulls<Any>(1)
                            decodeString(
                                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 116).toByte(),
                                    Gravity.getAbsoluteGravity(0, 0) - 2137177672,
                                    Gravity.getAbsoluteGravity(0, 0).toShort(),
                                    View.resolveSizeAndState(0, 0, 0) - 99,
                                    Color.argb(0, 0, 0, 0) - 1517080221,
                                    result)
                            result[0]
                        }
                        BitmapUtils.saveBitmapToFile(bitmap, directory, (prefix as String).intern()).absolutePath
                    }
    private var isVideoStreamingAvailable = !true
    private var isOnboardStartSucceed = !true

    /**
     * Stores the recognition kit version locally; the counters do not affect the call.
     */
    override fun setRecogKitVersion(version: String?) {
        val first = branchSeed + 17
        branchState = first % 128
        localDataSource.setRecogKitVersion(version)
        val second = branchState + 69
        branchSeed = second % 128
    }

    /**
     * Stores the SD model version and returns when branchState + 37 is even.
     */
    override fun setSdModelVersion(version: String?) {
        val first = branchState + 21
        branchSeed = first % 128
        localDataSource.setSdModelVersion(version)
        val second = branchState + 37
        branchSeed = second % 128
        if (second % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Used by clearSession, storeSession and resetAndStoreSession. The token is written on both
     * branches, and an odd branchState + 5 then throws NullPointerException.
     */
    override fun setToken(token: String?) {
        val first = branchState + 5
        branchSeed = first % 128
        if (first % 2 == 0) {
            localDataSource.setToken(token)
            val second = branchSeed + 119
            branchState = second % 128
            return
        }
        localDataSource.setToken(token)
        throw NullPointerException()
    }

    fun setVideoStreamingAvailable(available: Boolean) {
        val first = branchState + 23
        val seed = first % 128
        branchSeed = seed
        isVideoStreamingAvailable = available
        val second = seed + 111
        branchState = second % 128
    }

    // Compares the locally stored version of the named model library with the given version.
    fun shouldUpgradeLibrary(libraryInfo: ModelLibraryInfo): Boolean {
        val name = libraryInfo.getName()
        // The hash of the name selects one of four cases, and equals against a decoded name
        // confirms it, so a name that only shares a hash gets -1. Index 0 checks the FR model
        // version, 1 the SD version, 2 the MD version and 3 the FD version.
        val index: Int = when (name.hashCode()) {
            -1026472693 -> {
                val length = 7 - (KeyEvent.getMaxKeyCode() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) 3 else -1
            }
            -625664579 -> {
                val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) {
                    val next = branchState + 103
                    branchSeed = next % 128
                    0
                } else {
                    -1
                }
            }
            -68585571 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val length = 10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) {
                    val next = branchState + 33
                    branchSeed = next % 128
                    2
                } else {
                    -1
                }
            }
            1921140568 -> {
                val length = 7 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) {
                    val next = branchState + 99
                    branchSeed = next % 128
                    1
                } else {
                    -1
                }
            }
            else -> -1
        }
        // An unmatched name, with index -1, falls through to the IllegalArgumentException below.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        val fdModelVersion = getFdModelVersion()
                        val key = (-18 - View.combineMeasuredStates(0, 0)).toByte()
                        val offset = Gravity.getAbsoluteGravity(0, 0) - 2137177710
                        val shift = Color.argb(0, 0, 0, 0).toShort()
                        val start = -99 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val seed = -1517079966 - ExpandableListView.getPackedPositionGroup(0L)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(key, offset, shift, start, seed, out)
                        gf0.a_2.g((out[0] as String).intern(), fdModelVersion)
                        // With a stored FD version, the result is true only when the library
                        // version differs. An even branchSeed + 89 compares the versions and
                        // throws ArithmeticException. When no FD version is stored the result is
                        // true.
                        if (fdModelVersion != null) {
                            val next = branchSeed + 89
                            branchState = next % 128
                            if (next % 2 == 0) {
                                libraryInfo.getVersion().equals(fdModelVersion)
                                throw ArithmeticException("/ by zero")
                            } else if (!libraryInfo.getVersion().equals(fdModelVersion)) {
                                return true
                            }
                            return false
                        }
                        return true
                    }
                    val key = (-34 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                    val offset = -2137177692 - View.combineMeasuredStates(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    val shift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
                    val start = KeyEvent.normalizeMetaState(0) - 99
                    val seed = -1517079933 - Color.green(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, offset, shift, start, seed, out)
                    throw IllegalArgumentException((out[0] as String).intern())
                }
                // MD case: true when nothing is stored or the versions differ. For example, stored
                // 1.0 and library 1.1 gives true, while 1.1 for both gives false.
                val mdModelVersion = getMdModelVersion()
                val length = 33 - View.MeasureSpec.getSize(0)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                gf0.a_2.g((out[0] as String).intern(), mdModelVersion)
                return mdModelVersion == null || !libraryInfo.getVersion().equals(mdModelVersion)
            }
            // The SD case works the same way. When a version is stored, an odd branchState + 51
            // throws NullPointerException after comparing.
            val sdModelVersion = getSdModelVersion()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val length = 33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString("", length, out)
            gf0.a_2.g((out[0] as String).intern(), sdModelVersion)
            if (sdModelVersion != null) {
                val check = branchState + 51
                branchSeed = check % 128
                if (check % 2 != 0) {
                    libraryInfo.getVersion().equals(sdModelVersion)
                    throw NullPointerException()
                }
                if (libraryInfo.getVersion().equals(sdModelVersion)) {
                    return false
                }
            }
            val next = branchSeed + 13
            branchState = next % 128
            return true
        }
        // FR case, index 0: the stored version is logged, and the result is false only when it
        // equals the library version.
        val frModelVersion = getFrModelVersion()
        val key = (10 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val offset = -2137177709 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val shift = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort()
        val start = -16777315 - Color.rgb(0, 0, 0)
        val seed = KeyEvent.normalizeMetaState(0) - 1517079999
        val out = arrayOfNulls<Any>(1)
        decodeString(key, offset, shift, start, seed, out)
        gf0.a_2.g((out[0] as String).intern(), frModelVersion)
        if (frModelVersion != null) {
            val next = branchState + 61
            branchSeed = next % 128
            if (libraryInfo.getVersion().equals(frModelVersion)) {
                return false
            }
        }
        return true
    }

    /**
     * Verifies the face with the stored token, the image and the interview id. After a resume it
     * calls itself and takes the direct path once the stored token is non-null. Exceptions while
     * building the request are logged and returned through en.k_2.m. The direct call is returned
     * when branchSeed + 45 is odd.
     */
    fun verifyFace(imageBase64: String): en.k_2<ResponseVerifyFace> {
        if (hasSession()) {
            val next = branchSeed + 119
            branchState = next % 128
            return resumeOnboarding().p { verifyFace(imageBase64) }
        }
        // Verify Face
        val call: en.k_2<ResponseVerifyFace> = try {
            remoteDataSource.verifyFace(
                getToken(),
                imageBase64,
                getInterviewId()
            )
        } catch (e: Exception) {
            val key = (10 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val offset = -2137177710 + (ViewConfiguration.getTapTimeout() shr 16)
            val shift = (TextUtils.lastIndexOf("", '0') + 1).toShort()
            val start = AndroidCharacter.getMirror('0').code - 147
            val seed = -1517080158 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(key, offset, shift, start, seed, out)
            gf0.a_2.d(e, (out[0] as String).intern())
            return en.k_2.m(e)
        }
        val next = branchSeed + 45
        branchState = next % 128
        if (next % 2 != 0) {
            return call
        }
        throw NullPointerException()
    }

    /**
     * Sends the interview code with the stored token. An even branchSeed + 9 throws
     * ArithmeticException after the call is built.
     */
    fun verifyInterviewCode(code: String): en.k_2<ResponseSuccess> {
        val first = branchSeed + 9
        branchState = first % 128
        val call = remoteDataSource.verifyInterviewCode(getToken(), code)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return call
    }

    /**
     * Only an even branchState + 61 gets past the first check. Then a missing session goes
     * straight to the remote comparison, and a pending one resumes and calls this method again.
     */
    fun videoSelfieCompareId(imageBase64: String): en.k_2<ResponseVideoSelfieCompareId> {
        val first = branchState + 61
        branchSeed = first % 128
        if (first % 2 != 0) {
            hasSession()
            throw ArithmeticException("/ by zero")
        } else if (!hasSession()) {
            return remoteDataSource.videoSelfieCompareId(getToken(), imageBase64)
        }
        val next = branchSeed + 47
        branchState = next % 128
        return resumeOnboarding().p { videoSelfieCompareId(imageBase64) }
    }

    /**
     * Same structure as videoSelfieCompareId. The resumed path is returned when branchSeed + 53 is
     * odd.
     */
    fun videoSelfieCompareOcr(imageBase64: String): en.k_2<ResponseSuccess> {
        val first = branchState + 53
        branchSeed = first % 128
        if (first % 2 == 0) {
            if (!hasSession()) {
                return remoteDataSource.videoSelfieCompareOcr(getToken(), imageBase64)
            }
        } else {
            hasSession()
            throw ArithmeticException("/ by zero")
        }
        val call: en.k_2<ResponseSuccess> = resumeOnboarding().p { videoSelfieCompareOcr(imageBase64) }
        val next = branchSeed + 53
        branchState = next % 128
        if (next % 2 != 0) {
            return call
        }
        throw NullPointerException()
    }

    /**
     * Uploads the video without a token. The response is passed to w with c0_2(2) when branchState
     * + 105 is even.
     */
    fun uploadVideo(videoPath: String, videoFile: File): en.k_2<*> {
        val first = branchState + 105
        branchSeed = first % 128
        if (first % 2 != 0) {
            remoteDataSource.uploadVideo(videoPath, videoFile).w(tc.q_2(1))
            throw ArithmeticException("/ by zero")
        }
        val mapped = remoteDataSource.uploadVideo(videoPath, videoFile).w(com.telrofen.welcome_sdk.c0_2(2))
        val next = branchState + 67
        branchSeed = next % 128
        return mapped
    }

    /**
     * Uploads the screenshot without a token and returns the response body call unmapped.
     */
    fun uploadExternalScreenshot(
        path: String,
        videoFile: File
    ): en.k_2<e0_2> {
        val first = branchState + 81
        branchSeed = first % 128
        val call = remoteDataSource.uploadExternalScreenshot(
            path,
            videoFile
        )
        val next = branchState + 5
        branchSeed = next % 128
        return call
    }

    /**
     * Sends updated liveness statistics with getStatsToken(). The first check needs branchState +
     * 9 to be even. That even value modulo 128, plus 93, is always odd, so passing the first check
     * also passes the second.
     */
    fun updateLivenessStat(
        livenessStat: String,
        glareThreshold: Float,
        blurThreshold: Float,
        recognitionThreshold: Float,
        spoofThreshold: Float,
        detectionData: FaceProcessingUtils.DetectionData,
        label: String,
        hybrid: Boolean,
        livenessScore: Float,
        faceAuthMode: SelfieScan.FaceAuthMode
    ): en.k_2<ResponseSuccess> {
        val first = branchState + 9
        branchSeed = first % 128
        val token = getStatsToken()
        val call = remoteDataSource.updateLivenessStat(
            token,
            livenessStat,
            glareThreshold,
            blurThreshold,
            recognitionThreshold,
            spoofThreshold,
            detectionData,
            label,
            hybrid,
            livenessScore,
            faceAuthMode
        )
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchSeed + 93
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return call
    }

    /**
     * Starts onboarding with the API key, flow id, interview code, custom fields and callback
     * token; no stored token is sent. The result goes to k with xb.u_2(this, 5) and is returned
     * when branchState + 77 is even.
     */
    fun startOnboarding(
        apiKey: String,
        flowId: String,
        interviewCodeFromWelcomeConfig: String,
        customFields: Map<String, String>,
        sdkCallbackToken: String?
    ): en.k_2<ResponseStartOnboarding> {
        val first = branchState + 77
        branchSeed = first % 128
        if (first % 2 == 0) {
            return remoteDataSource.startOnboarding(
                apiKey,
                flowId,
                interviewCodeFromWelcomeConfig,
                customFields,
                sdkCallbackToken
            ).k(
                xb.u_2(
                    this,
                    5
                )
            )
        }
        remoteDataSource.startOnboarding(
            apiKey,
            flowId,
            interviewCodeFromWelcomeConfig,
            customFields,
            sdkCallbackToken
        ).k(j_2(this))
        throw NullPointerException()
    }

    /**
     * With a pending session, onboarding resumes and mh.p_2 carries the two stream ids on when
     * branchSeed + 53 is odd. Without one, the recording starts with the stored token.
     */
    fun startOpenTokStreamRecording(
        publisherStreamId: String,
        subscriberStreamId: String
    ): en.k_2<ResponseSuccess> {
        val first = branchSeed + 123
        branchState = first % 128
        if (hasSession()) {
            val next = branchSeed + 53
            branchState = next % 128
            if (next % 2 != 0) {
                return resumeOnboarding().p(
                    mh.p_2(
                        this,
                        publisherStreamId,
                        subscriberStreamId
                    ) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>
                )
            }
            resumeOnboarding().p(
                mh.q_2(
                    this,
                    publisherStreamId,
                    subscriberStreamId
                ) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>
            )
            throw NullPointerException()
        }
        return remoteDataSource.startOpenTokStreamRecording(
            getToken(),
            publisherStreamId,
            subscriberStreamId
        )
    }

    /**
     * Takes the direct path when no session is pending. Otherwise it resumes and continues with
     * com.telrofen.welcome_sdk.k_2(2, this, sessionId) when branchState + 43 is even.
     */
    fun stopOpenTokStreamRecording(sessionId: String): en.k_2<ResponseSuccess> {
        if (!hasSession()) {
            // Token
            val call = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionId)
            val next = branchState + 29
            branchSeed = next % 128
            return call
        }
        val next = branchState + 43
        branchSeed = next % 128
        val resume = resumeOnboarding()
        if (next % 2 == 0) {
            return resume.p(com.telrofen.welcome_sdk.k_2(2, this, sessionId) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>)
        }
        resume.p(ig.x_2(this, sessionId) as io.reactivex.functions.Function<RemoteResponse, SingleSource<ResponseSuccess>>)
        throw NullPointerException()
    }
}
