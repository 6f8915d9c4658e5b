/*
 * Pairs a presenter with a fixed index and passes both, along with each received Disposable, to
 * onIndexedEvent.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public final class ResultConsumer implements in.c_2 {
    /**
     * Set once at construction, so one instance always reports the same index.
     */
    public final int index;

    public final BaseValidationPresenter presenter;

    public ResultConsumer(BaseValidationPresenter basePresenter, int i) {
        this.presenter = basePresenter;
        this.index = i;
    }

    public final void accept(Object obj) {
        BaseValidationPresenter.onIndexedEvent(this.presenter, this.index, (io.reactivex.disposables.Disposable) obj);
    }
}
