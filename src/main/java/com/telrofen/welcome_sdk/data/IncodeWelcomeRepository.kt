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
import com.telrofen.welcome_sdk.data.remote.beans.BackIdScanResponse
import com.telrofen.welcome_sdk.data.remote.beans.CustomerCredentials
import com.telrofen.welcome_sdk.data.remote.beans.FinishOnboardingResponse
import com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse
import com.telrofen.welcome_sdk.data.remote.beans.IdSummaryResponse
import com.telrofen.welcome_sdk.data.remote.beans.MachineLearningConsentResponse
import com.telrofen.welcome_sdk.data.remote.beans.ManualCorrectionStatus
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.StepResult
import com.telrofen.welcome_sdk.data.remote.exceptions.RejectedRequestException
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import en.l
import org.json.JSONObject
import app.mapping.d_2
import app.startup3.q_2
import java.io.File

@ApplicationScope
class IncodeWelcomeRepository(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource
) : LocalDataSource {
    private var valuesSeed = 0
    private var cameraFacingIndex = 1
    private var modules: Modules? = null
    private var commonConfigLoaded = false
    private var maskFlag = false
    private var recognitionFlag = false
    private var spoofText: String? = null
    private var pendingCount = 0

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
    private fun processLaborHistoryFlow(string: String, jobHelperBuilder: StepResult): l<*> {
        val step = guardCounter + 83
        guardResidue = step % 128
        if ((if (step % 2 == 0) 1 else 0) != 1) {
            return processLaborHistory(string)
        }
        processLaborHistory(string)
        throw NullPointerException()
    }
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
    private fun videoSelfieCompareFlow(s: String, jobHelperBuilder: StepResult): l<*> {
        val step = guardCounter + 45
        guardResidue = step % 128
        if ((if (step % 2 == 0) 97 else 65) == 65) {
            return videoSelfieCompareId(s)
        }
        videoSelfieCompareId(s)
        throw NullPointerException()
    }
    private fun processFaceVideoSelfieFlow(boolean: Boolean, any: StepResult): l<*> {
        val step = guardCounter + 73
        guardResidue = step % 128
        if ((if (step % 2 == 0) 0 else 1) != 0) {
            return processFaceVideoSelfie(boolean)
        }
        processFaceVideoSelfie(boolean)
        throw NullPointerException()
    }
    private fun addFaceFlow(s: String, map: Map<String, Any>, any: StepResult): l<*> {
        val step = guardResidue + 49
        guardCounter = step % 128
        val parity = step % 2
        val call: en.k_2<AddFaceResponse> = addFace(s, map)
        val exitStep = guardCounter + 99
        guardResidue = exitStep % 128
        val exitParity = exitStep % 2
        return call
    }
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
    private fun fetchIdSummaryFlow(paramID: IdProcessResult, any: StepResult): l<*> {
        val step = guardCounter + 51
        guardResidue = step % 128
        if ((if (step % 2 == 0) 36 else 24) != 36) {
            return fetchIdSummary(paramID)
        }
        fetchIdSummary(paramID)
        throw NullPointerException()
    }
    private fun saveLocation(lat: Double, alt: Double, blurLevel: String?, glareLevel: String?, hWidthDegrees: String, hHeightDegrees: String, horizontalFOV: String, verticalFOV: String, spoofLevel: String?, supplierData: String, sdkVersion: String, any: StepResult): l<*> {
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

    @SuppressLint("CheckResult")
    private fun fetchOcrData() {
        val step = guardCounter + 97
        guardResidue = step % 128
        val parity = step % 2
        if ((if (shouldSkipOcrFetch()) 1 else 0) != 1) {
            remoteSource.fetchOCRData(getToken(), false)
                    .D(d_2(4), q_2(3))
            return
        }
        val skipStep = guardResidue + 123
        guardCounter = skipStep % 128
        if ((if (skipStep % 2 != 0) 38 else 69) != 69) {
            IncodeWelcome.getInstance().getOcrDataBus().b(IncodeWelcome.OCRData.createEmpty())
            1 / 0
        } else {
            IncodeWelcome.getInstance().getOcrDataBus().b(IncodeWelcome.OCRData.createEmpty())
        }
    }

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

        init {
            initStatics()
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

        private fun mapToResult(th: Throwable): l<*> {
            val step = guardCounter + 117
            guardResidue = step % 128
            val parity = step % 2
            if (th is bf0.j_2) {
                val httpError = th
                if (httpError.a == 400) {
                    try {
                        val errorJson = JSONObject(httpError.b.c.string())
                        val keyByte = (-84 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                        val keyOffset = ExpandableListView.getPackedPositionChild(0L) - 2137177675
                        val keyShort = KeyEvent.normalizeMetaState(0).toShort()
                        val keyMask = -16777315 - Color.rgb(0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val keySeed = -1517079849 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val fieldName = arrayOfNulls<Any>(1)
                        unscrambleSeeded(keyByte, keyOffset, keyShort, keyMask, keySeed, fieldName)
                        val message = errorJson.optString((fieldName[0] as String).intern())
                        val expectedLength = TextUtils.getOffsetBefore("", 0) + 20
                        val expectedMessage = arrayOfNulls<Any>(1)
                        unscrambleText("",
                                expectedLength, expectedMessage)
                        if ((if (message.equals((expectedMessage[0] as String).intern(), ignoreCase = true)) 47 else 18) != 18) {
                            return en.k_2.n<Any>(::RejectedRequestException)
                        }
                        val nextStep = guardResidue + 119
                        guardCounter = nextStep % 128
                        val nextParity = nextStep % 2
                    } catch (e: Exception) {
                        val logLength = View.MeasureSpec.getSize(0) + 20
                        val logMessage = arrayOfNulls<Any>(1)
                        unscrambleText("",
                                logLength, logMessage)
                        gf0.a_2.d(e, (logMessage[0] as String).intern())
                    }
                }
            }
            if ((if (th.cause != null) 30 else 90) != 30) {
                return en.k_2.m<Any>(th)
            }
            val causeStep = guardCounter + 97
            guardResidue = causeStep % 128
            val causeParity = causeStep % 2
            val cause = th.cause
            if (causeParity != 0) {
                return en.k_2.m<Any>(cause)
            }
            en.k_2.m<Any>(cause)
            throw NullPointerException()
        }

        private fun discardValue(value: Any?): Any {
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
        fun resolveCameraFacing(repository: IncodeWelcomeRepository, str: String?, stepResult: StepResult): l<*> {
            return repository.cameraFacingFor(str, stepResult)
        }

        @JvmStatic
        fun applyImages(repository: IncodeWelcomeRepository, imageTypeArr: Array<ImageType>?, response: ResponseGetImages): ResponseGetImages {
            return repository.mapImages(imageTypeArr, response)
        }

        @JvmStatic
        fun delegateMaskThreshold(repository: IncodeWelcomeRepository, str: String?, stepResult: StepResult): l<*> {
            return repository.maskThresholdFor(str, stepResult)
        }

        private fun wrapIdResult(idProcessResult: IdProcessResult, releaseValue: IdSummaryResponse): s2.c_2<IdProcessResult, IdSummaryResponse> {
            val pair = s2.c_2(idProcessResult, releaseValue)
            val step = guardCounter + 101
            guardResidue = step % 128
            val parity = step % 2
            return pair
        }

        private fun reportFailure(th: Throwable?) {
            val step = guardResidue + 91
            guardCounter = step % 128
            val parity = step % 2
            IncodeWelcome.getInstance().getOcrDataBus().b(IncodeWelcome.OCRData.createEmpty())
            gf0.a_2.c(th)
            val exitStep = guardResidue + 65
            guardCounter = exitStep % 128
            val exitParity = exitStep % 2
        }
    }

}
