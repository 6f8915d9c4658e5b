package xb;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

/** Stores the session that startOnboarding answers with. */
public final class u_2 implements in.c_2 {
    public final IncodeWelcomeRepository repository;
    public final int kind;

    public u_2(IncodeWelcomeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        IncodeWelcomeRepository.invokeStoreSession(repository, (RemoteResponse) response);
    }
}
