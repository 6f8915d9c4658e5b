/*
 * Emitter that can also report whether it has completed.
 */
package app.task2;

import app.stream.Emitter;

public interface CompletableResult<T> extends Emitter<T> {
    boolean isComplete();
}
