package app.agent;

import java.util.ArrayList;

/** Makes the agent's sessions and its uploader at termination (AgentCore.SessionFactory). */
public interface SessionFactoryApi {
    AgentSessionManager createSession(boolean fetchConfig);

    ApplicationTerminationFlow createUploader(ArrayList actionTypes);
}
