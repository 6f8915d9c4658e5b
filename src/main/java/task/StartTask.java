package task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import starters.ServiceStarter;

/** Starts a service once per post and tells the callback the start's result code (its StartResult's ordinal). */
public final class StartTask {

    public final ServiceStarter starter;

    public StartTask(ServiceStarter starter) {
        this.starter = starter;
    }

    public void post(Function1<Integer, Unit> onResult) {
        starter.startService(result -> onResult.invoke(result.ordinal()));
    }
}
