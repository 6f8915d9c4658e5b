package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

/** Repository steps on a resumed session; kind 2 (stop the OpenTok recording) is the one the copy uses. */
public final class k_2 implements in.e_2 {
    public final int kind;
    public final IncodeWelcomeRepository repository;
    public final String value;

    public k_2(int kind, IncodeWelcomeRepository repository, String value) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public final Object apply(Object session) {
        return IncodeWelcomeRepository.stopRecordingAfterSession(repository, value, (RemoteResponse) session);
    }
}
