/*
 * Base for tasks driven by setActive: activating passes computeResult, null unless overridden, to
 * deliver and then runs resumeIfActive, while deactivating runs only onInactive, which does
 * nothing by default.
 */
package app.permission2;

public abstract class ActivatableTask<T> extends BaseTask<T> {
    public T computeResult() {
        return null;
    }

    public ActivatableTask(CollectorConfig dispatcher) {
        super(dispatcher);
    }

    public final void setActive(boolean active) {
        this.active = active;
        if (active) {
            onActivate();
            resumeIfActive();
            return;
        }
        onInactive();
    }

    public void onActivate() {
        if (this.active) {
            deliver(computeResult());
        }
    }

    public void resumeIfActive() {
        if (this.active) {
            onInactive();
        }
    }

    public void onInactive() {
    }
}
