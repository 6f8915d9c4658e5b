package target;

/** The callback a binder.TargetBinder binds to an int setter. */
public interface TargetIntCallback {
}
