package app.binding;

/** A setter of an int target (binder.TargetBinder binds one to a callback). */
public interface TargetIntSetter {
}
