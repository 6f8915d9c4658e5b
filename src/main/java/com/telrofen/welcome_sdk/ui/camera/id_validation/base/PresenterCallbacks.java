/*
 * Binds one BaseValidationPresenter so that a ValidationStepResponse is mapped through apply and a
 * Throwable is routed through accept, each forwarding to a static presenter helper.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ValidationStepResponse;

public final class PresenterCallbacks implements in.e_2, in.c_2 {
    public final BaseValidationPresenter presenter;

    public PresenterCallbacks(BaseValidationPresenter baseValidationPresenter) {
        this.presenter = baseValidationPresenter;
    }

    @Override
    public final Object apply(Object value) {
        return BaseValidationPresenter.mapValidationStepResponse(this.presenter, (ValidationStepResponse) value);
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to Throwable, so only error values may reach this method.
        BaseValidationPresenter.handleError(this.presenter, (Throwable) value);
    }
}
