/*
 * Result that can also be handled as a Subscription.
 */
package app.task2;

import app.reactive2.Subscription;

public interface DisposableResult<T> extends BaseResult2<T>, Subscription {
}
