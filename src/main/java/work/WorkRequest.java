/*
 * Concrete work request built from a WorkRequestBuilder, taking its id, work spec and tags.
 */
package work;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class WorkRequest extends WorkRequestSpec {

    public WorkRequest(WorkRequestBuilder workRequestBuilder) {
        super(workRequestBuilder.id, workRequestBuilder.workSpec, workRequestBuilder.tags);
    }

    public static final class WorkRequestBuilder extends WorkRequestSpec.Builder<WorkRequestBuilder, WorkRequest> {
        public WorkRequestBuilder(Class<? extends ListenableWorker> listenableWorkerClass) {
            super(listenableWorkerClass);
            // Every request from this builder defaults to OverwritingInputMerger for combining
            // inputs.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
