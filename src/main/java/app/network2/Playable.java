package app.network2;

/** A network state monitor that a NetworkMonitor starts, stops and listens to. */
public interface Playable {

    void start();

    void stop();

    void release();

    void setListener(NetworkMonitor listener);

    boolean isRunning();
}
