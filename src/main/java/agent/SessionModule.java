package agent;

import android.app.Activity;

import cache.Containers;
import config.EventReporter;
import app.device2.DeviceIdentity;
import device.DeviceInfo;
import app.events.EventInfo;
import events.EventLog;
import app.events.EventQueue;
import app.events.EventSynchronizer;
import inspect.ViewInspector;
import app.agent.ActivityLifecycleDispatcher;
import app.agent.OrientationChangedListener;
import lifecycle.ViewHierarchyProvider;
import locator.ServiceOptions;
import app.log2.Logger2;
import app.monitor2.PerformanceMonitor;
import monitor.TouchTracker;
import pipeline.ProcessorList;
import pipeline.ProcessorPipeline;
import pipeline.ViewResolver;
import analytics.events.BaseProcessor;
import analytics.events.ClickmapProcessor;
import analytics.events.ContentCaptureProcessor;
import analytics.events.CrashProcessor;
import analytics.events.CustomEventHandler;
import analytics.events.EditTextFocusAdapter;
import analytics.events.EventDescriber;
import analytics.events.EventRouter;
import analytics.events.FlutterProcessor;
import analytics.events.HybridTouchFilter;
import analytics.events.JsonPayloadProcessor;
import analytics.events.MaskingCanvasRenderer;
import analytics.events.PerformanceMetricsMonitor;
import analytics.events.RawCaptureFilter;
import analytics.events.ScreenEventFilter;
import analytics.events.SnapshotProcessor;
import analytics.events.StruggleProcessor;
import analytics.events.ThirdPartyHandler;
import analytics.events.TouchProcessor;
import analytics.events.TouchViewDescriber;
import analytics.events.TouchViewFinder;
import analytics.events.ViewInfoCreator;
import app.profiling.Sampler;
import profiling.SamplerProvider;
import runtime.ComponentRegistry;
import sensors.SensorRecorder;
import app.agent2.EventBatcher;
import app.agent2.ServiceContext;
import telemetry.AttributeStore;
import tracking.EventBus;
import app.events5.EventData;
import app.events5.EventStore;
import app.events5.TriggerRule;
import ui.UiContext;
import scheduler.UiDispatcher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionModule extends AgentCore
{
    /**
     * Guards currentActivity inside the action that onStartup posts to the UI dispatcher.
     */
    public static final Object activityLock = new Object();

    public MaskingCanvasRenderer store;
    public EventReporter eventReporter;
    public WeakReference<Activity> currentActivity;

    public SessionModule()
    {
    }

    /**
     * Before each event, checks whether the session has timed out from inactivity. If it has, the
     * session restarts and the event moves onto the new one.
     */
    @Override
    public final void onEvent(EventInfo eventinfo)
    {
        boolean flag = false;
        EventSynchronizer eventsynchronizer = pendingJobs;
        // A gap equal to the timeout already counts as expired. With timeoutMins 30 that is
        // 1,800,000 ms since lastActivity.
        if (System.currentTimeMillis() - eventsynchronizer.lastActivity >= TimeUnit.MINUTES.toMillis(eventsynchronizer.timeoutMins))
        {
            flag = true;
        }
        if (flag)
        {
            Object aobj[] = new Object[1];
            aobj[0] = eventsynchronizer.timeoutMins;
            EventSynchronizer.LOG.logMessage('w', "Restarting session after %d minutes of inactivity", aobj);
            // Pending native events are dropped only while draining is off.
            if (!eventsynchronizer.isDrainEnabled())
            {
                eventsynchronizer.nativeEvents.clear();
            }
            // Resetting lastActivity stops the next event from restarting the session again.
            eventsynchronizer.lastActivity = System.currentTimeMillis();
            eventsynchronizer.drainEnabled.set(false);
        }
        Logger2 logger = AgentCore.LOG;
        // flag maps only to 0 or 1, so the default branch is never taken.
        switch (((flag) ? 1 : 0))
        {
        default:
            return;

        case 0:
            logger.logMessage('d', "Session state is valid, continuing");
            return;

        case 1:
            DeviceIdentity deviceidentity = sessionIdGenerator;
            // The old id is read before restartSession, so the log names the session that ended.
            String s = deviceidentity.getSessionId();
            restartSession(false);
            logger.logMessage('s', "Restarting session %s due to user inactivity", s);
            // The event takes the new session's id and label, so it is not attributed to the
            // expired one.
            eventinfo.sessionId = deviceidentity.getSessionId();
            String label;
            synchronized (deviceidentity)
            {
                label = deviceidentity.label;
            }
            eventinfo.label = label;
            break;
        }
    }

    @Override
    public final void reset()
    {
    }

    /**
     * This also creates store and eventReporter. onStartup registers them and onShutdown
     * unregisters them, so this must run before either.
     */
    @Override
    public final ProcessorPipeline buildPipeline()
    {
        Object rendererLog = MaskingCanvasRenderer.LOG;
        PerformanceMonitor monitor = networkMonitor;
        store = new MaskingCanvasRenderer(monitor);
        Object reporterLog = EventReporter.LOG;
        AttributeStore attributes = DeviceInfo.getDeviceInfo(application);
        EventReporter reporter = eventReporter = new EventReporter(attributes);
        AgentCore.Components components = locator;
        MaskingCanvasRenderer renderer = store;
        boolean recording = recordingEnabled;
        ViewHierarchyProvider viewProvider = (ViewHierarchyProvider)components.getService(7);
        WebViewBridge webViewBridge = (WebViewBridge)components.getService(21);
        ComponentRegistry registry = (ComponentRegistry)components.getService(32);
        new SamplerProvider();
        ServiceOptions options = (ServiceOptions)components.getService(2);
        ViewInspector inspector = (ViewInspector)components.getService(16);
        EventLog eventLog = (EventLog)components.getService(19);
        Object resolverLog = ViewResolver.LOG;
        Containers.getInstance();
        Containers.Store resolverStore = new Containers.Store<>();
        // The resolver built here is shared by EventDescriber, TouchProcessor,
        // EditTextFocusAdapter and the touch chain.
        HashMap map = new HashMap<>();
        ViewResolver resolver = new ViewResolver(resolverStore, viewProvider, map, registry);
        Object metricsLog = PerformanceMetricsMonitor.LOG;
        Sampler sampler = SamplerProvider.DEFAULT;
        BaseProcessor metrics = new PerformanceMetricsMonitor(components, sampler);
        // Used only by ScreenEventFilter.
        AtomicBoolean screenFlag = new AtomicBoolean();
        HybridTouchFilter hybridFilter = new HybridTouchFilter(components);
        // The main list starts with hybridFilter, and later stages are appended in the order
        // written.
        ProcessorPipeline.Builder builder = new ProcessorPipeline.Builder(hybridFilter);
        Object describerLog = EventDescriber.LOG;
        UiContext uiContext = new UiContext();
        builder.add(new EventDescriber(renderer, reporter, components, resolver, uiContext));
        Object flutterLog = FlutterProcessor.LOG;
        Containers.getInstance();
        Containers.Registry flutterRegistry = new Containers.Registry<>();
        builder.add(new FlutterProcessor(components, flutterRegistry));
        builder.add(new JsonPayloadProcessor(components));
        Object clickmapLog = ClickmapProcessor.LOG;
        Containers.getInstance();
        Containers.Registry clickmapRegistry = new Containers.Registry<>();
        builder.add(new ClickmapProcessor(components, webViewBridge, clickmapRegistry, inspector, false));
        builder.add(new StruggleProcessor(components));
        builder.add(new TouchViewFinder(components));
        Object touchLog = TouchProcessor.LOG;
        Containers.getInstance();
        Containers.Index index = new Containers.Index<>();
        Containers.getInstance();
        Containers.Store touchStore = new Containers.Store<>();
        builder.add(new TouchProcessor(components, index, touchStore, recording, resolver));
        Object contentLog = ContentCaptureProcessor.LOG;
        Containers.getInstance();
        Containers.Store contentStore = new Containers.Store<>();
        builder.add(new ContentCaptureProcessor(components, contentStore));
        builder.add(new ViewInfoCreator(components, options));
        Object focusLog = EditTextFocusAdapter.LOG;
        Containers.getInstance();
        Containers.Store focusStore = new Containers.Store<>();
        builder.add(new EditTextFocusAdapter(resolver, focusStore, components));
        builder.add(new ScreenEventFilter(screenFlag));
        builder.add(new ThirdPartyHandler());
        builder.add(new RawCaptureFilter());
        builder.add(new EventRouter(eventLog));
        // This same metrics instance is also the last stage of all three chains below.
        builder.add(metrics);
        builder.add(new SnapshotProcessor(components));

        // three chains that all end in the shared metrics stage
        BaseProcessor crashChain = new HybridTouchFilter(components);
        crashChain.head = true;
        BaseProcessor crashStage = new CrashProcessor(components);
        crashChain.next = crashStage;
        BaseProcessor crashRouter = new EventRouter(eventLog);
        crashStage.next = crashRouter;
        crashRouter.next = metrics;
        metrics.next = new SnapshotProcessor(components);

        // Each chain gets its own registry, index and store containers, separate from those of the
        // main list.
        BaseProcessor touchChain = new HybridTouchFilter(components);
        touchChain.head = true;
        Containers.getInstance();
        Containers.Registry chainRegistry = new Containers.Registry<>();
        BaseProcessor clickStage = new ClickmapProcessor(components, webViewBridge, chainRegistry, inspector, false);
        touchChain.next = clickStage;
        Containers.getInstance();
        Containers.Index chainIndex = new Containers.Index<>();
        Containers.getInstance();
        Containers.Store chainStore = new Containers.Store<>();
        BaseProcessor touchStage = new TouchProcessor(components, chainIndex, chainStore, recording, resolver);
        clickStage.next = touchStage;
        BaseProcessor describeStage = new TouchViewDescriber();
        touchStage.next = describeStage;
        describeStage.next = metrics;
        metrics.next = new SnapshotProcessor(components);

        HybridTouchFilter customChain = new HybridTouchFilter(components);
        customChain.head = true;
        BaseProcessor customRouter = new EventRouter(eventLog);
        customChain.next = customRouter;
        BaseProcessor customStage = new CustomEventHandler(registry);
        customRouter.next = customStage;
        customStage.next = metrics;
        // This is the last of three assignments to metrics.next, so it replaces the ones made for
        // the crash and touch chains.
        metrics.next = new SnapshotProcessor(components);

        ProcessorList processors = builder.processors;
        // The chains are passed touch first, then crash, then custom, which differs from the order
        // they are built in.
        return new ProcessorPipeline(processors, touchChain, crashChain, customChain);
    }

    @Override
    public final void onShutdown()
    {
        // Clears and forgets the held activity. Unregistering eventReporter undoes the
        // registration made in onStartup.
        Reference reference = currentActivity;
        if (reference != null)
        {
            reference.clear();
            currentActivity = null;
        }
        EventReporter eventreporter = eventReporter;
        dataStore.unregister(eventreporter);
    }

    @Override
    public final void onStartup()
    {
        activityCallbacks.addActivityListener(gestureTracker);
        EventReporter eventreporter = eventReporter;
        dataStore.register(eventreporter);
        activityCallbacks.addActivityListener(touchTracker);
        activityCallbacks.addActivityListener(sessionManager);
        activityCallbacks.addActivityListener(gestureRecorder);
        ActivityLifecycleDispatcher dispatcher = activityCallbacks;
        TouchTracker tracker = touchTracker;
        // The tracker also gets the activity-removed callback, but only when it is present.
        if (tracker != null)
        {
            Object aobj[] = { tracker };
            ActivityLifecycleDispatcher.LOG.logMessage('i', "New Activity removed listener %s added", aobj);
            dispatcher.activityRemovedListeners.add(tracker);
        }
        ActivityLifecycleDispatcher dispatcher1 = activityCallbacks;
        SensorRecorder recorder = sensorRecorder;
        if (recorder != null)
        {
            Object aobj1[] = { recorder };
            ActivityLifecycleDispatcher.LOG.logMessage('i', "New Activity removed listener %s added", aobj1);
            dispatcher1.activityRemovedListeners.add(recorder);
        }
        memoryListener.addListener(new OrientationChangedListener() {
            @Override
            public final void onOrientationChanged(int orientation)
            {
                // 0 maps to "Undefined" and 2 to "Landscape". Any other value, 1 included, maps to
                // "Portrait".
                String s = "Portrait";
                if (orientation != 0)
                {
                    if (orientation == 2)
                    {
                        s = "Landscape";
                    }
                } else
                {
                    s = "Undefined";
                }
                AttributeStore attributestore = DeviceInfo.getDeviceInfo(SessionModule.this.application);
                attributestore.put(s, "orientation");
            }
        });
        memoryListener.addListener(store);
        memoryListener.addListener(agentHub);
        // Callbacks are registered only after all listeners are added, so the first lifecycle
        // callback already reaches them.
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        uiDispatcher.post(new UiDispatcher.UiAction() {
            @Override
            public final void execute()
            {
                // If a still-live activity is held, it is reported once as ActivityLoaded and the
                // reference is dropped. If there is none, sessionManager gets an empty view list.
                synchronized (SessionModule.activityLock)
                {
                    Reference reference = currentActivity;
                    if (reference != null)
                    {
                        Activity activity = (Activity)reference.get();
                        if (activity != null)
                        {
                            EventData eventdata = new EventData("activity");
                            eventdata.setProperty(activity, "ActivityLoaded");
                            eventStore.dispatch(EventBus.EventType.ActivityLoaded, eventdata);
                            currentActivity = null;
                            return;
                        }
                    }
                    sessionManager.updateViews(Collections.emptyList());
                }
            }
        });
    }

    @Override
    public final void applyStartOptions(StartupSettings startupsettings)
    {
    }

    @Override
    public final TriggerRule createRecorder()
    {
        // Each call builds a new queue and EventStore, sharing only the core services passed in.
        EventQueue eventqueue = new EventQueue<>();
        AgentCore.LiteModeAction liteModeAction = new AgentCore.LiteModeAction(DeviceInfo.getDeviceInfo(application), dataStore);
        return new EventStore(application, appStateMonitor, eventqueue, deviceInfo, jobQueue, sessionStarter, sessionProperties, requestConfig, configValues, networkMonitor, liteModeAction, new ServiceContext(application), locator, new EventBatcher(globalState, null));
    }
}
