/*
 * Wraps a caller's OnboardingListener so that each callback overridden here reaches it, either
 * directly with unchanged arguments or through a static IncodeWelcome handler. The constructor
 * keeps the IncodeWelcome instance, the listener and three Disposable arrays by reference. The
 * array passed on depends on the outcome: section completion and success share one array, while
 * error and cancellation each use their own and also receive the IncodeWelcome instance. Nothing
 * is filtered or reordered here, so the listener is reached in the order this forwarder is called.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.ApproveResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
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
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Forwards onboarding callbacks to a listener.
 *
 * Events, section completion, success, error and cancellation go through IncodeWelcome,
 * the latter four together with the held subscription handles.
 */
class GuardedOnboardingListenerForwarder extends IncodeWelcome.OnboardingListener {
    /**
     * Only the error and cancellation handlers receive this instance; no other callback reads it.
     */
    private IncodeWelcome welcome;
    private IncodeWelcome.OnboardingListener listener;
    /**
     * Holds the caller's array reference, not a copy, so elements written into it after
     * construction are what the section-completion and success handlers see.
     */
    private Disposable[] disposables;
    /**
     * Shared by reference like disposables, but handed only to the error handler.
     */
    private Disposable[] errorDisposables;
    /**
     * Shared by reference and handed only to the cancellation handler, so error and cancellation
     * can act on different handles.
     */
    private Disposable[] cancelDisposables;

    /**
     * No argument is checked for null; a null listener would surface only when a callback is first
     * forwarded, as a NullPointerException in the methods that call it directly.
     */
    public GuardedOnboardingListenerForwarder(IncodeWelcome welcome,
                                              IncodeWelcome.OnboardingListener listener,
                                              Disposable[] disposables,
                                              Disposable[] errorDisposables,
                                              Disposable[] cancelDisposables) {
        this.welcome = welcome;
        this.listener = listener;
        this.disposables = disposables;
        this.errorDisposables = errorDisposables;
        this.cancelDisposables = cancelDisposables;
    }

    @Override
    public void onIntroCompleted() {
        listener.onIntroCompleted();
    }

    @Override
    public void onNfcScanCompleted(NfcScanResult result) {
        listener.onNfcScanCompleted(result);
    }

    @Override
    public void onSelfieScanCompleted(SelfieScanResult result) {
        listener.onSelfieScanCompleted(result);
    }

    @Override
    public void onIdFrontCompleted(IdScanResult result) {
        listener.onIdFrontCompleted(result);
    }

    @Override
    public void onIdBackCompleted(IdScanResult result) {
        listener.onIdBackCompleted(result);
    }

    @Override
    public void onDocumentValidationCompleted(DocumentType documentType, DocumentValidationResult result) {
        listener.onDocumentValidationCompleted(documentType, result);
    }

    @Override
    public void onAddNameCompleted(NameResult result) {
        listener.onAddNameCompleted(result);
    }

    @Override
    public void onAddPhoneCompleted(PhoneNumberResult result) {
        listener.onAddPhoneCompleted(result);
    }

    @Override
    public void onAddEmailCompleted(EmailAddressResult result) {
        listener.onAddEmailCompleted(result);
    }

    @Override
    public void onGeolocationFetched(GeolocationResult result) {
        listener.onGeolocationFetched(result);
    }

    @Override
    public void onGeolocationUnavailable(Throwable t) {
        listener.onGeolocationUnavailable(t);
    }

    /**
     * Unlike the plain delegations, the event and its meta map reach the listener only through
     * IncodeWelcome.handleEvent, and the same map reference is handed on.
     */
    @Override
    public void onEvent(Event event, HashMap<String, Object> meta) {
        IncodeWelcome.handleEvent(listener, event, meta);
    }

    /**
     * Interview events also go through an IncodeWelcome handler instead of straight to the
     * listener.
     */
    @Override
    public void onEvent(InterviewEventResult result) {
        IncodeWelcome.handleInterviewEvent(listener, result);
    }

    @Override
    public void onFaceMatchCompleted(FaceMatchResult result) {
        listener.onFaceMatchCompleted(result);
    }

    @Override
    public void onIdValidationCompleted(IdValidationResult result) {
        listener.onIdValidationCompleted(result);
    }

    @Override
    public void onCurpValidationCompleted(CurpValidationResult result) {
        listener.onCurpValidationCompleted(result);
    }

    @Override
    public void onQRScanCompleted(QRScanResult result) {
        listener.onQRScanCompleted(result);
    }

    @Override
    public void onUserConsentCompleted() {
        listener.onUserConsentCompleted();
    }

    @Override
    public void onMachineLearningConsentCompleted(MachineLearningConsentResult result) {
        listener.onMachineLearningConsentCompleted(result);
    }

    @Override
    public void onCustomWatchlistProcessed(CustomWatchlistResult customWatchlistResult) {
        listener.onCustomWatchlistProcessed(customWatchlistResult);
    }

    /**
     * Uses the same disposables array as onSuccess, so both handlers see the same handles.
     */
    @Override
    public void onOnboardingSectionCompleted(String onboardingFlow) {
        IncodeWelcome.handleSectionCompleted(disposables, listener, onboardingFlow);
    }

    /**
     * All three session values pass through unchanged, whereas OnboardingListenerForwarder
     * replaces them with nulls.
     */
    @Override
    public void onOnboardingSessionCreated(String cameraFacing, String facematchModel, String userScoreModel) {
        listener.onOnboardingSessionCreated(cameraFacing,
                facematchModel,
                userScoreModel);
    }

    @Override
    public void onQueuePositionChanged(int position) {
        listener.onQueuePositionChanged(position);
    }

    @Override
    public void onEstimatedWaitingTime(int minutes) {
        listener.onEstimatedWaitingTime(minutes);
    }

    /**
     * Gets errorDisposables and the welcome instance rather than the general disposables array
     * used on success.
     */
    @Override
    public void onError(Throwable throwable) {
        IncodeWelcome.handleError(welcome, errorDisposables, listener, throwable);
    }

    /**
     * Unlike error and cancellation, success is not given the welcome instance, only the shared
     * disposables array.
     */
    @Override
    public void onSuccess() {
        IncodeWelcome.handleSuccess(disposables, listener);
    }

    @Override
    public void onResultsShown(UserScoreResult userScoreResult) {
        listener.onResultsShown(userScoreResult);
    }

    /**
     * Gets cancelDisposables together with the welcome instance, mirroring onError but with its
     * own array.
     */
    @Override
    public void onUserCancelled() {
        IncodeWelcome.handleUserCancelled(welcome, cancelDisposables, listener);
    }

    @Override
    public void onCaptchaCollected(CaptchaResult captchaResult) {
        listener.onCaptchaCollected(captchaResult);
    }

    @Override
    public void onIdProcessed(IdProcessResult idProcessResult) {
        listener.onIdProcessed(idProcessResult);
    }

    @Override
    public void onUserAcceptedVideoSelfie() {
        listener.onUserAcceptedVideoSelfie();
    }

    @Override
    public void onVideoRecorded(VideoSelfieResult videoSelfieResult) {
        listener.onVideoRecorded(videoSelfieResult);
    }

    @Override
    public void onSignatureCollected(SignatureFormResult signatureFormResult) {
        listener.onSignatureCollected(signatureFormResult);
    }

    @Override
    public void onApproveCompleted(ApproveResult approveResult) {
        listener.onApproveCompleted(approveResult);
    }

    @Override
    public void onConferenceEnded() {
        listener.onConferenceEnded();
    }

    @Override
    public void onGovernmentValidationCompleted(boolean isValidated) {
        listener.onGovernmentValidationCompleted(isValidated);
    }

    /**
     * Like the other plain delegations, this touches no handles; only the four outcome callbacks
     * routed through IncodeWelcome receive an array.
     */
    @Override
    public void onSSLPinningFailed() {
        listener.onSSLPinningFailed();
    }
}
