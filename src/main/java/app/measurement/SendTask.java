/*
 * Sends app metadata, plus an optional user attribute, through a MeasurementManager's client and
 * then flushes. With no client it logs an error and sends nothing.
 */
package app.measurement;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

public final class SendTask implements Runnable {
    public final MeasurementManager manager;
    public final AppMetadata3 metadata;
    /**
     * When true, null is dispatched in place of property, so only the metadata goes out.
     */
    public final boolean omitProperty;
    public final UserAttributeParcel property;

    public SendTask(MeasurementManager manager, AppMetadata3 metadata, boolean omitProperty, UserAttributeParcel property) {
        this.manager = manager;
        this.metadata = metadata;
        this.omitProperty = omitProperty;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.manager;
        AppMeasurementClient client = manager.client;
        if (client == null) {
            AppLogger logger = manager.getLogger();
            int seed = ViewCollections$1.a();
            String message = ViewCollections$1.b(4, 116,
                    seed * 5 % seed == 0 ? "" : ViewCollections$1.b(56, 92, ""));
            logger.errorLogger.log(message);
            return;
        }
        AppMetadata3 metadata = this.metadata;
        // checkNotNull throws on null metadata before dispatch, so nothing is sent in that case.
        Preconditions.checkNotNull(metadata);
        manager.dispatch(client, omitProperty ? null : property, metadata);
        // flush runs after dispatch returns, and only when a client exists.
        manager.flush();
    }
}
