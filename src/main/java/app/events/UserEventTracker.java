/*
 * Central tracker that turns touch, activity, fragment, orientation, key and bus events into
 * EventInfo records and runs them through the processing pipeline via EventWorker. An event either
 * goes to the session scheduler or runs inline on the caller's thread; in both cases the worker
 * stores it afterwards. Activity and fragment events are scheduled with renderDelayMs so the
 * screen can render first. The constructor registers the bus listeners, which call back into
 * processEvent and EventWorker. lastTouchedView and the session's ready flag are the mutable state
 * shared across callbacks.
 */
package app.events;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import app.agent.ActivityEventListener;
import app.agent.FragmentEventListener;
import app.agent.OrientationChangedListener;
import app.agent.RulesListener;
import app.agent.VisibilityListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import agent.AgentCore;
import app.device2.DeviceIdentity;
import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events5.ActionType;
import app.events5.BaseEventStore;
import app.events5.EventBus2;
import app.events5.EventData;
import app.events5.FatalExceptionListener;
import app.events5.TrackingContext;
import app.events5.TriggerRule;
import app.init2.OutOfMemoryHandler;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.TreeNode;
import app.masking.TreeNodes;
import app.monitor2.GestureTracker;
import app.drarino.ViewSource;
import util.CollectionUtils;
import app.view.ViewProvider;
import app.window.CaptureComponent;
import app.window.TouchEvent;
import app.window.TouchTarget;
import analytics.events.BaseProcessor;
import scheduler.SessionEvents;
import tasks.TaskAlreadyScheduledException;
import tasks.TaskCheckedException;
import tasks.TaskRuntimeException;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Receives user interaction, lifecycle and bus events, turns them into event records
 * and runs them through the processing pipeline.
 */
public final class UserEventTracker implements CaptureComponent.Entry, ActivityEventListener,
        VisibilityListener, OrientationChangedListener, ConfigConsumer, FragmentEventListener {
    public static final Logger2 LOG = LoggerProvider.getLogger(UserEventTracker.class);

    /**
     * Defaults to 700 ms and is replaced by screenRenderTimeDelayMs on each configuration update;
     * it delays activity and fragment event tasks.
     */
    public long renderDelayMs = 700L;
    public final ServiceLocator featureFlags;
    public final RulesListener lifecycle;
    public final TreeNodes pipeline;

    public final SessionEvents scheduler;
    public final DeviceIdentity screenNameProvider;
    public final GestureTracker traceRecorder;
    public final TriggerRule eventStore;
    public final OutOfMemoryHandler errorHandler;
    public final ActivityTracker sessionState;
    /**
     * Both touch callbacks use this field to drop a touch whose target equals the previous one.
     */
    public TouchTarget lastTouchedView;

    public UserEventTracker(TriggerRule eventStore, TreeNodes processorPipeline, SessionEvents scheduler,
                            DeviceIdentity screenNameProvider, EventBus2 eventListener, ActivityTracker sessionState, OutOfMemoryHandler errorHandler,
                            TrackingContext crashingRiverTracker, GestureTracker traceRecorder,
                            ServiceLocator featureFlags, AgentCore agent) {
        this.pipeline = processorPipeline;
        this.scheduler = scheduler;
        this.screenNameProvider = screenNameProvider;
        this.eventStore = eventStore;
        this.sessionState = sessionState;
        this.errorHandler = errorHandler;
        this.traceRecorder = traceRecorder;
        this.featureFlags = featureFlags;
        this.lifecycle = agent;
        // Listeners are registered only after every field is set, because each listener keeps this
        // tracker and may call it as soon as the bus delivers an event. The error listener is
        // wrapped in a FatalExceptionListener together with the tracking context.
        eventListener.addListener(EventBus2.EventType.Error, new FatalExceptionListener(crashingRiverTracker, new ErrorEventListener(this)));
        eventListener.addListener(EventBus2.EventType.ViewFocusedChanged, new ViewFocusListener(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.WebViewEvent, new HybridDomEventHandler(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.DialogPopup, new DialogEventHandler(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.StartScreenName, new StartScreenNameHandler(this));
        eventListener.addListener(EventBus2.EventType.Custom, new CustomEventHandler(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.PayLoad, new PayloadEventHandler(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.PageUnload, new PageUnloadEventHandler(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.Debug, new DebugEventListener(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.Background, new AppBackgroundListener(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.DomBlob, new DomBlobListener(this,screenNameProvider));
        eventListener.addListener(EventBus2.EventType.Stats, new DeviceStatsListener(this,screenNameProvider));
    }

    @Override
    public void applyConfiguration(Config updatedConfig) {
        renderDelayMs = updatedConfig.getNumber("screenRenderTimeDelayMs", 700L).longValue();
    }

    @Override
    public HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public void onStarted(String name) {
    }

    @Override
    public void onCreated(String name) {
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        Object[] args = new Object[0];
        LOG.logMessage('d', "onActivityResumed", args);
    }

    @Override
    public void onActivityTitled(Activity activity, String screenName) {
        // The time is taken when the title arrives, not when the delayed task runs. For example, a
        // title at t is recorded as t rather than t+700 with the default delay.
        long swapTime = System.currentTimeMillis();
        traceRecorder.trackScreen(screenName);
        SessionEvents.SessionEventType eventType = SessionEvents.SessionEventType.Activity;
        Runnable eventGen = new ActivityEventTask(this, activity, swapTime);
        try {
            // If the scheduler refuses the task because one is already scheduled, the activity
            // event is dropped after logging.
            scheduler.schedule(renderDelayMs, eventType, eventGen, true);
        } catch (TaskAlreadyScheduledException e) {
            Object[] args = new Object[]{eventType};
            LOG.logThrowable('s', "Could not schedule task %s due to exception", e, args);
        }
    }

    @Override
    public void onActivityNamed(Activity activity, String screenName) {
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onTouchEvent(TouchTarget touchTarget, TouchEvent.Source source, ActionType actionType, View touchedView) {
        EventInfo event;
        // A null target takes the same drop branch as a repeat, so the log then shows the previous
        // target.
        if (touchTarget != null && !touchTarget.equals(lastTouchedView)) {
            event = new EventInfo(screenNameProvider.getSessionId(), touchTarget, actionType, touchedView);
            event.sourceElement = source;
            sendEvent(event, EventType.Touch);
            lastTouchedView = touchTarget;
        } else {
            LOG.logMessage('w', "drop event after repeat it %s", lastTouchedView);
        }
    }

    @Override
    public void onTouchChanged(TouchEvent.Source source, ActionType actionType, View touchedView) {
        if (source != null && !source.equals(lastTouchedView)) {
            sendEvent(new EventInfo(screenNameProvider.getSessionId(), source, actionType, touchedView), EventType.Touch);
            lastTouchedView = source;
        } else {
            LOG.logMessage('w', "drop event after repeat it %s", lastTouchedView);
        }
    }

    public void sendEvent(EventInfo event, EventType eventType) {
        // The service registered under id 29 is cast to ViewProvider; only whether it is null
        // matters here.
        ViewProvider viewSource = (ViewProvider) featureFlags.getService(29);
        int state = sessionState.getCurrentState();
        // Events are scheduled unless the activity state is 2, 3 or 4 and no view provider is available
        boolean persist = state != 3
                && state != 2
                && state != 4 || viewSource != null;
        // Example: state 3 with no provider gives persist false, so the event runs inline on the
        // calling thread. State 1 gives true, so the event is scheduled.
        processEvent(eventType, event, persist);
    }

    /**
     * persist chooses only between scheduling and running inline: run() also stores the event.
     * Scheduling uses zero delay.
     */
    public void processEvent(EventType eventType, EventInfo event, boolean persist) {
        EventWorker worker = new EventWorker(event, eventType);
        if (persist) {
            try {
                scheduler.schedule(0L, SessionEvents.SessionEventType.Event, worker, false);
            } catch (TaskAlreadyScheduledException e) {
                Object[] args = new Object[]{event.type, e.getMessage()};
                LOG.logMessage('e', "could not start processing event %s due to exception %s", args);
                LOG.logMessage('d', "Attempting recovery for event %s", event.type);
                // On refusal, the worker runs synchronously on the caller's thread from the
                // pipeline header and still stores the event.
                worker.runEvent(pipeline.getHeader(), true);
            }
        } else {
            worker.run();
        }
    }

    /**
     * Runs the worker synchronously; the caller, ActivityEventTask, is already executing as a
     * scheduled task.
     */
    public void dispatchViewEvent(View view, Activity activity, long timestamp, boolean fromTilt, EventType eventType) {
        // The positive timestamp passed in is kept by EventWorker, so the event carries the time
        // the title arrived.
        EventInfo event = new EventInfo(screenNameProvider.getSessionId(), activity.getClass(), view, timestamp);
        if (fromTilt) {
            event.fromTilt = true;
        }
        new EventWorker(event, eventType).run();
    }

    @Override
    public void onDestroyed(final String fragmentName, final EventData data) {
        final SessionEvents.SessionEventType stage = SessionEvents.SessionEventType.Fragment;
        try {
            // Fragments flagged as system components produce no event or screen trace.
            if (Boolean.TRUE.equals(data.getProperty("isSystemComponent"))) {
                LOG.logMessage('w',"Ignoring fragment %s as it is a system fragment",fragmentName);
                return;
            }
            scheduler.schedule(renderDelayMs, stage, new Runnable() {
                @Override
                public void run() {
                    traceRecorder.trackScreen(fragmentName);
                    View secondView = data.secondaryView;
                    ArrayDeque<ViewSource> mutableList = sessionState.getActiveViews();
                    // With more than one active view source, the last one in the deque's iteration
                    // order supplies the secondary view. With zero or one, data.secondaryView
                    // stays.
                    if (mutableList.size() > 1) {
                        // Use the view of the last active view source, if any
                        ViewSource lastSource = null;
                        if (!CollectionUtils.isNullOrEmpty(mutableList)) {
                            Iterator it = mutableList.iterator();
                            while (it.hasNext()) {
                                lastSource = (ViewSource) it.next();
                            }
                        }
                        if (lastSource != null)
                            secondView = lastSource.getView();
                    }
                    EventInfo event = new EventInfo(secondView, data.view, screenNameProvider.getSessionId());
                    // Runs inline because this code already executes as the scheduled fragment
                    // task.
                    processEvent(EventType.Fragment, event, false);
                }
            }, true);
        } catch (Exception e) {
            // The broad catch covers both a refused schedule and failures while reading data, such
            // as the isSystemComponent lookup.
            LOG.logThrowable('e', "Could not schedule task %s due to exception", e, stage);
        }
    }

    @Override
    public void onOrientationChanged(int newOrientation) {
        LOG.logMessage('d', "On Orientation changed");
        // A detached session or an empty view stack means the app is in the background, so no tilt
        // event is sent.
        if (sessionState.detached || sessionState.viewStack.isEmpty()) {
            LOG.logMessage('d', "Detected application orientation change while application is background. not sending tilt event");
        } else {
            EventInfo event = new EventInfo(screenNameProvider.getSessionId(), newOrientation);
            // Raises the flag that the next ActivityEventTask reads and clears to mark its event
            // as tilt-triggered.
            sessionState.ready.compareAndSet(false, true);
            sendEvent(event, EventType.Tilt);
        }
    }

    @Override
    public void onConnected(Object sensorEventData) {
        Object[] args = new Object[]{sensorEventData};
        LOG.logMessage('d', "connected to detector %s", args);
    }

    @Override
    public void onShow() {
        Object[] args = new Object[0];
        LOG.logMessage('d', "On Menu Key clicked", args);
    }

    @Override
    public void onHide() {
        Object[] args = new Object[0];
        LOG.logMessage('d', "On Back Key clicked", args);
        // The back-key event is anchored on the session's current root view and processed inline.
        EventInfo event = new EventInfo(screenNameProvider.getSessionId(), sessionState.getRootView());
        processEvent(EventType.Key, event, false);
    }

    public static void applyEventType(UserEventTracker processor, EventInfo eventInfo, EventType eventType) {
        // flags is 1 for Web events; otherwise it is 6 when the anchor view is a WebView and 2 for
        // any other anchor.
        eventInfo.flags = EventType.Web == eventType ? 1 :
                (eventInfo.anchorView instanceof WebView ? 6 : 2);
    }

    @Override
    public void onResumed(String fragmentName, EventData data) {
    }

    @Override
    public void onPaused(String fragmentName, EventData data) {
    }

    /**
     * Carries one event and its type through the pipeline. It is used both as a scheduled Runnable
     * and called directly through runEvent with a chosen head node.
     */
    public final class EventWorker implements Runnable {
        public final EventType eventType;
        public final EventInfo event;

        public EventWorker(EventInfo event, EventType eventType) {
            this.eventType = eventType;
            this.event = event;
            // A positive timestamp set by the caller is kept. Otherwise, Web events take the touch
            // info time, PayLoad events take the raw data start time, and all others take the
            // current time.
            if (event.timestamp > 0L) {
                Object[] args = new Object[]{eventType};
                LOG.logMessage('d', "skip set timestamp for method=%s", args);
            } else {
                event.timestamp = eventType == EventType.Web ? event.touchInfo.timestamp : (eventType == EventType.PayLoad ?
                        event.rawData.startTime : System.currentTimeMillis());
            }
        }

        @Override
        public void run() {
            runEvent(pipeline.getHeader(), true);
        }

        /**
         * The steps run in order: notify the lifecycle listener, process through the pipeline from
         * head, set the flags, store if persist is true, then reset the lifecycle listener.
         */
        public void runEvent(TreeNode head, boolean persist) {
            EventType eventType = this.eventType;
            UserEventTracker processor = UserEventTracker.this;
            EventInfo event = this.event;
            try {
                try {
                    LOG.logMessage('d', "Processing start for event %s", event.type);
                    processor.lifecycle.onEvent(event);
                    System.currentTimeMillis();
                    BaseProcessor head2 = (BaseProcessor) head;
                    // head must be a BaseProcessor; the cast throws otherwise, and the generic
                    // catch below logs that.
                    head2.process(eventType, event);
                    // The flags are set after pipeline processing and before storing, so the
                    // stored record carries them.
                    applyEventType(processor, event, eventType);
                    if (persist) {
                        ((BaseEventStore) processor.eventStore).store(event);
                    }
                    System.currentTimeMillis();
                    processor.lifecycle.reset();
                } catch (TaskCheckedException checkedException) {
                    LOG.logMessage('e', checkedException.getMessage());
                } catch (TaskRuntimeException runtimeException) {
                    LOG.logMessage('e', "Aborted exception : %s", runtimeException.getMessage());
                } catch (Exception e) {
                    LOG.logThrowable('e', "Failed processing event", e);
                } catch (OutOfMemoryError oom) {
                    processor.errorHandler.handleOutOfMemory(oom);
                }
            } finally {
                LOG.logMessage('d', "Processing end for event %s", event.type);
            }
        }

        @Override
        public String toString() {
            return "User Event Processor Event Worker runnable";
        }
    }
}
