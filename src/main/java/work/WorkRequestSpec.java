/*
 * Base for work requests and their builder, which starts with a random id, a WorkSpec for the
 * worker class and a tag set seeded with the class name. build() creates the request, checks the
 * expedited limits, then moves the builder to a new id and WorkSpec so repeated builds give
 * distinct requests.
 */
package work;

import androidx.work.ListenableWorker;

import app.worktag.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestSpec {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    /**
     * Stores the given set itself, so a request shares the tags set its builder keeps adding to.
     */
    public WorkRequestSpec(UUID id, WorkSpec workSpec, HashSet tags) {
        this.id = id;
        this.workSpec = workSpec;

        this.tags = tags;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequestSpec> {

        public final HashSet tags = new HashSet<>();
        public UUID id = UUID.randomUUID();
        public WorkSpec workSpec;

        public Builder(Class<? extends ListenableWorker> class1) {
            workSpec = new WorkSpec(id.toString(), class1.getName());
            tags.add(class1.getName());
        }

        public final WorkRequest build() {

            // The cast throws ClassCastException for any other Builder subclass; the request is
            // made before validation, so a failed check discards it.
            WorkRequest workRequest = new WorkRequest((WorkRequest.WorkRequestBuilder) this);
            Constraints constraints = workSpec.constraints;
            boolean hasConstraints = constraints.contentUriTriggers.triggers.size() > 0;
            // Only triggers, idle, battery and charging count here, so network and storage
            // requirements stay allowed for expedited work.
            if((!hasConstraints) && (!constraints.requiresDeviceIdle) && (!constraints.requiresBatteryNotLow) && (!constraints.requiresCharging)) {
                hasConstraints = false;
            } else {
                hasConstraints = true;
            }
            if(workSpec.expedited) {
                if(hasConstraints) {
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                }
                if(workSpec.initialDelay > 0L) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }
            id = UUID.randomUUID();

            WorkSpec workSpec1 = new WorkSpec(workSpec);
            workSpec = workSpec1;
            workSpec1.id = id.toString();

            return workRequest;
        }

    }
}
