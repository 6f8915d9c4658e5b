package app.model5;

/** A scheduled task's state in a TaskSnapshot. */
public abstract class TaskState extends FileStore.State {
}
