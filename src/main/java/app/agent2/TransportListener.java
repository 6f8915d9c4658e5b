package app.agent2;

/** The agent that the reporting service tells about a security breach (AgentCore). */
public interface TransportListener {
}
