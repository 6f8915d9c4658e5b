package random;

import java.security.SecureRandom;

/** The one source of random bytes (tokens). */
public final class RandomProvider {

    private static RandomProvider instance;

    public final SecureRandom random = new SecureRandom();

    public static synchronized RandomProvider getInstance() {
        if (instance == null) {
            instance = new RandomProvider();
        }
        return instance;
    }
}
