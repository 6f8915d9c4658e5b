package app.measurement;

/** Client side of the measurement service: the connection to it and the calls made over it. */
public final class MeasurementManager extends GuardedAction {
    public MeasurementManager(AppMeasurementImpl impl) {
        super(impl);
    }

    @Override
    public final boolean canBegin() {
        return false;
    }
}
