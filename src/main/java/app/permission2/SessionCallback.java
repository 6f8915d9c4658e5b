/*
 * Callback taking a session config and debug and enabled flags, reporting an EvaluatorConfig, and
 * answering isActive.
 */
package app.permission2;

public interface SessionCallback {

	public abstract void setConfig(SessionConfig config);

	public abstract boolean isActive();

	public abstract void setDebug(boolean debug);

	public abstract void setEnabled(boolean enabled);

	public abstract void report(EvaluatorConfig message);
}
