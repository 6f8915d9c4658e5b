package app.bridge;

import android.content.Context;
import android.os.Bundle;

/**
 * Restores state from a bundle.
 */
public interface StateRestorer {

    /**
     * Restores state within the given context.
     *
     * @param appCtx App context
     * @param options App options
     */
    void restore(Context appCtx, Bundle options);
}
