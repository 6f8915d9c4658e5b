/*
 * Callable whose call declares no checked exceptions, so callers need no catch.
 */
package app.task2;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> { @Override T call(); }
