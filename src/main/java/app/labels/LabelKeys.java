package app.labels;

/**
 * Builds the override lookup key from a label key, a separator and a value.
 */
public final class LabelKeys {

    public static String customKey(labeling.LabelKey key, StringBuilder keyBuilder, String separator, String value) {
        keyBuilder.append(key.toString());
        keyBuilder.append(separator);
        keyBuilder.append(value);
        return keyBuilder.toString();
    }
}
