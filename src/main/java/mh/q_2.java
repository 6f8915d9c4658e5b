package mh;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

/** Starts the OpenTok stream recording on the resumed session. */
public final class q_2 implements in.e_2 {
    public final IncodeWelcomeRepository repository;
    public final String publisherStreamId;
    public final String subscriberStreamId;

    public q_2(IncodeWelcomeRepository repository, String publisherStreamId, String subscriberStreamId) {
        this.repository = repository;
        this.publisherStreamId = publisherStreamId;
        this.subscriberStreamId = subscriberStreamId;
    }

    @Override
    public final Object apply(Object session) {
        return IncodeWelcomeRepository.startRecordingAfterSession(repository, publisherStreamId, subscriberStreamId,
                (RemoteResponse) session);
    }
}
