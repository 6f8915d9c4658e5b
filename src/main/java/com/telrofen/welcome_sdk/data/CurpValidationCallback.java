/*
 * Holds two untyped values and a flag for either of two uses. As a consumer it passes a successful
 * ResponseAddCurp to the CURP validation fragment's success handler; as a function it passes a
 * RemoteResponse into the repository's face-match flow, with the same call as the error callback's
 * apply.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.ui.curp_validation.ValidatingCurpFragment;

import app.func.ValueConsumer;
import app.func.ValueFunction;

public final class CurpValidationCallback implements ValueFunction, ValueConsumer {
    /**
     * A ValidatingCurpFragment for accept, an IncodeWelcomeRepository for apply; a mismatched type
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * A String for accept, a FaceMatch.MatchType for apply.
     */
    public final Object second;
    public final boolean flag;

    public CurpValidationCallback(Object first, Object second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void accept(Object input) {
        ValidatingCurpFragment.onValidationSuccess(
                (ValidatingCurpFragment) this.first,
                (String) this.second,
                this.flag,
                (ResponseAddCurp) input);
    }

    @Override
    public final Object apply(Object input) {
        return IncodeWelcomeRepository.faceMatchFlow(
                (IncodeWelcomeRepository) this.first,
                (FaceMatch.MatchType) this.second,
                this.flag,
                (RemoteResponse) input);
    }
}
