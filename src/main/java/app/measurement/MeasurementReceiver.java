package app.measurement;

import android.content.Context;
import android.content.Intent;

import wakeful.WakefulReceiver;

/** The measurement engine's receiver: hosts ReceiverDispatcher, which starts the measurement service. */
public final class MeasurementReceiver extends WakefulReceiver implements ReceiverDispatcher.ReceiverHost {
    private ReceiverDispatcher dispatcher;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (dispatcher == null) {
            dispatcher = new ReceiverDispatcher(this);
        }
        dispatcher.onReceive(context, intent);
    }
}
