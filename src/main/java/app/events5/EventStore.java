/*
 * Turns captured events into upload records and keeps them in local storage for batching, as the
 * base store's record sink and a session listener. buildEventRecord reads per-group ciphers from
 * the encryption manager under its lock. It encrypts rendered texts and focusable view fields,
 * then copies event data, a one-shot configuration snapshot and an orientation attribute into the
 * record. configure creates the SqliteEventStore, so it must run before persistEvents, fetchEvents
 * or syncBatch. onEvent fills appKey and deviceId, and hasPersisted, pendingEvents and
 * lastSessionId carry state between persisting, syncing and fetching calls.
 */
package app.events5;

import static util.CollectionUtils.isNullOrEmpty;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import app.agent.Feature2;
import app.agent.SessionFactoryApi;
import app.agent.SessionListener;
import agentinfo.AgentInfo;
import app.agent2.EventBatcher;
import app.agent2.HtmlAreaWebClient;
import app.analytics3.EventJsonBuilder;
import app.analytics3.EventModels;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.FeatureCapabilities;
import app.config4.RecordPolicy;
import app.config4.RemoteConfig;
import app.config4.RemoteConfiguration;
import app.device2.DeviceIdentity;
import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.ClickableViewInfo;
import app.events.EventImpl;
import app.events.EventInfo;
import app.events.EventQueue;
import app.events.EventSynchronizer;
import app.events.ExtendedEvent;
import app.events.MaskingInfo;
import app.events.TextInfo;
import app.masking.util.ViewInfo;
import app.monitor2.PerformanceMonitor;
import app.reporting2.CipherCodec;
import app.reporting2.EventCrawlTask;
import app.reporting2.RecordSink;
import app.reporting2.ReportsDatabaseHelper;
import app.reporting2.SqliteEventStore;
import telemetry.ViewPayload;
import app.telemetry2.JsonUtils;
import app.telemetry2.TrackedJsonObject;
import agent.AgentCore;
import scheduler.SessionEvents;
import tasks.ExceptionWrapperRuntime;
import tasks.TaskAlreadyScheduledException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventStore extends BaseEventStore<ExtendedEvent> implements RecordSink<ExtendedEvent>, SessionListener {

    /**
     * Returned by syncBatch for an empty batch: a fixed tag with an immutable empty id list.
     */
    public static final Pair<String, List<Integer>> NOOP_BATCH = Pair.create("NOOP", Collections.<Integer>emptyList());

    public final Context application;
    public final SessionFactoryApi sender;

    public final FeatureCapabilities featureFlags;

    public final ServiceLocator serviceLocator;

    /**
     * Null until configure runs; each configure call replaces it with a new store capped by
     * maxBackupEvents.
     */
    public SqliteEventStore eventStorage;

    /**
     * Set by onEvent; buildEventRecord copies deviceId into every record, so records built before
     * onEvent carry null.
     */
    public String deviceId;
    public String appKey;

    public final EventBatcher batcher;
    /**
     * Metric names handed to each EventJsonBuilder; configure clears the set and can add only
     * "cpu".
     */
    public final HashSet disabledMetrics = new HashSet<>();

    // temporary sync state
    public final ArrayList<Integer> pendingEvents = new ArrayList<>();
    /**
     * Categories that do not receive the configuration snapshot, except userEvent records whose
     * action is not PageUnload.
     */
    public final HashSet<EventType> ignoredTypes = new HashSet<>(Arrays.asList(EventType.debug, EventType.rawCapture, EventType.userEvent));

    /**
     * Session key of the first record in the last synced batch; getPendingBatchInfo pairs it with
     * pendingEvents.
     */
    public String lastSessionId = null;
    public boolean batchReportingEnabled = false;

    /**
     * True when stored events may be waiting: set by persistEvents after storing at least one, and
     * recomputed by each full-batch fetch.
     */
    public boolean hasPersisted;
    /**
     * Configuration captured by configure and attached to the next eligible record, then set back
     * to null.
     */
    public HashMap configurationSnapshot;
    /**
     * Value from config.getVersion(): 0 is reported as remote, 1 as local, and -1 means nothing is
     * pending.
     */
    public int configurationSource = -1;

    public EventStore(Application application,
            ActivityTracker activityTracker,
            EventQueue eventQueue,
            RecordPolicy recordPolicy,
            EventSynchronizer eventSynchronizer,
            SessionFactoryApi sender,
            SessionEvents scheduler,
            AgentInfo agentInfo,
            FeatureCapabilities featureFlags,
            PerformanceMonitor performanceMonitor,
            AgentCore.LiteModeAction prevContext,
            HtmlAreaWebClient segmentTracker,
            ServiceLocator serviceLocator,
            EventBatcher batcher) {

        // Most collaborators go to the base store; only the ones this class uses directly are kept
        // in its own fields.
        super(activityTracker, eventQueue, recordPolicy, eventSynchronizer, segmentTracker, scheduler, agentInfo, performanceMonitor, prevContext);

        this.sender = sender;
        this.application = application;
        this.featureFlags = featureFlags;
        this.serviceLocator = serviceLocator;
        this.batcher = batcher;
    }

    @Override
    public final EventImpl buildEventRecord(EventInfo event) {

        // encrypt all fields (when necessary), and correctly tag event

        final EncryptionManager encryptionManager = (EncryptionManager) serviceLocator.getService(20);
        final Pair<String, Map<String, CipherCodec>> pair;

        // Group keys, remote key ids and ciphers are read together under the manager's lock, so no
        // other block synchronized on it can change them in between.
        synchronized (encryptionManager) {
            encryptionManager.ensureInitialized();

            final HashSet<String> keySet = new HashSet<>();
            final HashMap<String, CipherCodec> encryptors = new HashMap<>();

            // Each group except payloadGroup adds a tag part group_keyId when a remote key id is
            // configured, and adds its cipher when one exists; a group may add one without the
            // other.
            for (String group : (Set<String>) encryptionManager.groupKeys.keySet()) {
                if ("payloadGroup".equals(group)) // skip the payload group
                    continue;

                final String remoteKeyId = (String) encryptionManager.config.getTyped("encryptedKey_" + group);
                if (!TextUtils.isEmpty(remoteKeyId))
                    keySet.add(group + "_" + remoteKeyId);

                final CipherCodec encryptionHandler = encryptionManager.getEncryptionHandler(group);
                if (null != encryptionHandler)
                    encryptors.put(group, encryptionHandler);
            }

            // Parts are joined with underscores in HashSet order, which is unspecified: groups a
            // with key 7 and b with key 9 give a_7_b_9 or b_9_a_7.
            final String tag = TextUtils.join("_", keySet);
            pair = Pair.create(tag, (Map<String, CipherCodec>) encryptors);
        }

        // A text whose transformation group has no cipher, or whose text is empty, keeps its
        // encryptedText, because encryptField then returns null.
        if (!isNullOrEmpty(event.touchedElements)) {
            for (TextInfo entry : event.touchedElements) {
                if (!entry.isRender) // only rendered texts are encrypted
                    continue;

                final String enc = encryptField(encryptionManager, entry.text, pair.second.get(entry.transformation));
                if (null != enc)
                    entry.encryptedText = enc;
            }

            // The tag is replaced whenever touched elements exist, even if none of them was
            // encrypted.
            event.tag = pair.first; // update the default tag
        }

        // Only a focusable locator with a ViewPayload gets its description, visualName and input
        // encrypted, using the cipher named by the locator's tag.
        if (null != event.locator && event.locator.isFocusable && (event.payload instanceof ViewPayload)) {

            final ViewPayload viewPayload = (ViewPayload) event.payload;
            final ViewInfo viewInfo = event.locator;
            final CipherCodec encryptor = pair.second.get(viewInfo.tag);

            try {
                // The builder starts from the payload sanitized down to CONTROL_KEYS; values are
                // read from the original payload's control object and written into the builder's
                // control.
                final ViewPayload.ViewBuilder viewBuilder = new ViewPayload.ViewBuilder(
                        TrackedJsonObject.sanitizeObject(viewPayload.json, (List) ViewPayload.ViewBuilder.CONTROL_KEYS));

                // encode description
                String encrypted = encryptField(encryptionManager, JsonUtils.safeGetString(controlOf(viewPayload), "description"), encryptor);
                // The write happens only when the builder's control is a TrackedJsonObject; a null
                // from encryptField is still passed to putSanitizedString.
                JSONObject control = viewBuilder.getControl();
                if (control instanceof TrackedJsonObject)
                    JsonUtils.putSanitizedString((TrackedJsonObject) control, "description", encrypted);

                // encode visualName
                encrypted = encryptField(encryptionManager, JsonUtils.safeGetString(controlOf(viewPayload), "visualName"), encryptor);
                control = viewBuilder.getControl();
                if (control instanceof TrackedJsonObject)
                    JsonUtils.putSanitizedString((TrackedJsonObject) control, "visualName", encrypted);

                // encode input
                encrypted = encryptField(encryptionManager, JsonUtils.safeGetString(controlOf(viewPayload), "input"), encryptor);
                control = viewBuilder.getControl();
                if (control instanceof TrackedJsonObject)
                    JsonUtils.putSanitizedString((TrackedJsonObject) control, "input", encrypted);

                // Payload and tag are replaced only after all three fields are processed; a
                // JSONException skips both and is rethrown wrapped as unchecked.
                event.payload = viewBuilder.build();
                event.tag = pair.first;
            }
            catch (JSONException e) {
                throw new ExceptionWrapperRuntime(e);
            }
        }

        final EventModels.EventData recordData = new EventModels.EventData();
        recordData.deviceId = this.deviceId;

        recordData.device = event.json;
        // User properties are a snapshot of the base store's custom variables at build time.
        recordData.userProperties = customVariables.snapshot();
        recordData.metrics = (null != event.sessionContext) ? event.sessionContext.json : null;
        recordData.eventType = event.category;
        recordData.eventProperties = (null != event.payload) ? event.payload.toJson() : null;
        if (null != event.sessionInfo)
            recordData.extraInfo = (JSONObject) event.sessionInfo.value;
        
        final Collection<ClickableViewInfo> views = event.views;

        // Each visible view becomes an object with selector, viewId and loc, each written through
        // putIfNotNull.
        if (views != null && !views.isEmpty()) {
            final JSONArray array = new JSONArray();
            for (ClickableViewInfo info : views) {
                JSONObject obj = new JSONObject();
                JsonUtils.putIfNotNull(obj, "selector", info.selector);
                JsonUtils.putIfNotNull(obj, "viewId", info.viewId);
                JsonUtils.putIfNotNull(obj, "loc", JsonUtils.rectToJson(info.rect));
                array.put(obj);
            }
            recordData.visibleComponents = array;
        }

        // The finally block empties touchedElements and sets contentCollected even if serializing
        // throws, so a second build from the same EventInfo finds no texts.
        if (!isNullOrEmpty(event.touchedElements)) {
            try {
                final JSONArray array = new JSONArray();
                for (TextInfo info : event.touchedElements)
                    array.put(info.toJson());

                recordData.texts = array;
            } finally {
                recordData.contentCollected = event.tracked;
                event.touchedElements.clear();
            }
        }

        // Masking entries are cleared in the same way, whether or not serializing succeeds.
        if (!isNullOrEmpty(event.childEvents)) {
            try {
                final JSONArray array = new JSONArray();
                for (MaskingInfo info : event.childEvents)
                    array.put(info.toJson());

                recordData.maskingProperties = array;
            } finally {
                event.childEvents.clear();
            }
        }

        recordData.struggle = event.pageInfo;
        // Segment is the last fragment name of the transition: ["Home", "Details"] gives
        // "Details", and an empty or null list gives null.
        recordData.segment = isNullOrEmpty(event.transition.fragmentNames) ? null : (String) event.transition.fragmentNames.get(event.transition.fragmentNames.size() - 1);
        // Restricted when screen sensitivity is 4 or 5, or when the event is marked synced.
        recordData.restricted = (5 == event.screenInfo.sensitivity
                || 4 == event.screenInfo.sensitivity) || event.synced;

        recordData.timeStamp = event.timestamp;

        // insert debug info (the configuration); it is sent only for a subset of events
        final HashMap<String, Object> debugInfo = new HashMap<>();
        // Only records outside ignoredTypes, or userEvent records that are not PageUnload, get the
        // snapshot. A crashReport record gets it, while a userEvent PageUnload, debug or
        // rawCapture record does not.
        if (configurationSnapshot != null && !configurationSnapshot.isEmpty() &&
                (!ignoredTypes.contains(event.category)
                        || (event.category == EventType.userEvent && !event.type.equals(ActionType.PageUnload)))) {
            debugInfo.put("configuration", configurationSnapshot);
            final String configType;
            switch(configurationSource) {
            case 0:
                configType = "remote";
                break;
            case 1:
                configType = "local";
                break;
            default:
                configType = null;
            }
            debugInfo.put("configurationType", configType);
            // the configuration is sent only once per update
            configurationSnapshot = null;
            // Clearing both fields makes later records skip this block until configure captures a
            // new snapshot.
            configurationSource = -1;

        }
        // Per-event data is merged after the configuration, so extraData keys named configuration
        // or configurationType replace those values.
        if (null != event.extraData && !event.extraData.isEmpty()) {
            debugInfo.putAll(event.extraData); // per-event debug
        }
        // debugInfo stays unset when neither the snapshot nor extraData added anything.
        if (!debugInfo.isEmpty())
            recordData.debugInfo = new JSONObject(debugInfo);

        recordData.pluginType = event.path;

        final HashMap<String, String> attributes = new HashMap<>();
        final int orientation = event.ordinal;
        // Ordinal 0 maps to Undefined, 2 to Landscape, and any other value, such as 1, to
        // Portrait.
        attributes.put("orientation", orientation != 0 ? orientation != 2 ? "Portrait" : "Landscape" : "Undefined");

        // The builder receives the disabledMetrics field itself, along with the record data, the
        // orientation attribute and an empty map.
        final EventImpl pMessage = new EventImpl(event.sessionId, event.category, event.eventId,
                new EventJsonBuilder(recordData, attributes, Collections.emptyMap(), disabledMetrics), event.hybridData, event.tag, event.label);

        return pMessage;
    }

    @Override
    public final int persistEvents(Collection<ExtendedEvent> events) {

        // Inserted row ids are collected into a throwaway set; only the count is used.
        final int count = eventStorage.insertEvents(events, new HashSet<Integer>());
        LOG.logMessage('d', "%d events were persisted", count);

        // A call that stores nothing leaves the flag as it was.
        if (count > 0)
            hasPersisted = true;

        return count;
    }

    @Override
    public final void clearPendingEvents() {
        pendingEvents.clear();
    }

    @Override
    public final Pair<String, List<Integer>> getPendingBatchInfo() {
        // Prefers the ids from the last syncBatch with their session; when none are pending, the
        // base store answers.
        return !pendingEvents.isEmpty() ? Pair.create(lastSessionId, (List<Integer>) pendingEvents) : super.getPendingBatchInfo();
    }

    @Override
    public final boolean isBatchReportingEnabled() {
        return batchReportingEnabled;
    }

    @Override
    public final String getAppKey() {
        return appKey;
    }

    @Override
    public final Collection fetchEvents(int countLimit, String sessionId) {

        // Integer.MAX_VALUE means take everything; any other limit is a full-batch fetch, which
        // returns an empty list while hasPersisted is false.
        final boolean isFullBatch = (countLimit != Integer.MAX_VALUE);
        final Collection result;

        if (isFullBatch && !hasPersisted)
            result = Collections.emptyList();
        else {
            // Fetched events are deleted from storage right away, so each fetch hands them to the
            // caller for good.
            result = eventStorage.getBySession(countLimit, sessionId);

            if (!isNullOrEmpty(result))
                eventStorage.deleteEvents(result);

            // hasPersisted stays true only when exactly countLimit events came back: with limit
            // 50, getting 50 keeps it true and getting 12 clears it.
            if (isFullBatch)
                hasPersisted = !(isNullOrEmpty(result) || result.size() != countLimit);
        }

        return result;
    }

    @Override
    public final void onEvent(ServiceLocator serviceRegistry) {

        final DeviceIdentity deviceIdentity = (DeviceIdentity) serviceRegistry.getService(22);

        // appKey takes the identity's session id, and deviceId needs a Context from the locator.
        appKey = deviceIdentity.getSessionId();
        deviceId = deviceIdentity.getDeviceId((Context) serviceRegistry.getService(6));
    }

    @Override
    public final Collection uploadBatch(ArrayList msgs) {

        try {
            // Delegates to the batcher with its own size limiter; an IOException is rethrown
            // wrapped as unchecked.
            return batcher.batchEvents(msgs, batcher.sizeLimiter);
        } catch (IOException e) {
            throw new ExceptionWrapperRuntime(e);
        }
    }

    @Override
    public final Pair syncBatch(final ArrayList<ExtendedEvent> records) {

        // Clearing first means an empty batch returns NOOP_BATCH with no pending ids left over
        // from an earlier sync.
        pendingEvents.clear();
        if (records.isEmpty())
            return NOOP_BATCH;

        // the ids of the stored records are collected into pendingEvents
        eventStorage.insertEvents(records, pendingEvents);
        // The session comes from the first record only; a null key throws IllegalStateException
        // after the records are already stored.
        lastSessionId = !records.isEmpty() ? records.get(0).getSessionKey() : null;
        if (null == lastSessionId)
            throw new IllegalStateException("Unexpected state batch with no session id");

        LOG.logMessage('d', "Synced batch for session %s of ids %s to db", lastSessionId, pendingEvents);
        // The returned list is pendingEvents itself, so a later clearPendingEvents or syncBatch
        // empties it.
        return Pair.create(lastSessionId, (List<Integer>) pendingEvents);
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void sendEvent(ArrayList list, EventInfo event) {
        // The built record is appended to the caller's list, and an uploader for the whole list
        // runs on the calling thread; sender must be an AgentCore.SessionFactory for the cast to
        // succeed.
        list.add(buildEventRecord(event));
        ((AgentCore.SessionFactory) sender).createUploader(list).run();
    }

    @Override
    public final void onClose() {
    }

    // ==============================

    @Override
    public final void configure(Config config) {
        // Base configuration runs first, so fields it sets, such as diskBackupPermitted, are
        // current below.
        super.configure(config);

        // A copy of the config map is kept for the next eligible record, and its version selects
        // the configurationType label.
        configurationSnapshot = new HashMap(config.asMap());
        configurationSource = config.getVersion();

        // When takeSnapshot is false (the default is true), storage is reset, the sequence counter
        // goes to -1, and each in-memory event drops its batch payload and refreshes its version.
        if (!(Boolean) config.getOrDefault(Boolean.TRUE, "takeSnapshot")) {
            resetStorage();
            EventImpl.sequenceCounter = -1;
            for (ExtendedEvent event : events) {
                event.clearBatchPayload();
                event.refreshVersion();
            }
        }

        disabledMetrics.clear();
        // cpu is disabled only when monitorMetrics.cpu is explicitly false.
        if (!(Boolean) config.getOrDefault(Boolean.TRUE, "monitorMetrics.cpu"))
            disabledMetrics.add("cpu");

        if (diskBackupPermitted) {
            try {
                LOG.logMessage('i', "disk backup is permitted. preceding with database crawling task.");
                // The crawl task is scheduled with no delay; if one is already scheduled, the
                // failure is only logged.
                scheduler.schedule(0L, SessionEvents.SessionEventType.Custom, new EventCrawlTask(this, application), false);
            } catch (TaskAlreadyScheduledException e) {
                LOG.logThrowable('e', "failed performing database crawling task", e);
            }
        }

        batchReportingEnabled = featureFlags.isFeatureEnabled(Feature2.batchReporting);

        final RemoteConfiguration snapshot = RemoteConfig.createConfigSnapshot();
        final EncryptionManager encryptionManager = EncryptionManager.getInstance(snapshot);

        // The storage cap comes from a fresh remote config snapshot, 500 when unset, and a new
        // SqliteEventStore replaces any previous one.
        final int maxPersistedEvents = (Integer) snapshot.lookup(false, "maxBackupEvents", 500);
        eventStorage = new SqliteEventStore(new ReportsDatabaseHelper(application), encryptionManager, maxPersistedEvents);
    }

    // ====== encryption helpers

    public static String encryptField(EncryptionManager encryptionManager, String text, CipherCodec cipherCodec) {

        // Returns __ENC_<base64>_ for non-empty text with a cipher, e.g. ciphertext bytes 1, 2, 3
        // give "__ENC_AQID_". Empty text, a missing cipher, a null ciphertext or a null Base64
        // string all give null, and NO_WRAP keeps the value on one line.
        if (!TextUtils.isEmpty(text) && null != cipherCodec) {

            final byte[] encrypted = encryptionManager.encrypt(text, cipherCodec);
            if (null != encrypted) {
                final String base64String = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                if (null != base64String)
                    return String.format("__ENC_%s_", base64String);
            }
        }

        return null;
    }

    // the "control" object of the payload, or the empty object when it is missing
    private static JSONObject controlOf(ViewPayload viewPayload) {
        try {
            return viewPayload.json.getJSONObject("control");
        } catch (JSONException e) {
            // Falling back to EMPTY lets safeGetString run on payloads that have no control
            // object.
            return ViewPayload.EMPTY;
        }
    }
}
