/*
 * Relays only event, interview-event, session-creation and outcome callbacks to a wrapped
 * listener, and every other callback keeps the OnboardingListener base behaviour instead of
 * reaching the listener. Events go through IncodeWelcome's static handlers. Section completion,
 * success, error and cancellation hand over the stored Disposable arrays, and error and
 * cancellation also receive the IncodeWelcome instance. The fields match
 * GuardedOnboardingListenerForwarder, which also forwards the scan, form and result callbacks.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.InterviewEventResult;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Forwards a subset of onboarding callbacks to a listener.
 *
 * Section completion, success, error and cancellation go through IncodeWelcome
 * together with the held subscription handles.
 */
class OnboardingListenerForwarder extends IncodeWelcome.OnboardingListener {
    private IncodeWelcome welcome;
    private IncodeWelcome.OnboardingListener listener;
    /**
     * Kept by reference, so later changes to its elements by the caller are visible to the
     * section-completion and success handlers.
     */
    private Disposable[] disposables;
    private Disposable[] errorDisposables;
    private Disposable[] cancelDisposables;

    public OnboardingListenerForwarder(IncodeWelcome welcome,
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

    /**
     * Event and meta reach the listener only through IncodeWelcome.handleEvent, the same route the
     * guarded forwarder uses.
     */
    @Override
    public void onEvent(Event event, HashMap<String, Object> meta) {
        IncodeWelcome.handleEvent(listener, event, meta);
    }

    @Override
    public void onEvent(InterviewEventResult result) {
        IncodeWelcome.handleInterviewEvent(listener, result);
    }

    /**
     * Shares the disposables array with onSuccess.
     */
    @Override
    public void onOnboardingSectionCompleted(String onboardingFlow) {
        IncodeWelcome.handleSectionCompleted(disposables, listener, onboardingFlow);
    }

    @Override
    public void onOnboardingSessionCreated(String cameraFacing, String facematchModel, String userScoreModel) {
        // The session values are not passed on to the listener.
        listener.onOnboardingSessionCreated(null,
                null,
                null);
    }

    /**
     * Passes errorDisposables, distinct from the array used on success, along with the welcome
     * instance.
     */
    @Override
    public void onError(Throwable throwable) {
        IncodeWelcome.handleError(welcome, errorDisposables, listener, throwable);
    }

    @Override
    public void onSuccess() {
        IncodeWelcome.handleSuccess(disposables, listener);
    }

    /**
     * Passes cancelDisposables and the welcome instance, parallel to onError.
     */
    @Override
    public void onUserCancelled() {
        IncodeWelcome.handleUserCancelled(welcome, cancelDisposables, listener);
    }
}
