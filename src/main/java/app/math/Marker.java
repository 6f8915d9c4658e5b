package app.math;

/** a marker interface */
public interface Marker {

}
