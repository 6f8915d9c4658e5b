package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.app.core.InterviewEvent
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import en.k_2
import handlers.ConsentSuccessHandler
import java.util.HashMap

@ApplicationScope
open class IncodeWelcomeRepository internal constructor() : LocalDataSource {
    private var videoStreamingAvailable = false

    private var dynamicStylingAvailable = false

    /**
     * Must be assigned before any forwarding method runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var localDataSource: LocalDataSource

    /**
     * Same rule as localDataSource: every remote call here throws if this is read before it is
     * assigned.
     */
    private lateinit var remoteDataSource: RemoteDataSource

    @Deprecated("")
    fun onEvent(event: Event?, data: HashMap<String, Any>?) {
        IncodeWelcome.getInstance().eventResultBus.b(EventResult(event, data))
    }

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
     * Unlike processFace, this does not check shouldResumeOnboarding first.
     */
    fun processCustomWatchlist(): k_2<ResponseSuccess> {
        return remoteDataSource.processCustomWatchlist(
            getToken()
        )
    }

    fun processFace(
        processFaceBody: FaceMatch.MatchType?,
        withCardId: Boolean
    ): k_2<ResponseProcessFace> {
        // The onboarding session is resumed first when required, then the face is processed
        return if (shouldResumeOnboarding()) {
            // The callback gets the same match type and withCardId as the direct call below, so
            // keep both branches in step when changing the arguments.
            resumeOnboarding().p(
                CurpErrorCallback(
                    this,
                    processFaceBody,
                    withCardId
                )
            )
        } else {
            remoteDataSource.processFace(
                getToken(),
                processFaceBody,
                withCardId
            )
        }
    }

    fun processFace(withCardId: Boolean): k_2<ResponseProcessFace> {
        // A call without a match type uses FaceMatch.MatchType.DEFAULT.
        return processFace(FaceMatch.MatchType.DEFAULT, withCardId)
    }

    fun isManualCorrectionFinished(): k_2<FlagSetting> {
        // The onboarding session is resumed first when required, then the flag is fetched
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().p(
                ReleaseMapper(
                    this,
                    0
                )
            )
        } else {
            remoteDataSource.isManualCorrectionFinished(getToken())
        }
    }

    fun processAddressStatement(): k_2<ResponseSuccess> {
        // There is no resume check here either; the result is always passed through
        // ConsentSuccessHandler before the caller sees it.
        return remoteDataSource.processAddressStatement(getToken()).p(
            ConsentSuccessHandler(this, 5)
        )
    }

    fun isVideoStreamingAvailable(): Boolean = videoStreamingAvailable

    fun isDynamicStylingAvailable() = dynamicStylingAvailable

    fun loginFaceOneToOne(
        uuid: String?,
        faceImage: String?,
        mask: String?,
        withMask: Boolean,
        token: String?
    ): k_2<ResponseFaceLogin> {
        // A null uuid falls back to getCustomerUUID(), so callers may omit it. The token is passed
        // through as given.
        return remoteDataSource.loginFaceOneToOne(
            uuid ?: getCustomerUUID(),
            faceImage,
            mask,
            withMask,
            token
        )
    }

    fun loginFaceOneToNServerLiveness(
        uuid: String?,
        data: FaceProcessingUtils.DetectionData?,
        withMask: Boolean,
        token: String?
    ): k_2<ResponseFaceLogin> {
        // The face image is null here; uuid and detection data are sent instead. The
        // local-liveness path below does the reverse.
        return remoteDataSource.loginFaceOneToN(
            null,
            uuid,
            data,
            withMask,
            token
        )
    }

    fun loginFaceOneToNLocalLiveness(
        faceImage: String?,
        token: String?
    ): k_2<ResponseFaceLogin> {
        // Only the face image is sent: uuid and detection data are null and withMask is always
        // false.
        return remoteDataSource.loginFaceOneToN(faceImage, null, null, false, token)
    }

}
