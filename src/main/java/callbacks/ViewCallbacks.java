package callbacks;

/** View callbacks of the host's screens; net.dorlevan.ActivityCallback is a Listener of its screen. */
public interface ViewCallbacks {
    interface Listener {
    }
}
