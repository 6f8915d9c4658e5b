package location.fused;

/** Binder stub of the callbacks through which the location service answers a task's request. */
public abstract class TaskCallbackBase extends BinderStub {

    public TaskCallbackBase() {
        super("");
    }
}
