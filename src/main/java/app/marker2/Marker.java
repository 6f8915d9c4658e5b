/*
 * Empty interface; implementing it adds no methods and no behavior.
 */
package app.marker2;

public interface Marker {}
