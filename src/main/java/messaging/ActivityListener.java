package messaging;

/** Listener that an app.task.Dispatcher delivers to. */
public interface ActivityListener {
}
