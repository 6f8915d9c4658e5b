package agent;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/** The agent that the SDK's public calls go to, once one has started. */
public final class SdkApi {
    public static final Logger2 LOG = LoggerProvider.getLogger(SdkApi.class);
    public static volatile AgentCore core;

    private SdkApi() {
    }
}
