package interactions;

/** Gives what a plug-in tells of its session. */
public interface SessionInfoSource {
    String getSessionInfo();
}
