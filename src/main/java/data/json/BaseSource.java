package data.json;

/** Marker for the listeners that a source reports to. */
public interface BaseSource {
}
