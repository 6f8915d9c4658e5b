package labeling;

/**
 * A label table: its name, and the label for a key (an override built from the key and the
 * qualifier comes first).
 */
public interface LabelResolver<K> {
    String getName();

    String resolve(K key, String qualifier);
}
