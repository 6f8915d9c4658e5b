/*
 * Finishes a registered listener when a user journey sync broadcast arrives. The receiver hands
 * each intent to the BackgroundExecutor pool, where its action is matched against the same string
 * that actionName reports.
 */
package app.permission2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UserJourneySyncHandler extends SyncHandler {
    public Finishable listener;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            final Task task = new Task() {
                @Override
                public final void perform() {
                    if (intent != null && "com.medallia.digital.mobilesdk.sync_userjourney_action".equals(intent.getAction())) {
                        // The listener is read once into a local so the null check and the finish
                        // call use the same reference even if setListener runs meanwhile.
                        final Finishable finishable = listener;
                        if (finishable != null) {
                            finishable.finish();
                        }
                    }
                }
            };
            BackgroundExecutor.getInstance().executor.execute(task);
        }
    };

    @Override
    public final void setListener(Object object) {
        // A non-Finishable argument keeps the previous listener, but sync is called either way.
        if (object instanceof Finishable) {
            this.listener = (Finishable)object;
        }
        sync();
    }

    @Override
    public final BroadcastReceiver getReceiver() {
        return receiver;
    }

    @Override
    public final String actionName() {
        return "com.medallia.digital.mobilesdk.sync_userjourney_action";
    }
}
