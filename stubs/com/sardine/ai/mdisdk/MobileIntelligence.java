package com.sardine.ai.mdisdk;

import android.content.Context;

/**
 * Stands in for Sardine's device-intelligence SDK (com.sardine.ai:mdisdk, not served): the
 * device-risk service it reports to is outside code, so nothing is collected or sent, and a
 * submit is answered with an error.
 */
public final class MobileIntelligence {
    private MobileIntelligence() {
    }

    /** Told how a submit ended. */
    public interface Callback<T> {
        void onSuccess(T result);

        void onError(Exception e);
    }

    /** The service's answer to a submit. */
    public static final class SubmitResponse {
    }

    public static void init(Context context, Options options) {
    }

    public static void updateOptions(UpdateOptions options) {
    }

    public static void submitData(Callback<SubmitResponse> callback) {
        callback.onError(new IllegalStateException("no device intelligence service"));
    }
}
