package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import com.telrofen.welcome_sdk.data.local.Region;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.listeners.FaceMatchListener;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.listeners.DocumentValidationListener;
import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.listeners.PaymentProofInfoListener;
import com.telrofen.welcome_sdk.listeners.PrepareLibsListener;
import com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener;
import com.telrofen.welcome_sdk.listeners.VideoSelfieListener;
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.remote.beans.ProcessableMappedModule;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.listeners.AcceptVideoSelfieListener;
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener;
import com.telrofen.welcome_sdk.listeners.UserConsentListener;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.ApproveResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.IdValidationResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam;
import com.telrofen.welcome_sdk.data.remote.beans.BeanList;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.disposables.Disposable;
import okhttp3.ConnectionSpec;
import subject.ResultSubject;

/**
 * Entry point of the identity SDK. The host builds one instance with {@link Builder}; the screens
 * and the data layer reach it through {@link #getInstance()} and publish their results on its
 * buses.
 */
@Keep
public class IncodeWelcome {
    /** The instance built last; null until a Builder has built one. */
    public static IncodeWelcome instance;

    private boolean installSizeOptimization;
    /** The screen-recording permission the user gave, kept across the recordable screens. */
    public static RecordingPermissionData recordingPermissionData;

    private final Application application;
    private final String apiUrl;
    private final String apiKey;
    private final boolean hookCheckDisabled;
    private final boolean rootDetectionDisabled;
    private final boolean sslPinningEnabled;
    private final boolean loggingEnabled;
    private final SSLConfig sslConfig;
    private final InternalConfig internalConfig = new InternalConfig();
    private SSLPinningFailedListener sslPinningFailedListener;

    private boolean captureOnlyMode;
    private boolean submitOnlyMode;
    private boolean testMode;
    private boolean externalTokenUsed;

    private final ResultSubject<OCRData> ocrDataBus = new ResultSubject<>();
    private final ResultSubject<IdScanResult> frontIdScanBus = new ResultSubject<>();
    private final ResultSubject<IdScanResult> backIdScanBus = new ResultSubject<>();
    private final ResultSubject<IdProcessResult> idProcessBus = new ResultSubject<>();
    private final ResultSubject<SelfieScanResult> selfieScanBus = new ResultSubject<>();
    private final ResultSubject<FaceMatchResult> faceMatchBus = new ResultSubject<>();
    private final ResultSubject<NameResult> nameBus = new ResultSubject<>();
    private final ResultSubject<EmailAddressResult> emailAddressBus = new ResultSubject<>();
    private final ResultSubject<UserConsentResult> userConsentBus = new ResultSubject<>();
    private final ResultSubject<MachineLearningConsentResult> machineLearningConsentBus = new ResultSubject<>();
    private final ResultSubject<DocumentValidationResult> documentValidationBus = new ResultSubject<>();
    private final ResultSubject<VideoSelfieResult> videoSelfieBus = new ResultSubject<>();
    private final ResultSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = new ResultSubject<>();
    private final ResultSubject<ApproveResult> approveBus = new ResultSubject<>();
    private final ResultSubject<ResultCode> prepareLibsBus = new ResultSubject<>();
    private final ResultSubject<Boolean> selfieTipsBus = new ResultSubject<>();
    private final ResultSubject<UserScoreResult> showResultsBus = new ResultSubject<>();
    private final ResultSubject<Boolean> videoSelfieTipsBus = new ResultSubject<>();
    private final ResultSubject<EventResult> eventResultBus = new ResultSubject<>();
    private final ResultSubject<InterviewEventResult> interviewEventResultBus = new ResultSubject<>();

    IncodeWelcome(Builder builder) {
        this.application = builder.application;
        this.apiUrl = builder.apiUrl;
        this.apiKey = builder.apiKey;
        this.hookCheckDisabled = builder.hookCheckDisabled;
        this.rootDetectionDisabled = builder.rootDetectionDisabled;
        this.sslPinningEnabled = builder.sslPinningEnabled;
        this.loggingEnabled = builder.loggingEnabled;
        this.sslConfig = builder.sslConfig;
        this.testMode = builder.testMode;
    }

    /** The instance built last; throws while none has been built. */
    public static IncodeWelcome getInstance() {
        if (instance == null) {
            throw new IllegalStateException("IncodeWelcome.Builder(...).build() has not been called");
        }
        return instance;
    }

    /** The component the screens inject the repository from, built by Dagger's generated component on first use. */
    IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    public synchronized IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        if (incodeWelcomeRepositoryComponent == null) {
            incodeWelcomeRepositoryComponent = DaggerIncodeWelcomeRepositoryComponent.builder()
                    .baseComponent(DaggerBaseComponent.builder()
                            .applicationModule(new ApplicationModule(application))
                            .networkModule(new NetworkModule(sslConfig, loggingEnabled))
                            .build())
                    .incodeWelcomeRepositoryModule(new IncodeWelcomeRepositoryModule(loggingEnabled))
                    .build();
        }
        return incodeWelcomeRepositoryComponent;
    }

    private SessionConfig sessionConfig;
    private Region region;
    private DocumentType documentType;
    private Object lastResult;

    /** Listener of fetchFlow: the flow the server gave, or the error. */
    @Keep
    public interface FetchFlowListener {
        void onFlowFetched(ResponseFetchFlow flow);

        void onError(Throwable error);
    }

    /** Listener of fetchAllFlows: the flows the server gave (a BeanList), or the error. */
    @Keep
    public interface FetchFlowsListener {
        void onFlowsFetched(BeanList flows);

        void onError(Throwable error);
    }

    /** Listener of a user's deletion: told once the server has deleted the user, or of the error. */
    @Keep
    public interface DeleteUserListener {
        void onUserDeleted();

        void onError(Throwable error);
    }

    /** Listener of the SDK's configurations fetch: told of its error. */
    @Keep
    public interface FetchConfigurationsListener {
        void onError(Throwable error);
    }

    /** Listener of a verification: the server's answer, or the error. */
    @Keep
    public interface VerifyListener {
        void onVerified(String result);

        void onError(Throwable error);
    }

    public static void notifyIdScanError(IdScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifySelfieScanError(SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyPaymentProofError(ProcessPaymentProofListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onFetchConfigurationsError(FetchConfigurationsListener listener, Throwable error) {
        listener.onError(error);
    }

    /** The custom watchlist was processed when the server answered success, else it failed. */
    public static void notifyCustomWatchlistProcessed(ProcessCustomWatchlistListener listener, ResponseSuccess response) {
        listener.onCustomWatchlistProcessed(new CustomWatchlistResult(response.isSuccess() ? ResultCode.SUCCESS : ResultCode.ERROR));
    }

    /** A failed call whose answer is a success flag counts as not successful. */
    public static Object failedResponse(Throwable error) {
        gf0.a_2.c(error);
        return new ResponseSuccess(false);
    }

    /** Two values of one step go on together. */
    public static Object pairValues(String first, String second) {
        return new kotlin.Pair<>(first, second);
    }

    /** An ID side's scan result goes to the listener (the front: the one side this path scans). */
    static void processIdScanResult(IncodeWelcome welcome, IdScanListener listener, IdScanResult result) {
        listener.onIdFrontCompleted(result);
    }

    /** The libraries are ready on success; a cancellation or an error goes to the listener as such. */
    static void handlePrepareLibsResult(IncodeWelcome welcome, PrepareLibsListener listener, ResultCode code) {
        if (code == ResultCode.SUCCESS) {
            listener.onSuccess();
        } else if (code == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else {
            listener.onError(new IllegalStateException(String.valueOf(code)));
        }
    }

    /** Errors of background calls (the remote data source's reply mappers) are logged. */
    static void handleError(Throwable error) {
        gf0.a_2.c(error);
    }

    static void reportError(Throwable error) {
        gf0.a_2.c(error);
    }

    static void notifyPrepareLibsError(PrepareLibsListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onFetchWorkflowError(FetchWorkflowListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onDeleteUserSuccess(DeleteUserListener listener, ResponseSuccess response) {
        listener.onUserDeleted();
    }

    static void deliverFlows(FetchFlowsListener listener, BeanList flows) {
        listener.onFlowsFetched(flows);
    }

    static void onFetchFlowsError(FetchFlowsListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onFetchFlowError(FetchFlowListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onFlowFetched(FetchFlowListener listener, ResponseFetchFlow flow) {
        listener.onFlowFetched(flow);
    }

    static void onVerified(VerifyListener listener, String result) {
        listener.onVerified(result);
    }

    static void onVerifyError(VerifyListener listener, Throwable error) {
        listener.onError(error);
    }

    /** The labor history request was taken when the server answered success. */
    static void onLaborHistoryProcessed(ProcessLaborHistoryListener listener, ResponseSuccess response) {
        listener.onProcessInitiated(response.isSuccess());
    }

    static void deliverPaymentProofInfo(PaymentProofInfoListener listener, ResponsePaymentProofInfo info) {
        listener.onPaymentProofInfoFetched(new PaymentProofInfoResult(info.documentId(), info.cameraFacing(),
                info.language(), info.sessionToken(), info.cameraFacingMode(), info.idGlareThreshold(),
                info.recognitionThreshold(), info.commonConfig(), info.maskThreshold(), info.spoofThreshold(),
                info.selfieAutoCaptureTimeout(), info.showExitConfirmation(), info.idAutoCaptureTimeout()));
    }

    static void deliverUserScore(IncodeWelcome welcome, GetUserScoreListener listener, ResponseGetResults results) {
        listener.onUserScoreFetched(new UserScoreResult(ResultCode.SUCCESS, null, null, results.getStatus(),
                results.getIdVerification(), results.getLiveness(), results.getFacialRecognition(),
                results.getExtras(), results.getGovernmentValidation()));
    }

    /** Hands a recorded video selfie to its listener: recorded on success, cancelled or error otherwise. */
    static void onVideoSelfieResult(IncodeWelcome welcome, VideoSelfieListener listener, VideoSelfieResult result) {
        if (result.resultCode == ResultCode.SUCCESS) {
            listener.onVideoRecorded(result);
        } else if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else {
            listener.onError(result.error);
        }
    }

    /** Errors of calls whose outcome nobody waits for are dropped. */
    static void ignoreError(Throwable error) {
    }

    static boolean isValidGeolocation(OnDeviceGeolocationResult result) {
        return result != null && result.location != null;
    }

    /** Keeps the session's settings; the value goes on as it is. */
    public static Object applySessionConfig(IncodeWelcome welcome, SessionConfig config, Object value) {
        welcome.sessionConfig = config;
        return value;
    }

    /** Keeps the region the session runs in; the session's settings go on. */
    static Object applyRegion(IncodeWelcome welcome, SessionConfig config, Region region) {
        welcome.region = region;
        return config;
    }

    static void handleDocumentType(IncodeWelcome welcome, DocumentType documentType) {
        welcome.documentType = documentType;
    }

    static Object mapResult(IncodeWelcome welcome, Object result) {
        welcome.lastResult = result;
        return result;
    }

    static void handleResult(IncodeWelcome welcome, Context context, Object result) {
        welcome.lastResult = result;
    }

    /** Passes an onboarding event on to the host's listener. */
    static void handleEvent(OnboardingListener listener, Event event, HashMap<String, Object> meta) {
        listener.onEvent(event, meta);
    }

    static void handleInterviewEvent(OnboardingListener listener, InterviewEventResult result) {
        listener.onEvent(result);
    }

    /** A finished section, the whole flow's success, an error or a cancellation ends the flow's subscriptions first. */
    static void handleSectionCompleted(Disposable[] subscriptions, OnboardingListener listener, String onboardingFlow) {
        dispose(subscriptions);
        listener.onOnboardingSectionCompleted(onboardingFlow);
    }

    static void handleSuccess(Disposable[] subscriptions, OnboardingListener listener) {
        dispose(subscriptions);
        listener.onSuccess();
    }

    static void handleError(IncodeWelcome welcome, Disposable[] subscriptions, OnboardingListener listener, Throwable error) {
        dispose(subscriptions);
        listener.onError(error);
    }

    static void handleUserCancelled(IncodeWelcome welcome, Disposable[] subscriptions, OnboardingListener listener) {
        dispose(subscriptions);
        listener.onUserCancelled();
    }

    private static void dispose(Disposable[] subscriptions) {
        for (Disposable subscription : subscriptions) {
            if (subscription != null) {
                subscription.dispose();
            }
        }
    }

    /** Hands a consent result to its listener: completed on success, cancelled or error otherwise. */
    static void onUserConsentResult(UserConsentListener listener, UserConsentResult result) {
        if (result.resultCode == ResultCode.SUCCESS) {
            listener.onUserConsentCompleted();
        } else if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else {
            listener.onError(result.error);
        }
    }

    /** Hands a video-selfie acceptance to its listener: accepted on success, cancelled or error otherwise. */
    static void deliverAcceptVideoSelfieResult(AcceptVideoSelfieListener listener, AcceptVideoSelfieResult result) {
        if (result.resultCode == ResultCode.SUCCESS) {
            listener.onUserAcceptedVideoSelfie();
        } else if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else {
            listener.onError(result.error);
        }
    }

    /** A module's result, whatever its type, goes to the host's listener method for that type. */
    static void onOnboardingResult(IncodeWelcome welcome, FlowConfig flowConfig, Context context, OnboardingListener listener, Object result) {
        deliverResult(listener, result);
    }

    static void onOnboardingResult(String onboardingFlow, OnboardingListener listener, Object result) {
        deliverResult(listener, result);
    }

    private static void deliverResult(OnboardingListener listener, Object result) {
        if (result instanceof Throwable) listener.onError((Throwable) result);
        else if (result instanceof SelfieScanResult) listener.onSelfieScanCompleted((SelfieScanResult) result);
        else if (result instanceof FaceMatchResult) listener.onFaceMatchCompleted((FaceMatchResult) result);
        else if (result instanceof NfcScanResult) listener.onNfcScanCompleted((NfcScanResult) result);
        else if (result instanceof NameResult) listener.onAddNameCompleted((NameResult) result);
        else if (result instanceof PhoneNumberResult) listener.onAddPhoneCompleted((PhoneNumberResult) result);
        else if (result instanceof EmailAddressResult) listener.onAddEmailCompleted((EmailAddressResult) result);
        else if (result instanceof GeolocationResult) listener.onGeolocationFetched((GeolocationResult) result);
        else if (result instanceof IdValidationResult) listener.onIdValidationCompleted((IdValidationResult) result);
        else if (result instanceof CurpValidationResult) listener.onCurpValidationCompleted((CurpValidationResult) result);
        else if (result instanceof QRScanResult) listener.onQRScanCompleted((QRScanResult) result);
        else if (result instanceof MachineLearningConsentResult) listener.onMachineLearningConsentCompleted((MachineLearningConsentResult) result);
        else if (result instanceof CustomWatchlistResult) listener.onCustomWatchlistProcessed((CustomWatchlistResult) result);
        else if (result instanceof UserScoreResult) listener.onResultsShown((UserScoreResult) result);
        else if (result instanceof CaptchaResult) listener.onCaptchaCollected((CaptchaResult) result);
        else if (result instanceof IdProcessResult) listener.onIdProcessed((IdProcessResult) result);
        else if (result instanceof VideoSelfieResult) listener.onVideoRecorded((VideoSelfieResult) result);
        else if (result instanceof SignatureFormResult) listener.onSignatureCollected((SignatureFormResult) result);
        else if (result instanceof ApproveResult) listener.onApproveCompleted((ApproveResult) result);
        else if (result instanceof InterviewEventResult) listener.onEvent((InterviewEventResult) result);
    }

    /** The session starts with these settings kept; the start call goes on as it is. */
    static Object mapSessionStart(IncodeWelcome welcome, SessionConfig config, en.k_2 start) {
        return applySessionConfig(welcome, config, start);
    }

    /** The session the server opened is announced to the host with its token, interview id and region code. */
    static void onOnboardingStarted(IncodeWelcome welcome, Context context, OnboardingListener listener, RemoteResponse session) {
        listener.onOnboardingSessionCreated(session.getToken(), session.getInterviewId(),
                welcome.region != null ? welcome.region.getCode() : null);
    }

    static void onFaceMatchResult(IncodeWelcome welcome, FaceMatchListener listener, FaceMatchResult result) {
        listener.onFaceMatchCompleted(result);
    }

    /** A failed request of a public call is logged under its label and goes to the caller's listener. */
    static void onRequestError(String label, BaseListener listener, Throwable error) {
        gf0.a_2.c(error);
        listener.onError(error);
    }

    /** The ID's processing ends as a pair whose first value is the result the listener receives. */
    static void onIdProcessResult(IncodeWelcome welcome, IdProcessListener listener, androidx.core.util.Pair pair) {
        listener.onIdProcessed((IdProcessResult) pair.first);
    }

    static void handleSelfieScanResult(IncodeWelcome welcome, SelfieScanListener listener, SelfieScanResult result) {
        listener.onSelfieScanCompleted(result);
    }

    /** The second ID side's scan result (processIdScanResult hands on the front). */
    static void handleIdScanResult(IncodeWelcome welcome, IdScanListener listener, IdScanResult result) {
        listener.onIdBackCompleted(result);
    }

    /** CallableTask's kind 0: the server's answer to finishOnboarding, handed on as it came. */
    public static Object processAutoCaptureTimeout(AutoCaptureTimeoutParam finishOnboardingResponse) {
        return finishOnboardingResponse;
    }

    static void deliverDocumentValidationResult(DocumentValidationListener listener, DocumentType documentType, DocumentValidationResult result) {
        listener.onDocumentValidationCompleted(documentType, result);
    }

    /** The validation ends as a pair whose first value is the result the listener receives. */
    static void onDocumentValidationStatus(DocumentValidationListener listener, DocumentType documentType, androidx.core.util.Pair pair) {
        listener.onDocumentValidationCompleted(documentType, (DocumentValidationResult) pair.first);
    }

    /** The session the server answered with goes on, with the session's settings kept. */
    static Object continueWithSession(IncodeWelcome welcome, SessionConfig config, RemoteResponse session) {
        return applySessionConfig(welcome, config, session);
    }

    static Object mapSessionResponse(IncodeWelcome welcome, SessionConfig config, RemoteResponse session) {
        return applySessionConfig(welcome, config, session);
    }

    static void notifyOcrDataError(GetUserOCRDataListener listener, Throwable error) {
        listener.onError(error);
    }

    static void notifyFetchRegionsError(FetchRegionsListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onCustomWatchlistError(ProcessCustomWatchlistListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onGetUserScoreError(GetUserScoreListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onReportError(ReportListener listener, Throwable error) {
        listener.onError(error);
    }

    static void onSelfieScanError(SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    /** The OCR answer as the host reads it. */
    static Object processOcrData(IncodeWelcome welcome, ResponseOCRData data) {
        return new OCRData(data);
    }

    /** The risk SDK's handle for the screens; none is built in this copy. */
    private com.telrofen.welcome_sdk.commons.SardineRiskSdkWrapper sardineRiskSdkWrapper;

    public com.telrofen.welcome_sdk.commons.SardineRiskSdkWrapper getSardineRiskSdkWrapper() {
        return sardineRiskSdkWrapper;
    }

    /** The SDK's download manager (the libraries it loads on demand), from the repository component. */
    public com.telrofen.welcome_sdk.dlc.CameraFacing getDownloadManager() {
        return getIncodeWelcomeRepositoryComponent().getDownloadManager();
    }

    public Application getApplication() {
        return application;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isHookCheckDisabled() {
        return hookCheckDisabled;
    }

    public boolean isRootDetectionDisabled() {
        return rootDetectionDisabled;
    }

    public boolean isSslPinningEnabled() {
        return sslPinningEnabled;
    }

    /** Whether the ID model files are removed after loading to save space; this build keeps them. */
    public boolean isEnabledInstallSizeOptimization() {
        return installSizeOptimization;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public SSLConfig getSslConfig() {
        return sslConfig;
    }

    /** The host's listener for pinning failures; none unless the host set one. */
    public SSLPinningFailedListener getSSLPinningFailedListener() {
        return sslPinningFailedListener;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public boolean isCaptureOnlyMode() {
        return captureOnlyMode;
    }

    public boolean isSubmitOnlyMode() {
        return submitOnlyMode;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isExternalTokenUsed() {
        return externalTokenUsed;
    }

    public ResultSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public ResultSubject<IdScanResult> getFrontIdScanBus() {
        return frontIdScanBus;
    }

    public ResultSubject<IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    public ResultSubject<IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    public ResultSubject<SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    public ResultSubject<FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    public ResultSubject<NameResult> getNameBus() {
        return nameBus;
    }

    public ResultSubject<EmailAddressResult> getEmailAddressBus() {
        return emailAddressBus;
    }

    public ResultSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public ResultSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public ResultSubject<DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    public ResultSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public ResultSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    public ResultSubject<ApproveResult> getApproveBus() {
        return approveBus;
    }

    public ResultSubject<ResultCode> getPrepareLibsBus() {
        return prepareLibsBus;
    }

    public ResultSubject<Boolean> getSelfieTipsBus() {
        return selfieTipsBus;
    }

    /** The results screen's answer (score and verdict, or cancellation). */
    public ResultSubject<UserScoreResult> getShowResultsBus() {
        return showResultsBus;
    }

    public ResultSubject<Boolean> getVideoSelfieTipsBus() {
        return videoSelfieTipsBus;
    }

    public ResultSubject<EventResult> getEventResultBus() {
        return eventResultBus;
    }

    public ResultSubject<InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    private FlowType flowType = FlowType.FLOW;
    private final ResultSubject<ProcessableMappedModule> nextWorkflowModuleBus = new ResultSubject<>();

    /** How the modules run: one by one as the host starts them, or as a server-driven workflow. */
    public FlowType getFlowType() {
        return flowType;
    }

    public ResultSubject<ProcessableMappedModule> getNextWorkflowModuleBus() {
        return nextWorkflowModuleBus;
    }

    /**
     * Asks for the workflow's next module and hands it to the action. The workflow start, which
     * sets the flow type to WORKFLOW, is not in this copy, so no workflow runs here.
     */
    public void processWorkflowNode(Consumer<ProcessableMappedModule> action) {
        throw new IllegalStateException("no workflow has been started");
    }

    /** Builds the SDK; the host passes its application and the server's URL and API key. */
    @Keep
    public static class Builder {
        private final Application application;
        private final String apiUrl;
        private final String apiKey;
        private boolean hookCheckDisabled;
        private boolean rootDetectionDisabled;
        private boolean sslPinningEnabled = true;
        private boolean loggingEnabled;
        private boolean testMode;
        private SSLConfig sslConfig;

        public Builder(Application application, String apiUrl, String apiKey) {
            this.application = application;
            this.apiUrl = apiUrl;
            this.apiKey = apiKey;
        }

        public Builder disableHookCheck(boolean disable) {
            this.hookCheckDisabled = disable;
            return this;
        }

        public Builder disableRootDetection(boolean disable) {
            this.rootDetectionDisabled = disable;
            return this;
        }

        public Builder configureSSLPinning(boolean enable) {
            this.sslPinningEnabled = enable;
            return this;
        }

        public Builder setLoggingEnabled(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        public Builder setTestModeEnabled(boolean enabled) {
            this.testMode = enabled;
            return this;
        }

        public Builder setSSLConfig(SSLConfig sslConfig) {
            this.sslConfig = sslConfig;
            return this;
        }

        /** Builds the SDK and makes it the instance that getInstance() returns. */
        public IncodeWelcome build() {
            if (application == null) {
                throw new IllegalArgumentException("application is required");
            }
            instance = new IncodeWelcome(this);
            return instance;
        }
    }

    /** The TLS set-up of the SDK's HTTP client, when the host supplies its own. */
    @Keep
    public static class SSLConfig {
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                         List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs == null
                    ? Collections.singletonList(ConnectionSpec.MODERN_TLS) : connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /** The data read from the user's ID. */
    @Keep
    public static class OCRData {
        private final ResponseOCRData response;

        public OCRData(ResponseOCRData response) {
            this.response = response;
        }

        /** No data: what the modules hand on when no OCR was fetched. */
        public static OCRData createEmpty() {
            return new OCRData(new ResponseOCRData());
        }

        /** Placeholder data for test mode. */
        public static OCRData createDummy() {
            ResponseOCRData dummy = new ResponseOCRData();
            dummy.fullName = "John Doe";
            dummy.firstName = "John";
            dummy.lastName = "Doe";
            return new OCRData(dummy);
        }

        public ResponseOCRData getResponse() {
            return response;
        }

        public String getFullName() {
            return response.fullName;
        }

        public String getFirstName() {
            return response.firstName;
        }

        public String getLastName() {
            return response.lastName;
        }
    }

    /** The session-recording setup of the running flow; null when the flow records nothing (none is set in this copy). */
    private com.telrofen.welcome_sdk.modules.RecordModule currentRecordModule;
    private boolean recording;

    public com.telrofen.welcome_sdk.modules.RecordModule getCurrentRecordModule() {
        return currentRecordModule;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Starts recording the screen with the permission the user gave (recordingPermissionData). The
     * recorder (HBRecorder) is not in the copy and not served, so nothing is recorded and isRecording
     * stays false.
     */
    public void startScreenRecording() {
    }

    /** An error of the SDK outside a module's own listener (a refused mandatory recording): logged. */
    public void onError(Throwable error) {
        gf0.a_2.c(error);
    }

    /** Screen-recording permission: the data and result code the permission screen returned. */
    @Keep
    public static class RecordingPermissionData {
        private final Intent data;
        private final int resultCode;

        public RecordingPermissionData(Intent data, int resultCode) {
            this.data = data;
            this.resultCode = resultCode;
        }

        public Intent getData() {
            return data;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    /** How the ID results are fetched from the server. */
    @Keep
    public enum IDResultsFetchMode {
        FAST,
        ACCURATE
    }

    /** Settings of the SDK that the screens read, with the theme they style themselves with. */
    @Keep
    public static class InternalConfig {
        private final ThemeConfiguration themeConfiguration = new ThemeConfiguration();
        private String queueName;
        private boolean downloadImagesEnabled;
        private IDResultsFetchMode idResultsFetchMode;

        /** The interview queue that processId names (none is set in this copy). */
        public String getQueueName() {
            return queueName;
        }

        public ThemeConfiguration getThemeConfiguration() {
            return themeConfiguration;
        }

        /** Whether the results screen downloads the cropped ID images (not set in this copy). */
        public boolean isDownloadImagesEnabled() {
            return downloadImagesEnabled;
        }

        /** How the results screen fetches the ID results (none is set in this copy). */
        public IDResultsFetchMode getIdResultsFetchMode() {
            return idResultsFetchMode;
        }

        /** Selfie screen settings (none is set in this copy: the selfie screen's defaults stand). */
        private int selfieAutoCaptureTimeout = 16;
        private int selfieCaptureRetries = 3;
        private float brightnessThreshold = 50f;
        private float spoofThreshold = 0.5f;
        private float recognitionThreshold = 0.7f;
        private boolean logAuthenticationEnabled;
        private float minConfidence;
        private float idGlareThreshold = 0.5f;
        private float idBlurThreshold = 0.5f;

        /** The least face-match confidence a selfie needs; 0 checks none. */
        public float getMinConfidence() {
            return minConfidence;
        }

        public float getIdGlareThreshold() {
            return idGlareThreshold;
        }

        public float getIdBlurThreshold() {
            return idBlurThreshold;
        }

        /** Seconds before the selfie screen offers manual capture. */
        public int getSelfieAutoCaptureTimeout() {
            return selfieAutoCaptureTimeout;
        }

        public int getSelfieCaptureRetries() {
            return selfieCaptureRetries;
        }

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        public float getSpoofThreshold() {
            return spoofThreshold;
        }

        public float getRecognitionThreshold() {
            return recognitionThreshold;
        }

        public boolean isLogAuthenticationEnabled() {
            return logAuthenticationEnabled;
        }

        /** Whether the session is recorded, and whether the flow stops when the user refuses it; not set in this copy. */
        private boolean recordSession;
        private boolean recordSessionMandatory;

        public boolean isRecordSession() {
            return recordSession;
        }

        public boolean isRecordSessionMandatory() {
            return recordSessionMandatory;
        }

        /** Whether the tutorial screens wait for their animation (or a delay) before offering to go on; not set in this copy. */
        private boolean waitForIdTutorials;
        private boolean waitForSelfieTutorials;
        private boolean waitForVideoSelfieTutorials;
        private boolean waitForDocumentScanTutorials;

        public boolean isWaitForIdTutorials() {
            return waitForIdTutorials;
        }

        public boolean isWaitForSelfieTutorials() {
            return waitForSelfieTutorials;
        }

        public boolean isWaitForVideoSelfieTutorials() {
            return waitForVideoSelfieTutorials;
        }

        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }
    }

    /** Style resources that replace the SDK's own; -1 keeps the SDK's style. */
    @Keep
    public static class ThemeConfiguration {
        public int bodyBigStyle = -1;
        public int bodyLeadStyle = -1;
        public int bodyLongTextStyle = -1;
        public int bodyQuoteStyle = -1;
        public int bottomSheetItemStyle = -1;
        public int buttonNeedHelpManualCaptureStyle = -1;
        public int buttonNeedHelpStyle = -1;
        public int buttonPrimaryBigAltStyle = -1;
        public int buttonPrimaryBigStyle = -1;
        public int buttonPrimaryMediumStyle = -1;
        public int buttonPrimarySmallStyle = -1;
        public int buttonSecondaryBigStyle = -1;
        public int buttonSecondaryMediumStyle = -1;
        public int buttonSecondarySmallStyle = -1;
        public int buttonTextBigStyle = -1;
        public int buttonTextMediumStyle = -1;
        public int buttonTextSmallStyle = -1;
        public int countdownAnimationBackgroundStyle = -1;
        public int countdownAnimationTextStyle = -1;
        public int dividerStyle = -1;
        public int headline = -1;
        public int headline1Style = -1;
        public int headline2Style = -1;
        public int headline3Style = -1;
        public int headline4Style = -1;
        public int inputBigStyle = -1;
        public int inputEditTextErrorStyle = -1;
        public int inputEditTextStyle = -1;
        public int inputSmallStyle = -1;
        public int inputSpecialStyle = -1;
        public int inputSpinnerStyle = -1;
        public int labelBigStyle = -1;
        public int labelSmallStyle = -1;
        public int manualCaptureInstructionsTextStyle = -1;
        public int scanFeedbackTextStyle = -1;
        public int spinnerStyle = -1;
    }

    /** Callback for data a module adds to the session. */
    @Keep
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /** Receives the outcome of each onboarding module; every method does nothing unless overridden. */
    @Keep
    public abstract static class OnboardingListener {
        public void onIntroCompleted() {
        }

        public void onNfcScanCompleted(NfcScanResult result) {
        }

        public void onSelfieScanCompleted(SelfieScanResult result) {
        }

        public void onIdFrontCompleted(IdScanResult result) {
        }

        public void onIdBackCompleted(IdScanResult result) {
        }

        public void onAddNameCompleted(NameResult result) {
        }

        public void onAddPhoneCompleted(PhoneNumberResult result) {
        }

        public void onAddEmailCompleted(EmailAddressResult result) {
        }

        public void onGeolocationFetched(GeolocationResult result) {
        }

        public void onGeolocationUnavailable(Throwable t) {
        }

        public void onEvent(Event event, HashMap<String, Object> meta) {
        }

        public void onEvent(InterviewEventResult result) {
        }

        public void onFaceMatchCompleted(FaceMatchResult result) {
        }

        public void onIdValidationCompleted(IdValidationResult result) {
        }

        public void onCurpValidationCompleted(CurpValidationResult result) {
        }

        public void onQRScanCompleted(QRScanResult result) {
        }

        public void onUserConsentCompleted() {
        }

        public void onMachineLearningConsentCompleted(MachineLearningConsentResult result) {
        }

        public void onCustomWatchlistProcessed(CustomWatchlistResult result) {
        }

        public void onOnboardingSectionCompleted(String onboardingFlow) {
        }

        public void onDocumentValidationCompleted(DocumentType documentType, DocumentValidationResult result) {
        }

        public void onResultsShown(UserScoreResult result) {
        }

        public void onGovernmentValidationCompleted(boolean validated) {
        }

        public void onSSLPinningFailed() {
        }

        public void onOnboardingSessionCreated(String token, String interviewId, String region) {
        }

        public void onQueuePositionChanged(int position) {
        }

        public void onEstimatedWaitingTime(int minutes) {
        }

        public void onError(Throwable throwable) {
        }

        public void onSuccess() {
        }

        public void onUserCancelled() {
        }

        public void onCaptchaCollected(CaptchaResult captchaResult) {
        }

        public void onIdProcessed(IdProcessResult idProcessResult) {
        }

        public void onUserAcceptedVideoSelfie() {
        }

        public void onVideoRecorded(VideoSelfieResult videoSelfieResult) {
        }

        public void onSignatureCollected(SignatureFormResult signatureFormResult) {
        }

        public void onApproveCompleted(ApproveResult approveResult) {
        }

        public void onConferenceEnded() {
        }
    }
}
