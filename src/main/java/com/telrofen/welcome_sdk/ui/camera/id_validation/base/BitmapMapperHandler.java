/*
 * Adapter bound to one presenter. accept casts its input to Boolean for onBooleanResult, and apply
 * casts its input to Bitmap and returns whatever mapBitmap produces.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

public final class BitmapMapperHandler implements in.e_2, in.c_2 {
    public final BaseValidationPresenter presenter;

    public BitmapMapperHandler(BaseValidationPresenter basePresenter) {
        this.presenter = basePresenter;
    }

    public final void accept(Object obj) {
        BaseValidationPresenter.onBooleanResult(this.presenter, (Boolean) obj);
    }

    public final Object apply(Object obj) {
        // An input that is not a Bitmap fails with ClassCastException before mapBitmap is reached.
        return BaseValidationPresenter.mapBitmap(this.presenter, (Bitmap) obj);
    }
}
