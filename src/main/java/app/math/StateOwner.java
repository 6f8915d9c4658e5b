package app.math;

/** Owns a saved state: restores it by name when confirmed; its progress listener is told when cancelled. */
public abstract class StateOwner {

    public ProgressListener progressListener;

    public abstract void restoreState(String name);
}
