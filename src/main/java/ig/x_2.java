package ig;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

/** Stops the OpenTok stream recording on the resumed session. */
public final class x_2 implements in.e_2 {
    public final IncodeWelcomeRepository repository;
    public final String sessionId;

    public x_2(IncodeWelcomeRepository repository, String sessionId) {
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public final Object apply(Object session) {
        return IncodeWelcomeRepository.stopRecordingAfterSession(repository, sessionId, (RemoteResponse) session);
    }
}
