package app.task2;

/** A result that a task produces. */
public interface BaseResult2<T> {
}
