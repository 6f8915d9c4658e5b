package lifecycle;

/** A registry that the layout loader empties when a page loads. */
public interface Resettable {
    void clear();
}
