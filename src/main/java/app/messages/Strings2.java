package app.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Two roles under one name. The static members are a string decoder that the first commit calls
 * and doesn't hold: no working decoder is written, a decode call returns its text as it is, a seed
 * call a fixed non-zero int (callers divide by it). The instance is the fingerprint screens'
 * message store: values by key, kept until reset.
 */
public final class Strings2 {

    private static final int SEED = 1;

    private static final Strings2 INSTANCE = new Strings2();

    private final Map<String, String> messages = new HashMap<>();

    public static String decodeText(int arg0, int arg1, String text) {
        return text;
    }

    public static int getCount() {
        return SEED;
    }

    public static Strings2 getInstance() {
        return INSTANCE;
    }

    public synchronized String getMessage(String key) {
        return messages.get(key);
    }

    public synchronized void reset() {
        messages.clear();
    }

    /** Queues a message of the fingerprint screens (kept under its own text until reset). */
    public synchronized void logMessage(String message) {
        messages.put(message, message);
    }

    /** Drops the messages queued since the last reset. */
    public synchronized void flushMessageQueue() {
        messages.clear();
    }
}
