package m4;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

/** WorkManager under its short name: b gets it, a enqueues. */
public final class k_2 {
    public final WorkManager workManager;

    public k_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static k_2 b(Context context) {
        return new k_2(WorkManager.getInstance(context));
    }

    public void a(List<l4.j_2> requests) {
        List<OneTimeWorkRequest> list = new ArrayList<>();
        for (l4.j_2 request : requests) {
            list.add(request.request);
        }
        workManager.enqueue(list);
    }
}
