package app.bridge;

/**
 * Listener that receives a dismissal request.
 */
public interface DismissListener {
    /**
     * Handles a dismissal.
     *
     * @param bundleRequest dismissal packet
     */
    void handle(BundleRequest bundleRequest);
}
