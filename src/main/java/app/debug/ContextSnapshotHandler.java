package app.debug;

import com.dorlevan.lambda.Context;

/** Keeps snapshots of a script's context for the debug tools. */
public interface ContextSnapshotHandler {
    void storeSnapshot(String snapshotId, Context context);

    void writeContextSnapshot(String snapshotLabel, Context context);
}
