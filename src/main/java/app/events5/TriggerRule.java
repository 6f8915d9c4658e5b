package app.events5;

import android.util.Pair;

import app.config4.ConfigConsumer;

/**
 * The agent's event recorder as the dispatcher sees it.
 */
public interface TriggerRule extends ConfigConsumer {
    /** Session and ids of the batch waiting to be sent, or null. */
    Pair getPendingBatchInfo();

    boolean isBatchReportingEnabled();
}
