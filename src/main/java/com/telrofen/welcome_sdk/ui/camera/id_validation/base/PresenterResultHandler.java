/*
 * Binds one presenter to two callbacks: accept reports a Throwable to onError, and apply returns
 * mapBooleanResult's value for a Boolean.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public final class PresenterResultHandler implements in.c_2, in.e_2 {
    public final BaseValidationPresenter presenter;

    public PresenterResultHandler(BaseValidationPresenter basePresenter) {
        this.presenter = basePresenter;
    }

    public final void accept(Object obj) {
        BaseValidationPresenter.onError(this.presenter, (Throwable) obj);
    }

    public final Object apply(Object obj) {
        return BaseValidationPresenter.mapBooleanResult(this.presenter, (Boolean) obj);
    }
}
