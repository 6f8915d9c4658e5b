package scheduler;

/** Starts the background work machinery that the agent's jobs run on. */
public interface WorkInitializer {
    void start();
}
