package app.labels;

import labeling.LabelKey;
import labeling.LabelResolver;

/**
 * A label table of NameProviders whose labels this copy does not hold: it resolves nothing.
 */
public final class ExtendedLabels implements LabelResolver<LabelKey> {
    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final String resolve(LabelKey key, String qualifier) {
        return null;
    }
}
