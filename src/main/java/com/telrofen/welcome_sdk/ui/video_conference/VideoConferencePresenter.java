package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOpenTokSession;

/** The video conference presenter; keeps the error its session ended with. */
public class VideoConferencePresenter {
    public Throwable error;

    private final IncodeWelcomeRepository repository;
    private final VideoConferenceContract.View view;

    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /** The screen, which hears when the conference ended. */
    static VideoConferenceContract.View getListener(VideoConferencePresenter presenter) {
        return presenter.view;
    }

    static IncodeWelcomeRepository getRepository(VideoConferencePresenter presenter) {
        return presenter.repository;
    }

    public static void handleError(VideoConferencePresenter presenter, Throwable error) {
        gf0.a_2.c(error);
        presenter.error = error;
    }

    /** What the conference screen needs to join: the session and the token the server gave. */
    public static final class VideoConferenceData {
        public final String sessionId;
        public final String token;

        public VideoConferenceData(String sessionId, String token) {
            this.sessionId = sessionId;
            this.token = token;
        }
    }

    /** The server's answer to the conference session request. */
    public ResponseOpenTokSession session;

    public static Object onSessionCreated(VideoConferencePresenter presenter, ResponseOpenTokSession session) {
        presenter.session = session;
        return session;
    }

    /** A conference step's value goes on unchanged. */
    public static Object passOn(Object value) {
        return value;
    }

    /**
     * CallbackDispatcher's filter on the poll of whether the manual correction finished: the poll
     * goes on once the server says it has (as the repository's isFlagAccepted reads it).
     */
    public static boolean shouldHandleFlag(VideoConferencePresenter presenter,
            com.telrofen.welcome_sdk.data.remote.beans.FlagSetting flag) {
        return flag.getFlag();
    }
}
