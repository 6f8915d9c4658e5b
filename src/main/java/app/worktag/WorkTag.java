package app.worktag;

/** A tag attached to a work spec (table WorkTag). */
public final class WorkTag {

    public final String tag;

    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
