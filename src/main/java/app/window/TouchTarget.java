package app.window;

/** What a touch landed on; the trackers compare it with the last one sent. */
public interface TouchTarget extends PointSource {
}
