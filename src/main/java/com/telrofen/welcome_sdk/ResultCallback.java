/*
 * Pairs a receiver with a second captured value, so callbacks can reach handlers that need both.
 * accept uses kind to choose among the ID scan, selfie scan and face-detection handlers. apply
 * ignores kind and always maps fetched images, using the captured value as a String key.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import kotlin.Triple;

// Routes a callback value, together with a captured second argument, to the handler selected by kind.
public final class ResultCallback implements in.c_2, in.e_2 {
    /**
     * This field holds whatever second value the kind needs: a listener for kinds 0 and 1,
     * DetectionData for other kinds, or a String when apply is used.
     */
    public final Object listener;
    public final Object target;
    public final int kind;

    public ResultCallback(final int kind, final Object target, final Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object listener = this.listener;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                IncodeWelcome.handleIdScanResult(((IncodeWelcome)target), (IdScanListener) listener, (IdScanResult) a);
                break;
            }
            case 1: {
                IncodeWelcome.handleSelfieScanResult(((IncodeWelcome)target), (SelfieScanListener) listener, (SelfieScanResult) a);
                break;
            }
            // Any kind other than 0 and 1 treats the stored second value as detection data and the
            // input as a Triple.
            default: {
                SelfiePresenter.handleDetectionUpdate(((SelfiePresenter)target), (FaceProcessingUtils.DetectionData)listener, (Triple) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) {
        return IncodeWelcomeRepository.mapImagesWithKey(((IncodeWelcomeRepository)target), (String) listener, (ResponseGetImages) a);
    }
}
