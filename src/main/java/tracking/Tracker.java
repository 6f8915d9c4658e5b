package tracking;

/** The tracker that the service registry holds for the data layer's tables. */
public interface Tracker {
}
