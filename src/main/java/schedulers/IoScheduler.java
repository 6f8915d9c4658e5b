package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's I/O scheduler under the names the identity screens call it by. */
public final class IoScheduler {

    public static final Scheduler scheduler = Schedulers.io();

    public static final Scheduler INSTANCE = scheduler;
}
