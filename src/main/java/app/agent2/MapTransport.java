/*
 * Carries work requests as a plain map and runs them in the calling process. MapPayload stores
 * each field under a string key in one HashMap, and dispatch hands the built map to a new
 * WorkRequestHandler on a single-thread executor, so requests run one at a time in submission
 * order.
 */
package app.agent2;

import android.content.Context;
import android.os.Parcelable;

import app.init2.WorkRequestHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MapTransport implements SoltefenService.Transport<Map<String, Object>> {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public WorkRequestHandler sender;

    public static final class MapPayload implements SoltefenService.Payload<Map<String, Object>> {
        /**
         * build returns this same map rather than a copy, so setters called after build still
         * change what the handler sees.
         */
        public final HashMap<String, Object> pre = new HashMap<>();

        @Override
        public final void addParcelable(Parcelable parcelable, String key) {
            this.pre.put(key, parcelable);
        }

        @Override
        public final void setEventIds(ArrayList<Integer> eventIds) {
            this.pre.put("event_ids", eventIds);
        }

        @Override
        public final void setEvents(ArrayList<Parcelable> events) {
            this.pre.put("events", events);
        }

        @Override
        public final void setRequestId(int requestId) {
            // Uses the key "Request", the same key IntentPayload writes and the result receiver
            // reads for the request id.
            this.pre.put("Request", requestId);
        }

        @Override
        public final void setSession(String session) {
            this.pre.put("session", session);
        }

        @Override
        public final Map<String, Object> build() {
            return this.pre;
        }
    }

    @Override
    public final void dispatch(Context context, final SoltefenService.Payload<Map<String, Object>> payload) {
        this.sender = new WorkRequestHandler(context);
        // The request is handled in-process on a single background thread.
        this.executor.submit(new Runnable() {
            @Override
            public final void run() {
                // init runs again before every handleRequest, once per dispatched request.
                MapTransport.this.sender.init();
                MapTransport.this.sender.handleRequest(payload.build());
            }
        });
    }

    @Override
    public final SoltefenService.Payload<Map<String, Object>> newPayload(Context context) {
        return new MapPayload();
    }
}
