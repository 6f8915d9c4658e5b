package app.agent2;

/** What the event store is given to track the page segments of a session: the agent's service context. */
public interface HtmlAreaWebClient {
}
