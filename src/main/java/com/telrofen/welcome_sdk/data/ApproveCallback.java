/*
 * Wraps a stored string and a target so one object can serve as either a mapping step or a result
 * consumer. Objects built with a repository are used through apply, which sends the incoming
 * RemoteResponse to one of two repository helpers by mode; objects built with an ApproveActivity
 * are used through accept, which hands a TemplateInfo to the activity.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;

import app.func.ValueFunction;

public final class ApproveCallback implements ValueFunction, app.func.ValueConsumer {
    public final int mode;
    public final String value;
    public final Object target;

    /**
     * Mode 0 makes apply call mapWithValue; every other mode calls finishWithValue.
     */
    public ApproveCallback(IncodeWelcomeRepository incodeWelcomeRepository, String str, int i) {
        this.mode = i;
        this.target = incodeWelcomeRepository;
        this.value = str;
    }

    /**
     * Fixes mode at 2, and accept is the entry point for these objects: apply would cast the
     * activity to the repository type and throw ClassCastException.
     */
    public ApproveCallback(String value, ApproveActivity target) {
        this.mode = 2;
        this.value = value;
        this.target = target;
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        ApproveActivity approveActivity = (ApproveActivity) this.target;
        TemplateInfo values = (TemplateInfo) obj;
        ApproveActivity.onFaceSaved(this.value, approveActivity, values);
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        int i = this.mode;
        String str = this.value;
        Object target = this.target;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.mapWithValue((IncodeWelcomeRepository) target, str, (RemoteResponse) obj);
            default:
                return IncodeWelcomeRepository.finishWithValue((IncodeWelcomeRepository) target, str, (RemoteResponse) obj);
        }
    }
}
