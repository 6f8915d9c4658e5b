/*
 * Adapts a Callbacks.Callback to a SharedState.AgentInfo listener. When the result arrives, it
 * runs SharedState.check on the stored source and hands the outcome to the listener's onChecked.
 */
package app.net2;

public final class ResultCallbackAdapter implements Callbacks.Callback {
    public final SharedState.AgentInfo listener;
    public final SharedState.Source source;

    public ResultCallbackAdapter(SharedState.AgentInfo listener, SharedState.Source source) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void onResult() {
        SharedState state = SharedState.INSTANCE;
        this.listener.onChecked(SharedState.check(this.source));
    }
}
