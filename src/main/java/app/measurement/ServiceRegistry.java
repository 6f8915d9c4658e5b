package app.measurement;

/** The engine's device environment component (the OS release is read once it is started). */
public final class ServiceRegistry extends StartableTask {
    public ServiceRegistry(AppMeasurementImpl impl) {
        super(impl);
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
