/*
 * Bundles a receiver, one extra captured value and an integer kind into a single object that
 * several callback interfaces can call. Only apply and run branch on kind; accept and execute each
 * use one fixed handler, whatever kind holds. Each branch casts target and arg to the types its
 * handler expects. The kind must therefore match both the captured objects and the method that is
 * later invoked, or a ClassCastException follows.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalCache;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import java.util.List;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Function, action and consumer callbacks over two captured values, dispatched by kind.
public final class ActionDispatcher implements in.e_2, SynchronizationGuard.CriticalSection<Object>, in.a_2, in.c_2 {
    public final Object target;
    public final Object arg;
    public final int kind;

    /**
     * The second parameter is stored in target and the third in arg, so callers pass the receiver
     * second and the extra value third.
     */
    public ActionDispatcher(final int kind, final Object arg, final Object target) {
        this.kind = kind;
        this.target = arg;
        this.arg = target;
    }

    @Override
    public void accept(final Object a) {
        VideoRecordingFragment.handleErrors(((VideoRecordingFragment)this.target), (Throwable) this.arg, (Throwable) a);
    }

    @Override
    public Object apply(final Object a) {
        final int kind = this.kind;
        final Object arg = this.arg;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                return IncodeWelcome.applySessionConfig(((IncodeWelcome)target), (SessionConfig) arg, a);
            }
            case 1: {
                return IncodeWelcomeRepository.applyImages(((IncodeWelcomeRepository)target), (ImageType[]) arg, (ResponseGetImages) a);
            }
            // Any kind other than 0 or 1 reaches this branch, where arg must be a Runnable and the
            // input a ScanResult.
            default: {
                return VideoRecordingPresenter.handleScanResult(((VideoRecordingPresenter)target), (Runnable) arg, (ScanResult) a);
            }
        }
    }

    @Override
    public Object execute() {
        // Runs as the body of a SynchronizationGuard critical section and returns the boxed result
        // of the pending-events check for the captured TransportContext.
        return ((sc.n)this.target).c.hasPendingEventsFor(((TransportContext)this.arg));
    }

    @Override
    public void run() {
        final int kind = this.kind;
        final Object arg = this.arg;
        final Object target = this.target;
        switch (kind) {
            case 1: {
                IncodeWelcome.handleDocumentType(((IncodeWelcome)target), (DocumentType) arg);
                break;
            }
            // Every kind except 1, including 0, lands here and stores arg as a List in the cache.
            default: {
                LocalCache.storeAll(((LocalCache)target), (List) arg);
                break;
            }
        }
    }
}
