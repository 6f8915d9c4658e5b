package com.telrofen.welcome_sdk.data

import app.cache3.SwitchCallback
import com.telrofen.welcome_sdk.FileStore
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.RepositoryConsumer
import com.telrofen.welcome_sdk.RepositoryErrorConsumer
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecrypt
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExtractCicFromQr
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllConfigurations
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchFlow
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOpenTokSession
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.NfcScanResult
import en.k_2
import functions.RunReleaseFunction
import handlers.RepositoryStringHandler
import java.io.File
import javax.inject.Inject
import s2.c_2

// Routes calls to the remote source; when shouldResumeOnboarding() is true the
// onboarding is resumed first and the call is made from its result.
@ApplicationScope
class IncodeWelcomeRepository @Inject constructor(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource
) : LocalDataSource by localSource {

    /**
     * Starts at 0; clearEditOcrViewsCount restores it to 0.
     */
    private var editOcrViewsCount = 0

    private var nfcAttemptCount = 1

    /**
     * Unlike most calls here, no token from getToken() is sent.
     */
    fun fetchFlow(version: String?, scenarioId: String): k_2<ResponseFetchFlow> =
        remoteSource.fetchFlow(version, scenarioId)

    fun fetchAllConfigurations(flowId: String): k_2<ResponseFetchAllConfigurations> {
        // Refreshes the flows in the background; the result is not used here.
        remoteSource.fetchAllFlows(getToken())
            .H(ao.a_2.c)
            .x(fn.a_2.a())
            .E(kn.a_2.c, kn.a_2.d, kn.a_2.b, kn.a_2.c)
        // Both this call and the background refresh read getToken() at call time.
        return remoteSource.fetchAllConfigurations(getToken(), flowId)
    }

    fun fetchAllFlows(version: String?): k_2<ResponseFetchAllFlows> =
        remoteSource.fetchAllFlows(version)

    fun approve(flowId: String): k_2<ResponseApprove> = if (!shouldResumeOnboarding()) {
        // The same action fills both action slots of r.
        val emptyAction = en.g_2.a_5
        remoteSource.approve(getToken(), flowId)
            .r(RepositoryConsumer(this, 4), RepositoryErrorConsumer(this, 4), emptyAction, emptyAction)
            .k(SwitchCallback(this, 3))
    } else {
        // flowId is handed to the mapper because the approve request is built only after the
        // resumed onboarding emits.
        resumeOnboarding()
            .p(RepositoryStringMapper(this, flowId, 1))
    }

    fun decrypt(text: String): k_2<ResponseDecrypt> =
        remoteSource.decrypt(getToken(), text)

    fun addUserConsent(
        fullName: String,
        otpChannel: String,
        cdhAutoSubscribe: Boolean
    ): k_2<ResponseSuccess> = when {
        shouldResumeOnboarding() ->
            resumeOnboarding().p {
                // The resumed result is passed in with the consent values, instead of this call
                // reading getToken().
                submitUserConsent(
                    fullName,
                    otpChannel,
                    cdhAutoSubscribe,
                    it
                )
            }
        else ->
            remoteSource.addUserConsent(getToken(), fullName, otpChannel, cdhAutoSubscribe)
    }

    fun addMachineLearningConsent(autoCapture: Boolean, type: String): k_2<ResponseSuccess> =
        when {
            shouldResumeOnboarding() ->
                resumeOnboarding().p(ReleaseDataFunction(this@IncodeWelcomeRepository, type, autoCapture))
            else ->
                remoteSource.addMachineLearningConsent(
                    getToken(),
                    autoCapture,
                    type
                )
        }

    /**
     * Goes straight to the remote source with the current token, even when
     * shouldResumeOnboarding() is true.
     */
    fun attachFlow(waitFor: List<String>): k_2<ResponseAttachFlow> =
        remoteSource.attachFlow(
            getToken(), waitFor
        )

    fun deleteUser(generateToken: String): k_2<ResponseSuccess> =
        remoteSource.deleteUser(getToken(), generateToken)

    fun deleteCustomer(generateToken: String): k_2<ResponseSuccess> =
        remoteSource.deleteCustomer(getToken(), generateToken)

    fun addPhone(phone: String, whatsOn: Boolean): k_2<ResponseSuccess> =
        when {
            shouldResumeOnboarding() ->
                resumeOnboarding().p(ReleaseStringFunction(this@IncodeWelcomeRepository, phone, whatsOn))
            else ->
                remoteSource.addPhone(getToken(), phone, whatsOn)
        }

    fun addName(name: String): k_2<ResponseSuccess> =
        when {
            shouldResumeOnboarding() ->
                resumeOnboarding().p(ApproveCallback(this@IncodeWelcomeRepository, name, 1))
            else ->
                remoteSource.addName(getToken(), name)
        }

    fun createOpenTokSession(sessionName: String): k_2<ResponseOpenTokSession> =
        when {
            shouldResumeOnboarding() ->
                resumeOnboarding().p(RepositoryStringHandler(2, this@IncodeWelcomeRepository, sessionName))
            else ->
                remoteSource.createOpenTokSession(getToken(), sessionName)
        }

    fun fetchIdSummary(data: IdProcessResult): k_2<c_2<IdProcessResult, ResponseIdSummary>> = when {
        // Both branches yield the given data paired with the summary.
        !shouldResumeOnboarding() -> remoteSource.fetchIdSummary(getToken())
            .w(SwitchCallback(data, 2))
        else ->
            resumeOnboarding().p(RunReleaseFunction(1, this@IncodeWelcomeRepository, data))
    }

    /**
     * Counting starts at 1, so counts 1 to 5 allow a retry and 6 does not.
     */
    fun canRetryNfcScan() = nfcAttemptCount <= 5

    fun clearNfcScanAttemptCount() {
        // Reset to 1, the starting value, not 0, so canRetryNfcScan gets the same five-count
        // window as at start.
        nfcAttemptCount = 1
    }

    fun clearEditOcrViewsCount() {
        editOcrViewsCount = 0
    }

    fun clearLocalData() {
        // The stored session and the customer token are both cleared, so neither is left without
        // the other.
        clearStoredSession()
        setCustomerToken(null)
    }

    fun clearUserChosenIdType() {
        // Both categories are cleared; clearing only FIRST would leave the SECOND choice stored.
        persistUserChosenIdType(null, IdCategory.FIRST)
        persistUserChosenIdType(null, IdCategory.SECOND)
    }

    fun addQrCodeText(code: String): k_2<ResponseSuccess> =
        when {
            !shouldResumeOnboarding() -> remoteSource.addQrCodeText(getToken(), code)
            else ->
                resumeOnboarding().p(FileStore(this, code))
        }

    /**
     * No token from getToken() is sent, and shouldResumeOnboarding() is not checked.
     */
    fun extractCicFromQR(qrCode: String): k_2<ResponseExtractCicFromQr> =
        remoteSource.extractCicFromQR(qrCode)

    /**
     * Never resumes onboarding first; the current token is used as is.
     */
    fun addSpeech(attachment: File): k_2<ResponseSuccess> =
        remoteSource.addSpeech(getToken(), attachment)

    fun compareOtp(otp: String): k_2<ResponseSuccess> = if (!shouldResumeOnboarding()) remoteSource.compareOtp(getToken(), otp) else {
        resumeOnboarding().p(RepositoryStringMapper(this, otp, 0))
    }

    /**
     * Never resumes onboarding first; the current token is used as is.
     */
    fun addNfcData(isAdult: Boolean, cicData: NfcScanResult): k_2<ResponseSuccess> =
        remoteSource.addNfcData(getToken(), isAdult, cicData)

    fun addNOM151Archive(): k_2<ResponseAddNOM151Archive> = when {
        !shouldResumeOnboarding() ->
            remoteSource.addNOM151Archive(getToken())
        else -> resumeOnboarding().p(IdResultRepositoryMapper(this, 0))
    }

    /**
     * Never resumes onboarding first; the current token is used as is.
     */
    fun bankAccountLogin(bank: String, username: String, password: String): k_2<ResponseSuccess> =
        remoteSource.bankAccountLogin(getToken(), bank, username, password)
}
