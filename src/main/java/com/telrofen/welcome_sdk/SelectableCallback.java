/*
 * Stores a kind plus two captured values, target and extra, whose roles depend on the method
 * called. accept ignores kind and reports an error, reading target as a String label and extra as
 * the listener. apply uses kind to choose between a repository call and a merge of two detection
 * results. d reads extra as the state owner and target as a label, and it reacts only to the two
 * event types it checks.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

// Callback bound to a kind and two captured values; also reacts to action events.
public final class SelectableCallback
        implements in.c_2, in.e_2, ul.a_2 {

    public final int   kind;
    public final Object target;
    public final Object extra;

    public SelectableCallback(final int kind, Object target, Object extra) {
        this.kind   = kind;
        this.target = target;
        this.extra  = extra;
    }

    /**
     * Makes the same assignments as the other constructor in a different order, for callers that
     * hold a String label and a listener.
     */
    public SelectableCallback(int kind, String label, Object listener) {
        this.kind   = kind;
        this.extra  = listener;
        this.target = label;

    }

    @Override
    public final void accept(Object r1) {
        IncodeWelcome.onRequestError(((String)this.target), ((BaseListener)this.extra), ((Throwable) r1));
    }

    @Override
    public final Object apply(Object r1) {
        int _this = this.kind;
        Object receiver = this.target;
        Object extra    = this.extra;
        switch(_this) {
            case 1:
                // The roles are swapped here: extra is the repository receiver and target is the
                // String argument.
                return IncodeWelcomeRepository.requestWithSession(((IncodeWelcomeRepository)extra), ((String)receiver), ((RemoteResponse) r1));

            // Only kind 1 goes to the repository; every other kind merges the stored DetectionData
            // with the emitted one.
            default:
                return SelfiePresenter.combineDetections(((SelfiePresenter)receiver), ((FaceProcessingUtils.DetectionData)extra), ((FaceProcessingUtils.DetectionData) r1));
        }
    }

    /**
     * Any event type other than a and b is ignored.
     */
    @Override
    public final void d(ul.a_2.a_3 type) {
        m30.c_2 stateOwner = (m30.c_2)this.extra;
        String label          = (String)this.target;
        if (type == ul.a_2.a_3.a) {
            stateOwner.e(label);
        } else if (type == ul.a_2.a_3.b) {
            stateOwner.a_5.a(103);
        }
    }
}
