package analytics.events;

import app.events.EventInfo;
import tasks.TaskInterruptedException;

/**
 * Snapshot action that gates masking on the processor's snapshot mode. All always runs it; Load
 * runs it only if the root view provider flagged a pending update; any other mode skips with 2.
 * When allowed, it returns 1 if masking on the UI thread reports true, and 2 otherwise.
 */
public final class TouchHandlerAll implements SnapshotProcessor.SnapshotAction {
    public final SnapshotProcessor owner;

    public TouchHandlerAll(SnapshotProcessor processor) {
        this.owner = processor;
    }

    @Override
    public final int processSnapshot(MaskingCanvasRenderer.MaskingCanvasOps node, EventInfo event) throws TaskInterruptedException {
        boolean isSnapshotCallAllowed;
        SnapshotProcessor.SnapshotMode snapshotFrequency = SnapshotProcessor.SnapshotMode.All;
        SnapshotProcessor.SnapshotMode currentMode = this.owner.snapshotMode;
        if(snapshotFrequency == currentMode) {
            isSnapshotCallAllowed = true;
        }
        else if(SnapshotProcessor.SnapshotMode.Load == currentMode) {
            // consume the pending update flag
            isSnapshotCallAllowed = this.owner.rootViewProvider.pendingUpdate;
            // Clearing the flag means a second touch without a new update is skipped.
            this.owner.rootViewProvider.pendingUpdate = false;
        }
        else {
            isSnapshotCallAllowed = false;
        }

        if(!isSnapshotCallAllowed) {
            SnapshotProcessor.LOG.logMessage('d', "Touch event should be ignored");
            return 2;
        }
        return SnapshotProcessor.runMaskingOnUiThread(this.owner, node, event) ? 1 : 2;
    }
}
