package app.codec2;

/** A request of the batched HTTP worker (app.batch), answered on a ResponseCallback. */
public abstract class BaseTask {
}
