/*
 * Result that can also be cancelled through Cancellable.
 */
package app.task2;

import app.cancellation.Cancellable;

public interface ScopedResult<T> extends BaseResult2<T>, Cancellable {
}
