/*
 * Presents a session service as a gateway, casting it to Session2 and delegating each call.
 * Listeners added here are wrapped in ForwardingListener and appended to the session's listener
 * list. Queries that need the session controller return false when it fails to load. refresh
 * instead reports an error status; when the controller loads, it runs a SessionTask with a
 * listener built from the session and controller.
 */
package app.config.ui;

import app.bridge.SessionController;
import app.bridge.WebBridge;
import app.errors2.LoadException;
import app.reporting.ResultReporter;
import app.storage.Session2;
import app.storage.SessionListener;
import gateway.SessionGateway;
import sessions.SessionService;
import tasks.SessionTask;
import tasks.TaskStatus;

public final class SessionFacade implements SessionGateway {
	/**
	 * Declared as the interface type but only set from a Session2, so every cast to Session2
	 * holds.
	 */
	public final SessionService session;

	public SessionFacade(Session2 session) {
		this.session = session;
	}

	public void addListener(ResultReporter reporter) {
		ForwardingListener listener = new ForwardingListener(reporter);
		((Session2) session).listeners.add(listener);
	}

	public void send(String arg1, String arg2, String arg3) {
		((Session2) session).send(arg1, arg2, arg3);
	}

	public void cancel(String arg) {
		((Session2) session).cancel(arg);
	}

	public void unregister(String arg) {
		((Session2) session).unregister(arg);
	}

	public void update(String arg1, String arg2, String arg3) {
		((Session2) session).update(arg1, arg2, arg3);
	}

	/**
	 * False when the controller throws LoadException; otherwise the controller's readiness.
	 */
	public boolean isLoggedIn() {
		Session2 session = (Session2) this.session;
		SessionController controller;
		boolean result;

		result = false;
		try {
			controller = session.getController();
		} catch (LoadException ex)    {
			return result;
		}
		result = controller.isReady();

		return result;
	}

	public boolean hasKey(String arg) {
		Session2 session = (Session2)this.session;
		SessionController controller;
		boolean result;

		result = false;
		try {
			controller = session.getController();
		} catch (LoadException ex)    {
			return result;
		}
		// Casts the controller to WebBridge; any other controller type throws ClassCastException
		// here.
		result = ((WebBridge)controller).isAllowed(arg);

		return result;
	}

	public void clearListeners() {
		((Session2) session).listeners.clear();
	}

	public void setValue(String arg1, String arg2) {
		((Session2) session).setValue(arg1, arg2);
	}

	public void refresh() {
		Session2 session = (Session2) this.session;
		SessionController controller;

		try {
			controller = session.getController();
		} catch (LoadException ex)    {
			// On a load failure the ERROR status is reported through the static call and no task
			// starts.
			Session2.reportStatus(TaskStatus.ERROR.value);
			return;
		}

		// The empty Void array fills execute's varargs, so the task runs with no arguments.
		new SessionTask(new SessionListener(session, controller)).execute(new Void[0]);
	}

	public void remove(String arg) {
		((Session2) session).remove(arg);
	}
}
