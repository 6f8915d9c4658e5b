package app.codec2;

import app.batch.ResponseCallback;

/** A request of the batched HTTP worker (app.batch), answered on a ResponseCallback. */
public abstract class BaseTask {
    /** Told of the response, or of the failure once the retries are spent. */
    public final ResponseCallback config;

    protected BaseTask(ResponseCallback config) {
        this.config = config;
    }

    /** The body that the worker sends. */
    public abstract String describe();

    /** Whether the worker keeps retrying it past the configured number of retries. */
    public boolean isEnabled() {
        return false;
    }
}
