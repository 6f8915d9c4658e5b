package app.measurement;

/** A component of the engine that keeps the engine it is built for as its host. */
public abstract class ComponentBase extends ServiceHelper {
    public final AppMeasurementImpl host;

    public ComponentBase(AppMeasurementImpl host) {
        super(host);
        this.host = host;
    }
}
