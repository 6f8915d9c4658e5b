/*
 * Declares the agent's contract: Metadata exposes the agent's identity, configuration, session,
 * tokens and mode flags, and Callback receives either the service's result bundle or an error for
 * one request.
 */
package app.agent2;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public interface Agent {

    /**
     * SoltefenService casts this to Parcelable and AgentMetadata, so an implementation must be
     * both.
     */
    interface Metadata {
        String getAppId();

        String getAppVersion();

        JSONObject getConfiguration();

        String getDeviceId();

        String getSdkVersion();

        ConcurrentHashMap getTokens();

        boolean isDebugEnabled();

        String getServerUrl();

        String getSessionId();

        boolean isOfflineMode();
    }

    interface Callback {
        void onError(Exception exception);

        void onResult(SoltefenService.ServiceResult serviceResult);
    }
}
