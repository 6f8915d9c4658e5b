/*
 * Maps a response to a presenter result, with mode choosing which static helper runs and the flag
 * ok passed through unchanged to it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;

public final class ValidationFunction implements in.e_2 {
    public final int mode;
    public final boolean ok;
    public final BaseValidationPresenter presenter;

    public ValidationFunction(BaseValidationPresenter baseValidationPresenter, boolean ok, int mode) {
        this.mode = mode;
        this.presenter = baseValidationPresenter;
        this.ok = ok;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                return BaseValidationPresenter.mapBooleanResult(this.presenter, this.ok, (Boolean) value);
            // Any mode other than 0, such as 1 or -3, takes this branch and must receive a
            // ResponseGetImages value.
            default:
                return BaseValidationPresenter.mapImagesResponse(this.presenter, this.ok, (ResponseGetImages) value);
        }
    }
}
