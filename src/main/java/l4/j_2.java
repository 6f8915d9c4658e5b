package l4;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** WorkManager's one-time work request under its short name; the builder hands on to the served one. */
public final class j_2 {
    public final OneTimeWorkRequest request;

    public j_2(OneTimeWorkRequest request) {
        this.request = request;
    }

    public static final class a_2 {
        public final Class<? extends ListenableWorker> worker;
        public final Spec b = new Spec();

        public a_2(Class<? extends ListenableWorker> worker) {
            this.worker = worker;
        }

        public j_2 a() {
            return new j_2(new OneTimeWorkRequest.Builder(worker).setInputData(b.e).build());
        }
    }

    /** The request's spec: e is its input data. */
    public static final class Spec {
        public Data e = Data.EMPTY;
    }
}
