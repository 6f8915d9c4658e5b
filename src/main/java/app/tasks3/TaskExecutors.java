/*
 * Process-wide executor instances; TaskImpl's overloads that take no executor use
 * mainThreadExecutor.
 */
package app.tasks3;

public final class TaskExecutors {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final ActionResult directExecutor = new ActionResult();
}
