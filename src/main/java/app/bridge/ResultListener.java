package app.bridge;

/**
 * Listener that receives a result request.
 */
public interface ResultListener {
    /**
     * Handles a result.
     *
     * @param bundleRequest result packet
     */
    void handle(BundleRequest bundleRequest);
}
