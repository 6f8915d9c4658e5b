/*
 * Static entry point to the monitoring agent: every call reads the single AgentCore held in
 * config, a SessionModule created when the class loads. start passes settings to that core.
 * getReplayUrl, reportCustomEvent and trackView check its initialized or started flag first and do
 * nothing while it is false, but setSessionCallback writes to the dispatcher regardless. start and
 * trackView surface failures as ViewTypeException, while reportCustomEvent and setSessionCallback
 * only log them.
 */
package agent;

import android.content.Context;
import android.view.View;

import app.analytics6.CustomEventSender;

import tasks.ErrorCodeException;

import views.ViewTypeException;

import app.device2.DeviceIdentity;

import app.init2.CallbackDispatcher;
import app.init2.IntegrationsConfigHandler;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import app.agent.ViewFilter;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class MonitoringSdk {
    public static final Logger2 logger = LoggerProvider.getLogger(MonitoringSdk.class);
    public static AgentCore config = new SessionModule();

    static  {
        if(MonitoringSdk.class.equals(Integer.valueOf(1))) {
            MonitoringSdk.config.eventQueue = null;
        }
    }

    /**
     * Returns null when the core is not initialized or no matching integration has a domain.
     * Otherwise the session id is read under the profileIdGenerator lock. If there is none, a
     * random UUID is stored there and copied into requestConfig.environment, so later calls reuse
     * that id. For domain d and id s the result is d/integration_id:s/replay?timeframe=month_1.
     */
    public static String getReplayUrl() {
        AgentCore core = MonitoringSdk.config;
        boolean initialized = core.initialized;
        String url = null;
        if(initialized) {
            String sessionId;
            if(!initialized) {
                sessionId = null;
            }
            else {
                DeviceIdentity store = core.profileIdGenerator;
                synchronized(store) {
                    sessionId = store.sessionId;
                }

                if(sessionId == null) {
                    DeviceIdentity newStore = core.profileIdGenerator;
                    synchronized(newStore) {
                        sessionId = UUID.randomUUID().toString();
                        newStore.sessionId = sessionId;
                    }

                    core.requestConfig.environment = sessionId;
                }
            }

            // The replay host is the domain of the "crashlytics" integration, if one is configured.
            IntegrationsConfigHandler integrationsConfig = core.sessionConfigurator;
            Collection<Map<String, String>> integrations = integrationsConfig.integrations;
            String domain = null;
            if(integrations != null && !integrations.isEmpty()) {
                Iterator<Map<String, String>> iterator = integrationsConfig.integrations.iterator();
                while(iterator.hasNext()) {
                    Map<String, String> integration = iterator.next();
                    String name = integration.get("");
                    // Matching ignores case and stops at the first hit, so only the first such
                    // entry's domain is used.
                    if(name != null && name.equalsIgnoreCase("crashlytics")) {
                        domain = integration.get("domain");
                        break;
                    }
                }
            }

            if(domain != null) {
                url = String.format("%s/integration_id:%s/replay?timeframe=month_1", domain, sessionId);
            }
        }

        return url;
    }

    /**
     * The initialized check runs before the null check. A null name is therefore ignored silently
     * before initialization and throws an uncaught NullPointerException afterwards. Failures while
     * sending are only logged.
     */
    public static void reportCustomEvent(String eventName, HashMap properties) {
        if(!MonitoringSdk.config.initialized) {
            return;
        }

        if(eventName == null) {
            throw new NullPointerException("Event name can\'t be null");
        }

        try {
            new CustomEventSender(eventName, MonitoringSdk.config.eventBus, properties).send();
        }
        catch(Throwable error) {
            MonitoringSdk.logger.logThrowable('e', "Failed reportCustomEvent", error);
        }
    }

    /**
     * A callback that is also a Context is held only through a WeakReference, so the dispatcher
     * does not keep it reachable. Any other callback, including null, is held strongly, and each
     * call clears the field it does not set.
     */
    public static void setSessionCallback(SdkEventListener callback) {
        try {
            CallbackDispatcher dispatcher = MonitoringSdk.config.eventDispatcher;
            if((((Object)callback)) instanceof Context) {
                dispatcher.weakCallback = new WeakReference<>(callback);
                dispatcher.primaryCallback = null;
            }
            else {
                dispatcher.primaryCallback = callback;
                dispatcher.weakCallback = null;
            }
        }
        catch(Throwable error) {
            MonitoringSdk.logger.logThrowable('e', "Failed setSessionCallback", error);
        }
    }

    /**
     * A ViewTypeException is logged and rethrown, unless it is an ErrorCodeException with code 1,
     * which ends start quietly. Any other Throwable is logged and wrapped in a new
     * ViewTypeException.
     */
    public static void start(StartupSettings settings) throws ViewTypeException {
        try {
            MonitoringSdk.logger.log('i', "start with StartupSettings=%s", settings);
            MonitoringSdk.config.start(settings);
        }
        catch(ViewTypeException error) {
            MonitoringSdk.logger.logThrowable('e', "Initialization process failed", error);
            if(error instanceof ErrorCodeException && ((ErrorCodeException)error).code == 1) {
                return;
            }

            throw error;
        }
        catch(Throwable error) {
            MonitoringSdk.logger.logThrowable('e', "Unexpected exception error", error);
            throw new ViewTypeException(error);
        }
    }

    /**
     * Does nothing until the core has started. A null view throws NullPointerException outside the
     * inner try, so it reaches the caller unwrapped. Otherwise the first ViewFilter in
     * pendingListeners that accepts the view ends the call. If none does, even with an empty list,
     * the ViewTypeException built from the view's class is logged, wrapped in another
     * ViewTypeException and rethrown.
     */
    public static void trackView(View view) {
        try {
            if(MonitoringSdk.config.started) {
                if(view == null) {
                    throw new NullPointerException("view can\'t be null");
                }

                try {
                    boolean accepted = false;
                    Iterator iterator = MonitoringSdk.config.pendingListeners.iterator();
                    while(iterator.hasNext()) {
                        Object filter = iterator.next();
                        accepted = ((ViewFilter)filter).accepts(view);
                        if(accepted) {
                            break;
                        }
                    }

                    if(accepted) {
                        return;
                    }

                    throw new ViewTypeException(view.getClass());
                }
                catch(Throwable error) {
                    MonitoringSdk.logger.logThrowable('e', "Failed trackView", error);
                    throw new ViewTypeException(error);
                }
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked ViewTypeException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
