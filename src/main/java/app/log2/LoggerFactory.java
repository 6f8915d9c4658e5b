package app.log2;

/**
 * Allows creating a custom Logger2.
 */
public interface LoggerFactory {

    /**
     * Create a custom Logger2.
     */
    Logger2 createLogger();
}
