package app.worktag;

import work.Constraints;

/** The description of one piece of work: its id, worker class, input merger, constraints and timing. */
public final class WorkSpec {
    public String id;
    public final String workerClassName;
    public String inputMergerClassName;
    public Constraints constraints = Constraints.DEFAULT;
    public boolean expedited;
    public long initialDelay;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.inputMergerClassName = other.inputMergerClassName;
        this.constraints = new Constraints(other.constraints);
        this.expedited = other.expedited;
        this.initialDelay = other.initialDelay;
    }
}
