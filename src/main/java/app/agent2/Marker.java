package app.agent2;

/**
 * Has no members; implementing it adds no behaviour.
 */
public interface Marker {
}
