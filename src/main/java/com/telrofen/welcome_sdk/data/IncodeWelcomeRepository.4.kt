package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.OcrResultState
import com.telrofen.welcome_sdk.data.remote.beans.ProcessIdResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.SessionResponse
import com.telrofen.welcome_sdk.data.remote.beans.StepResponse
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.createIdScanResultFromIdSummary
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import en.Single
import en.SingleSource
import gf0.Logger2
import java.io.File
import s2.ResultsStatusPair

@ApplicationScope
open class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
) : LocalDataSource {

    private var configLoaded = false

    private var modules: Modules? = null
    private var maskEnabled = false
    private var recognitionEnabled = false
    private var spoofToken: String? = null

    private var cameraFacingIndex = 1

    private fun fetchRemoteResults(flag: Boolean, response: StepResponse): SingleSource<*> {
        val entryStep = primaryCounter + 7
        secondaryCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            return remoteDataSource.getResults(getToken(), flag)
        }
        remoteDataSource.getResults(getToken(), flag)
        throw NullPointerException()
    }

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

    private fun addEmailAfterSession(email: String, session: SessionResponse): SingleSource<*> {
        val entryStep = primaryCounter + 95
        secondaryCounter = entryStep % 128
        if (entryStep % 2 != 0) {
            return addEmail(email)
        }
        addEmail(email)
        throw NullPointerException()
    }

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
        clearSessionData()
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

    private fun addQrCodeTextAfterSession(qrCodeText: String, session: SessionResponse): SingleSource<*> {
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

    private fun createOpenTokSessionAfterSession(value: String, session: SessionResponse): SingleSource<*> {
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

    private fun resetAfterSuccess(success: ResponseSuccess): SingleSource<*> {
        val entryStep = primaryCounter + 43
        secondaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        resetLocalState()
        val just = Single.just(success)
        val exitStep = primaryCounter + 115
        secondaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            return just
        }
        throw NullPointerException()
    }

    private fun processGovernmentValidationAfterSession(session: SessionResponse): SingleSource<*> {
        val entryStep = secondaryCounter + 99
        primaryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            return processGovernmentValidation()
        }
        processGovernmentValidation()
        throw NullPointerException()
    }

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

    private fun addFaceVideoSelfieAfterSession(
        value: String,
        flag: Boolean,
        metadata: Map<String, String>,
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
                    IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()),
                    null,
                )
            )
        }
        val result = processId(flag)
        val exitStep = secondaryCounter + 73
        primaryCounter = exitStep % 128
        val exitParity = exitStep % 2
        return result
    }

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
    private fun persistIdResults(pair: ResultsStatusPair<*, *>): ResultsStatusPair<IdProcessResult?, ProcessIdResponse?> {
        var idFrontResult = getIdFrontResult()
        val response = pair.second as ProcessIdResponse?
        if (idFrontResult == null) {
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
                val emptyResult = IdScanResult()
                emptyResult.scanStatus = -1
                persistIdFrontResult(emptyResult)
            }
        }
        return ResultsStatusPair(pair.first as IdProcessResult?, response)
    }

    companion object {
        @JvmField
        var decodeTable: ByteArray? = null

        @JvmField
        var decodeBase = 0

        // Counters that drive the branch checks in this class.
        private var primaryCounter = 0
        private var secondaryCounter = 0

        private var firstSeedChar = '\u0000'
        private var secondSeedChar = '\u0000'
        private var seedValue = 0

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
            val failed = Single.error<Any>(error)
            val exitStep = secondaryCounter + 117
            primaryCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                return failed
            }
            val failure = 32 / 0
            return failed
        }

        @JvmStatic
        fun invokeRequestAfterSession(
            repository: IncodeWelcomeRepository,
            value: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.requestAfterSession(value, session)
        }

        @JvmStatic
        fun invokeUploadAfterSession(
            repository: IncodeWelcomeRepository,
            file: File,
            listener: UploadProgressRequestBody.UploadProgressListener,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.uploadAfterSession(file, listener, session)
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeBase = 76
        }

        @JvmStatic
        fun invokeOnRequestError(error: Throwable): SingleSource<*> {
            return onRequestError(error)
        }

        @JvmStatic
        fun invokeAddQrCodeTextAfterSession(
            repository: IncodeWelcomeRepository,
            qrCodeText: String,
            session: SessionResponse,
        ): SingleSource<*> {
            return repository.addQrCodeTextAfterSession(qrCodeText, session)
        }

        @JvmStatic
        fun invokeResetAndStoreSession(repository: IncodeWelcomeRepository, session: SessionResponse) {
            repository.resetAndStoreSession(session)
        }

        @JvmStatic
        fun invokeContinueAfterSession(repository: IncodeWelcomeRepository, session: SessionResponse): SingleSource<*> {
            return repository.continueAfterSession(session)
        }

        @JvmStatic
        fun invokeSubmitAfterSession(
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

        @JvmStatic
        fun invokeStoreSession(repository: IncodeWelcomeRepository, session: SessionResponse) {
            repository.storeSession(session)
        }
    }
}
