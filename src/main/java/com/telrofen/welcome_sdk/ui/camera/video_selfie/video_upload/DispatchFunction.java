/*
 * Implements apply from e_2 by pairing the File stored at construction with the incoming value.
 * The integer fixed at construction picks the builder: VideoUploadPresenter.newUploadPair for 0,
 * SignatureFormPresenter.mapResponse for any other value.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.remote.beans.JsonValueHolder;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import in.e_2;

import java.io.File;

// Maps a response together with the file, using the mapping selected by caseId.
public final class DispatchFunction implements e_2 {

    public final int caseId;

    public final File file;

    public DispatchFunction(File file, int caseId) {
        this.caseId = caseId;
        this.file = file;
    }

    @Override
    public final Object apply(Object a) {
        int i = this.caseId;
        File b = this.file;
        // With 0 the argument must be a JsonValueHolder, and with any other value a
        // ResponseSuccess; a mismatched argument makes the cast throw ClassCastException.
        switch (i) {
            case 0: {
                return VideoUploadPresenter.newUploadPair(b, (JsonValueHolder) a);
            }
            default: {
                return SignatureFormPresenter.mapResponse(b, (ResponseSuccess) a);
            }
        }
    }
}
