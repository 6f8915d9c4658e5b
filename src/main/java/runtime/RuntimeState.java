package runtime;

/** Process-wide state of the configuration engine: the tracer of its processes, when one is set. */
public final class RuntimeState {

    public static Object tracer;

    private RuntimeState() {
    }
}
