package analytics.events;

import app.events.EventInfo;
import tasks.TaskInterruptedException;

/**
 * Snapshot action that runs masking on the UI thread for every touch, whatever the snapshot mode,
 * returning 1 when that call reports true and 2 otherwise.
 */
public final class TouchHandlerHitTest implements SnapshotProcessor.SnapshotAction {
    public final SnapshotProcessor owner;

    public TouchHandlerHitTest(SnapshotProcessor processor) {
        this.owner = processor;
    }

    @Override
    public final int processSnapshot(MaskingCanvasRenderer.MaskingCanvasOps node, EventInfo event) throws TaskInterruptedException {
        return SnapshotProcessor.runMaskingOnUiThread(this.owner, node, event) ? 1 : 2;
    }
}
