package app.model;

/**
 * Interface for listening to item changes.
 */
public interface ItemListener {

    /**
     * Called when the item changes.
     */
    void onItemChanged(RequestSpec item);
}
