/*
 * Stores chunks per node and page, clears them, and exposes a session.
 */
package app.cache3;

import model.Callback;
import model.Session;

public interface DataSink {
	void store(long nodeId, Callback.Listener chunk, String pageId);

	void clear();

	Session getSession();
}
