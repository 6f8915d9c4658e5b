package task;

/** Work that can also run when no activity is there. */
public interface StandaloneTask extends ActivityTask {
    void runWithoutActivity();
}
