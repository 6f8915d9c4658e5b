/*
 * Callback that casts each received object to Bitmap and hands it, together with the stored
 * presenter, to one of two static BaseValidationPresenter handlers chosen by kind.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

public final class BitmapConsumer implements in.c_2 {
    public final int kind;

    public final BaseValidationPresenter presenter;

    public BitmapConsumer(BaseValidationPresenter basePresenter, int i) {
        this.kind = i;
        this.presenter = basePresenter;
    }

    public final void accept(Object obj) {
        BaseValidationPresenter basePresenter = this.presenter;
        switch (this.kind) {
            case 0:
                BaseValidationPresenter.handleBitmap(basePresenter, (Bitmap) obj);
                return;
            // Every kind other than 0, negatives included, goes to handleOtherBitmap.
            default:
                BaseValidationPresenter.handleOtherBitmap(basePresenter, (Bitmap) obj);
                return;
        }
    }
}
