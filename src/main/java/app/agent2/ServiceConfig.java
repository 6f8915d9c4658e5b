package app.agent2;

public interface ServiceConfig {
    SoltefenService.Transport<?> createTransport();

    <T> T getMetadata(String str);

    String getProcessName();

    /**
     * The default comes first and the key second.
     */
    Object getValueOrDefault(Object obj, String str);

    boolean isRemoteProcess();

    void putValue(Object obj, String str);
}
