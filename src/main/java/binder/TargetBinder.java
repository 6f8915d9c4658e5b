/*
 * Binds a TargetIntSetter together with a TargetIntCallback in one call.
 */
package binder;

import target.TargetIntCallback;
import app.binding.TargetIntSetter;

public interface TargetBinder {
    void bind(TargetIntSetter setter, TargetIntCallback callback);
}
