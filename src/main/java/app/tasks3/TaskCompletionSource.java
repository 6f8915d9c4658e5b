package app.tasks3;

import app.core2.CipherHolder;

public final class TaskCompletionSource<TResult> {

  public final TaskImpl<TResult> task = new TaskImpl<TResult>();

  /**
   * Creates a TaskCompletionSource with an unfinished task.
   */
  public TaskCompletionSource() {
  }

  public TaskCompletionSource(CancelToken cancellationToken) {
      cancellationToken.subscribe(new CipherHolder(this));
  }

  /**
   * Completes the Task, and sets it to the error state with the given Exception.
   *
   * @throws IllegalStateException if the Task is already complete.
   */
  public final void setException(Exception e) {
      task.setException(e);
  }

  /**
   * Completes the Task, and sets it to the completed state with the given result.
   *
   * @throws IllegalStateException if the Task is already complete.
   */
  public final void setResult(TResult result) {
      task.setResult(result);
  }

  /**
   * Attempts to complete the Task, and set it to the error state with the given Exception.
   *
   * @return true if the operation was successful; false if the Task was already complete.
   */
  public final boolean trySetException(Exception e) {
    return task.trySetException(e);
  }

  /**
   * Attempts to complete the Task, and set it to the completed state with the given result.
   *
   * @return true if the operation was successful; false if the Task was already complete.
   */
  public final boolean trySetResult(TResult result) {
    TaskImpl task = this.task;
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.result = result;
    }
    task.callbacks.drain(task);
    return true;
  }
}
