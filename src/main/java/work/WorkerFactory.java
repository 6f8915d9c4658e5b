package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * A factory for {@link ListenableWorker}.  {@code WorkerFactory} implementations
 * are responsible for creating ListenableWorkers.
 */
public abstract class WorkerFactory {
    public static final int version;

    static {
        version = 0;
        Logger2.tagFor("WorkerFactory");
    }

    /**
     * Creates the worker by reflection from its class name, using the
     * (Context, WorkerParameters) constructor.
     *
     * @return the new worker, or {@code null} if it could not be created
     */
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ListenableWorker listenableworker1 = null;
        Class cls;
        try {
            cls = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            Logger2.getInstance().error(throwable);
            cls = null;
        }
        if(cls != null) {
            try {
                listenableworker1 = (ListenableWorker) cls.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, workerParameters);
            } catch (Throwable throwable1) {
                Logger2.getInstance().error(throwable1);
            }
        }
        if(listenableworker1 != null && listenableworker1.isUsed()) {
            throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.",
                    getClass().getName(), workerClassName));
        }
        return listenableworker1;

    }
}
