/*
 * Runnable that passes a consent parameter bundle and its timestamp to the event manager's
 * handleConsentBundle, but only while the event store has no app id; once an id exists it just
 * logs an info message.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredEventTask implements Runnable {
    public final Bundle params;
    public final EventManager owner;
    public final long timestamp;

    public DeferredEventTask(EventManager eventManager, Bundle bundle, long timestamp) {
        this.owner = eventManager;
        this.params = bundle;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventManager owner = this.owner;
        // TextUtils.isEmpty treats both a null and an empty id as absent, so either one takes the
        // handling path.
        if (TextUtils.isEmpty(owner.getEventStore().getAppId())) {
            owner.handleConsentBundle(this.params, 0, this.timestamp);
        } else {
            AppLogger logger = owner.getLogger();
            int key = template.StringTable.getSeed();
            String message = template.StringTable.decode(2, key * 3 % key == 0 ? "" : text.Strings2.decode(97, 26, ""));
            logger.info.log(message);
        }
    }
}
