/*
 * Delivers Intents to receivers registered within the same process, without going through the
 * system. registerReceiver indexes each receiver both by its own filters and by each action those
 * filters list. sendBroadcast looks up receivers by the intent's action, keeps those whose filter
 * matches, and queues one record per broadcast. A main-looper Handler drains that queue and calls
 * onReceive, so delivery is asynchronous and on the main thread. filtersByReceiver doubles as the
 * lock guarding both maps and the pending queue.
 */
package app.permission2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class LocalBroadcastManager {
    /**
     * Process-wide singleton, created lazily under lock by getInstance.
     */
    public static LocalBroadcastManager instance;
    public static final Object lock = new Object();
    /**
     * Reverse index that unregisterReceiver uses to find which action lists to clean; a receiver
     * registered twice keeps both filters.
     */
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> filtersByReceiver = new HashMap<>();
    /**
     * Per-action receiver lists consulted by sendBroadcast; an action with no remaining receivers
     * is removed rather than kept empty.
     */
    public final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction = new HashMap<>();
    public final ArrayList<BroadcastRecord> pendingBroadcasts = new ArrayList<>();
    public final Context context;
    public final Handler handler;

    public LocalBroadcastManager(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                // Only message 1 is handled here, and it exits through the return inside the loop,
                // so super.handleMessage runs only for other message codes.
                if (message.what == 1) {
                    LocalBroadcastManager manager = LocalBroadcastManager.this;
                    // Deliver queued broadcasts until the queue is empty
                    while (true) {
                        int size;
                        BroadcastRecord[] records;
                        synchronized (manager.filtersByReceiver) {
                            size = manager.pendingBroadcasts.size();
                            if (size <= 0) {
                                return;
                            }
                            records = new BroadcastRecord[size];
                            // The queue is copied and cleared under the lock, and onReceive then
                            // runs outside it, so a receiver may register, unregister or send
                            // without blocking. A broadcast it sends lands in the now-empty queue
                            // and is delivered by the next loop pass.
                            manager.pendingBroadcasts.toArray(records);
                            manager.pendingBroadcasts.clear();
                        }
                        for (int i = 0; i < size; i++) {
                            BroadcastRecord record = records[i];
                            for (int j = 0; j < record.receivers.size(); j++) {
                                record.receivers.get(j).receiver.onReceive(manager.context, record.intent);
                            }
                        }
                    }
                }
                super.handleMessage(message);
            }
        };
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is stored so the singleton does not keep the caller's
                // context alive; later calls ignore their context argument.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (filtersByReceiver) {
            ArrayList<IntentFilter> filters = filtersByReceiver.remove(receiver);
            // Unregistering a receiver that was never registered does nothing.
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverRecord> receivers = receiversByAction.get(action);
                    if (receivers != null) {
                        for (int k = 0; k < receivers.size(); k++) {
                            if (receivers.get(k).receiver == receiver) {
                                receivers.remove(k);
                                // Stepping back after a removal rechecks the element that shifted
                                // into slot k; with [R, R, B], for example, both R entries are
                                // removed.
                                k--;
                            }
                        }
                        if (receivers.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (filtersByReceiver) {
            // One ReceiverRecord is shared across all of this filter's actions, so its queued flag
            // belongs to the record, not to an action.
            ReceiverRecord record = new ReceiverRecord(receiver, filter);
            ArrayList<IntentFilter> filters = filtersByReceiver.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                filtersByReceiver.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> receivers = receiversByAction.get(action);
                if (receivers == null) {
                    receivers = new ArrayList<>(1);
                    receiversByAction.put(action, receivers);
                }
                receivers.add(record);
            }
        }
    }

    public final void sendBroadcast(Intent intent) {
        synchronized (filtersByReceiver) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                intent.toString();
            }
            // Candidates come only from the action index; the filter's match call below checks the
            // other intent fields.
            ArrayList<ReceiverRecord> entries = receiversByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    entries.toString();
                }
                ArrayList<ReceiverRecord> matched = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord record = entries.get(i);
                    if (debug) {
                        Objects.toString(record.filter);
                    }
                    // Records already taken for this broadcast are skipped; the flags are reset
                    // below before the record is queued.
                    if (!record.queued) {
                        int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        // IntentFilter.match returns a negative value when any part fails to
                        // match, so only non-negative results are delivered.
                        if (match >= 0) {
                            if (debug) {
                                Integer.toHexString(match);
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(record);
                            record.queued = true;
                        }
                    }
                }
                if (matched != null) {
                    for (int i = 0; i < matched.size(); i++) {
                        matched.get(i).queued = false;
                    }
                    pendingBroadcasts.add(new BroadcastRecord(intent, matched));
                    // Skipping the send when message 1 is already pending folds many broadcasts
                    // into one drain pass.
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    /**
     * One pending delivery: the intent plus the receivers matched when it was sent, so receivers
     * registered later do not get it.
     */
    public static final class BroadcastRecord {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public BroadcastRecord(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    /**
     * Pairs a receiver with one of its filters; queued is only true while sendBroadcast is
     * building a match list.
     */
    public static final class ReceiverRecord {
        public boolean queued;
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        public ReceiverRecord(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
            this.filter = intentFilter;
            this.receiver = broadcastReceiver;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(128);
            sb.append("Receiver{");
            sb.append(this.receiver);
            sb.append(" filter=");
            sb.append(this.filter);
            sb.append("}");
            return sb.toString();
        }
    }
}
