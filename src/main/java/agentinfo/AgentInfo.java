package agentinfo;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** What the capture agent was started with: account, environment, ids and tokens. */
public interface AgentInfo {
    String getInstanceId();

    String getAccountName();

    JSONObject getCustomAttributes();

    String getProcessId();

    String getDeviceId();

    ConcurrentHashMap getTokens();

    boolean isEnabled();

    String getVersion();

    String getEnvironment();

    boolean isDebug();
}
