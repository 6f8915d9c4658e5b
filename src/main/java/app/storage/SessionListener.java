/*
 * Progress sink for a session: percent updates go straight to Session2.updateProgress. finish
 * registers a listener on the controller that, on onFinished, clears the status text and calls
 * Session2.complete with the owner's context.
 */
package app.storage;

import app.bridge.ProgressSink;
import app.bridge.SessionController;
import storage.HostSession;

public final class SessionListener implements ProgressSink {
  public final SessionController executor;

  public SessionListener(Session2 session, SessionController executor) {
    this.owner = session;
    this.executor = executor;
  }

  @Override
  public final void setProgress(int percent) {
    Session2.updateProgress(percent);
  }

  public final Session2 owner;

  @Override
  public final void finish() {
    // finish only installs the listener; clearing and completion wait until the controller calls
    // onFinished.
    executor.setListener(
        new HostSession.Listener() {
          public final void onFinished() {
            Session2.updateStatus("");
            Session2.complete(owner.context);
          }
        });
  }
}
