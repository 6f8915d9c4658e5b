package app.worktag;

/** Data access for work tags. */
public interface WorkTagDao {
}
