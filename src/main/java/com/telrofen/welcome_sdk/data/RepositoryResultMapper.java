/*
 * Routes an upstream value into one of two repository wrappers chosen by mode, where each mode
 * expects a different input type.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import app.func.ValueFunction;

public final class RepositoryResultMapper implements ValueFunction {
    public final int mode;
    public final IncodeWelcomeRepository repository;

    public RepositoryResultMapper(IncodeWelcomeRepository repository, int i) {
        this.mode = i;
        this.repository = repository;
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        int i = this.mode;
        IncodeWelcomeRepository repository = this.repository;
        switch (i) {
            case 0:
                // Mode 0 expects a RemoteResponse.
                return IncodeWelcomeRepository.wrapCameraFacing(repository, (RemoteResponse) obj);
            default:
                // Every nonzero mode expects a ResponseOCRData, so a RemoteResponse arriving here
                // throws ClassCastException.
                return IncodeWelcomeRepository.wrapOcrData(repository, (ResponseOCRData) obj);
        }
    }
}
