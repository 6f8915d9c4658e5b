package app.compression;

/** The owner of a DelayedTask (OkHttp's RealWebSocket, by how the copy calls it): each run of the task polls it once, as the socket writes its next ping. */
public interface Pollable {
    void poll();
}
