package jobs;

/** A piece of work whose result completes a task (app.core2.TaskRunner). */
public interface Job {
    Object execute() throws Exception;
}
