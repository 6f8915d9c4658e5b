package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkRequestTest {

    public static final class NoopWorker extends Worker {
        public NoopWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    @Test
    public void aBuiltRequestKeepsTheWorkerTagAndTheBuilderMovesOn() {
        WorkRequest.WorkRequestBuilder builder = new WorkRequest.WorkRequestBuilder(NoopWorker.class);
        WorkRequest request = builder.build();
        assertTrue(request.tags.contains(NoopWorker.class.getName()));
        assertEquals(NoopWorker.class.getName(), request.workSpec.workerClassName);
        assertNotEquals(request.id, builder.id);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anExpeditedRequestCannotBeDelayed() {
        WorkRequest.WorkRequestBuilder builder = new WorkRequest.WorkRequestBuilder(NoopWorker.class);
        builder.workSpec.expedited = true;
        builder.workSpec.initialDelay = 1000L;
        builder.build();
    }
}
