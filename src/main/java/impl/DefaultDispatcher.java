package impl;

/** The settings dispatcher that a session hands its updates to. */
public interface DefaultDispatcher extends app.dispatch5.Dispatcher {
}
