package scheduler;

/** Sends what is left at termination when the scheduler can't take the flow. */
public interface FallbackSender {
    void flush();
}
