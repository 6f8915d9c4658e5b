/*
 * Filters log calls by level and by the hash of the message template, formats and truncates them,
 * and keeps recent entries in a circular history. Level 's' calls also build a logEvent holding a
 * snapshot of that history, which sendEvent queues in pending until applyConfiguration turns
 * batching on. applyConfiguration and dispatching use the services onEvent stores, so onEvent has
 * to come first.
 */
package remotelog;

import android.text.TextUtils;

import app.agent.Feature2;
import app.agent.SessionListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.FeatureCapabilities;
import app.element.ServiceLocator;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.telemetry2.CircularList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RemoteLogger implements Logger2, ConfigConsumer, SessionListener {

    public static final class LogEntry {
        public final int id;
        public final String message;
        public final String errorMessage;
        public final long timestamp;

        public LogEntry(int id, String message, String errorMessage) {
            this.id = id;
            this.message = message;
            this.errorMessage = errorMessage;
            this.timestamp = System.currentTimeMillis();
        }
    }

    /**
     * Builds a "logEvent" whose map includes the previous entries; its timestamp is the call time,
     * not the timestamp of any LogEntry.
     */
    public static EventData buildLogEvent(int id, String message, String errorMessage, ArrayList prev) {
        Map<String, Object> map = new HashMap<>(5);
        map.put("id", id);
        map.put("message", message);
        map.put("errorMessage", errorMessage);
        map.put("timestamp", System.currentTimeMillis());
        map.put("prev", prev);
        return new EventData("logEvent", map);
    }

    public EventBus2 sink;
    public FeatureCapabilities config;

    public CircularList<LogEntry> prevMessages;
    public int maxMsgSize;
    public boolean enabled;
    /**
     * Holds Character level codes; setLevel rebuilds it, and shouldLog accepts a level only when
     * present.
     */
    public final HashSet levels;     // enabled levels
    /**
     * Compared against hashes of message templates in shouldLog and against event "id" values when
     * pending events are flushed.
     */
    public HashSet exclude;
    public final ConcurrentLinkedQueue pending;
    public boolean batching;
    public final Locale locale;

    public RemoteLogger(Locale locale) {
        this.locale = locale;
        maxMsgSize = 1024;
        enabled = true;
        prevMessages = new CircularList<>(20, LogEntry.class);
        levels = new HashSet<Character>();
        exclude = new HashSet<>();
        pending = new ConcurrentLinkedQueue();
        batching = false;
        setLevel('d', 20);
    }

    @Override
    public final void flush() {

    }

    public final boolean shouldLog(char level, String msg) {
        // TextUtils.isEmpty treats null as empty, so a null msg is rejected here and the hashCode
        // call in logThrowable only sees text.
        return (levels.contains(level) && !TextUtils.isEmpty(msg) && !exclude.contains(msg.hashCode()));
    }

    @Override
    public final void logMessage(char level, String msg, Object... args) {

        logThrowable(level, msg, null,args);
    }

    @Override
    public void logThrowable(char level, String msg, Throwable throwable, Object... args) {

        if (!enabled) return;

        final Locale l = locale;
        LogEntry message = null;
        try {
            if (!shouldLog(level,msg) ) {
                return;
            }
            String tr = throwable != null ? throwable.getMessage() : null;
            // The id hashes the template before formatting, so every call with the same format
            // string shares one id and one exclude entry.
            final int id = msg.hashCode();

            // Formatting happens only with arguments, so a bare message containing % is kept
            // literally.
            if (args.length > 0) {
                msg = String.format(l,msg, args);
            }
            if (msg.length() > maxMsgSize) {
                msg = msg.substring(0, maxMsgSize);
            }

            message = new LogEntry(id, msg, tr);

            // The snapshot is taken before this entry joins the history in finally, so an 's'
            // event carries only earlier entries.
            if ('s' == level) {
                ArrayList events = snapshotPrev();
                EventData event = buildLogEvent(id, msg, tr, events);
                sendEvent(event);
            }
        }catch (Exception e) {
            String.format(l,"Unexpected error when try to store message. level=%c, msg=%s, throwable=%s", level, msg, throwable);
        }finally {
            // message stays null when filtering rejected the call or formatting failed, so only
            // entries built successfully reach the history.
            if (message != null) {
                try {
                    prevMessages.add(message);
                }catch (Throwable ignored) {
                    // ignored
                }
            }
        }
    }

    @Override
    public final String getPrefix() {
        return null;
    }


    /**
     * Walks the history from index 0, skipping null slots, into maps; errorMessage is included
     * only when non-empty.
     */
    public final ArrayList snapshotPrev() {
        ArrayList events = new ArrayList();
        ListIterator<LogEntry> itr = prevMessages.listIterator(0);
        while (itr.hasNext()) {
            LogEntry msg = itr.next();
            if (msg != null) {
                Map<String, Object> entry = new HashMap<>(4);
                entry.put("id", msg.id);
                entry.put("message", msg.message);
                if (!TextUtils.isEmpty(msg.errorMessage)) {
                    entry.put("errorMessage", msg.errorMessage);
                }
                entry.put("timestamp", msg.timestamp);
                events.add(entry);
            }
        }
        return events;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void onEvent(ServiceLocator services) {
        this.config = ((FeatureCapabilities)services.getService(12));
        this.sink = (EventBus2)services.getService(4);
    }

    @Override
    public final void applyConfiguration(Config configuration) {
        Config c = configuration.getConfiguration("remoteLog");
        maxMsgSize = c.getNumber("maxMsgSize", 1024).intValue();

        Collection excludeList = c.getCollection("exclude", Collections.emptyList());
        exclude = new HashSet<>(excludeList);

        int prevMsgMax = c.getNumber("prevMsgMax", 20).intValue();
        String levelStr = String.valueOf(c.getOrDefault('d', "logLevel"));
        // Only a one-character value is used as a level; anything longer or empty falls back to
        // 'd'.
        char logLevel = (!TextUtils.isEmpty(levelStr) && levelStr.length() == 1) ? levelStr.charAt(0) : 'd';
        boolean logLevelApplied = setLevel(logLevel, prevMsgMax);

        // With an unknown level or configuration errors the rest is skipped: enabled, batching and
        // pending stay as they were.
        if (logLevelApplied && configuration.getErrorCount() == 0) {

                enabled = (Boolean) c.getOrDefault(true, "enabled");
                // config is only set in onEvent, so it has to have run before an enabled
                // configuration arrives.
                if (enabled && config.isFeatureEnabled(Feature2.batchReporting)) {
                    batching = true;
                    Object item;
                    // Queued events are sent in arrival order, skipping any whose id is now
                    // excluded; with batching on, sendEvent dispatches at once.
                    while ((item = pending.poll()) != null) {
                        EventData event = (EventData)item;
                        if (!exclude.contains(event.getProperty("id"))) {
                            sendEvent(event);
                        }
                    }
                }else{
                    // Disabled, or the batchReporting feature off: queued events, history,
                    // exclusions and levels are all dropped, so shouldLog rejects everything.
                    enabled = false;
                    pending.clear();
                    prevMessages.clear();
                    exclude.clear();
                    levels.clear();
                }
        }
    }

    /**
     * Before batching is on, events only accumulate in pending; afterwards they go straight to the
     * bus as Debug events.
     */
    public final void sendEvent(EventData eventData) {
        if (batching) {
            sink.dispatch(EventBus2.EventType.Debug, eventData);
        }else {
            pending.add(eventData);
        }
    }

    @Override
    public final void onOpen() {

    }

    @Override
    public final void onClose() {

    }

    /**
     * Returns false for an unknown level, leaving levels empty so every call is filtered out.
     */
    public final boolean setLevel(char logLevel, int prevMsgMax) {
        synchronized (this) {

            levels.clear();
            // The history is replaced by one sized prevMsgMax, with the old entries copied across.
            CircularList<LogEntry> tmp = prevMessages;
            prevMessages = new CircularList<>(prevMsgMax, LogEntry.class);
            if (tmp.isEmpty() == false) {
                prevMessages.addAll(tmp);
            }

            switch (logLevel) {

                case 'd': {
                    levels.add('d');
                    levels.add('i');
                    levels.add('w');
                    break;
                }

                // 'v' falls through into 'i' and 'w', so it enables v, d, i, w, e and s.
                case 'v': {
                    levels.add('v');
                    levels.add('d');
                    levels.add('i');
                    // fallthrough
                }

                case 'i':
                    levels.add('i');
                    // fallthrough

                case 'w':
                    levels.add('w');
                    break;

                case 'e':
                    break;

                default:
                    return false;
            }
            // Every recognized level, 'e' included, also admits e and s, so any recognized level
            // lets 's' events through.
            levels.add('e');
            levels.add('s');
            return true;
        }
    }

}
