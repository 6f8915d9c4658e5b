package app.net3;

/** The agent's transport type that HttpTransport implements beside net.Transport; nothing is called through it. */
public interface Callback {
}
