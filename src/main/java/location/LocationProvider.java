package location;

/** The host's location provider as the service registry holds it. */
public interface LocationProvider {
}
