/*
 * Supplies settings and a transport for the background service, and reports its process placement.
 */
package app.agent2;

public interface ServiceConfig {
    SoltefenService.Transport<?> createTransport();

    <T> T getMetadata(String key);

    String getProcessName();

    Object getValueOrDefault(Object defaultValue, String key);

    boolean isRemoteProcess();

    void putValue(Object value, String key);
}
