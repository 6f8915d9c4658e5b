/*
 * Sends work to BackgroundWorkerService by starting it with an intent. IntentPayload writes each
 * request field into the intent's extras under the keys "Request", "event_ids", "events" and
 * "session", plus any parcelable under its own key, and dispatch passes the built intent to
 * startService.
 */
package app.agent2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import agent.BackgroundWorkerService;

import java.util.ArrayList;

public final class StartServiceTransport implements SoltefenService.Transport<Intent> {

    /**
     * ServiceIntentTransport also uses this class with an intent aimed at another service, so the
     * target comes from the wrapped intent, not from this transport.
     */
    public static final class IntentPayload implements SoltefenService.Payload<Intent> {
        public final Intent intent;

        public IntentPayload(Intent intent) {
            this.intent = intent;
        }

        @Override
        public final void addParcelable(Parcelable parcelable, String key) {
            this.intent.putExtra(key, parcelable);
        }

        @Override
        public final void setEventIds(ArrayList<Integer> eventIds) {
            this.intent.putIntegerArrayListExtra("event_ids", eventIds);
        }

        @Override
        public final void setEvents(ArrayList<Parcelable> events) {
            this.intent.putParcelableArrayListExtra("events", events);
        }

        @Override
        public final void setRequestId(int requestId) {
            this.intent.putExtra("Request", requestId);
        }

        @Override
        public final void setSession(String session) {
            this.intent.putExtra("session", session);
        }

        @Override
        public final Intent build() {
            // Returns the wrapped intent itself, so extras added after build still reach it.
            return this.intent;
        }
    }

    public StartServiceTransport() {
    }

    @Override
    public final void dispatch(Context context, SoltefenService.Payload<Intent> payload) {
        context.startService(payload.build());
    }

    @Override
    public final SoltefenService.Payload<Intent> newPayload(Context context) {
        return new IntentPayload(new Intent(context, BackgroundWorkerService.class));
    }
}
