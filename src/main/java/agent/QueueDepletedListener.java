/*
 * Responds to onDispatch from EventDispatchTask by shutting down the agent's listeners. It first
 * tells every agent lifecycle listener to close, then detaches the agent's own components from the
 * agent listeners and from the state listener collection.
 */
package agent;

import app.agent2.EventDispatchTask;
import app.agent2.SoltefenService;

import app.element.ActivityTracker;

import app.monitor2.PageLifecycleMonitor;

import app.events.UserEventTracker;

import app.agent.FragmentEventNotifier;
import app.agent.SessionListener;
import app.agent.DrariNoController;

import app.events5.TriggerRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class QueueDepletedListener implements EventDispatchTask.DispatchListener {
    public final AgentCore agent;

    public QueueDepletedListener(AgentCore agent) {
        super();
        this.agent = agent;
    }

    @Override
    public final void onDispatch() {
        AgentCore core = this.agent;
        // Iterates over a copy so listeners may remove themselves from agentLifecycleListeners
        // during onClose. An exception from one listener is logged and the rest are still
        // notified.
        Iterator iterator = new ArrayList(core.agentLifecycleListeners).iterator();
        while(iterator.hasNext()) {
            SessionListener listener = (SessionListener)iterator.next();
            try {
                listener.onClose();
            }
            catch(Exception error) {
                AgentCore.LOG.logThrowable('e', "failed notifying queue depleted for listener %s", error, listener);
            }
        }

        core.removeAgentListener(core.appStateMonitor);
        core.removeAgentListener(core.captureEngine);
        core.removeAgentListener(core.drariNoController);
        core.removeAgentListener(core.remoteLogger);
        core.removeAgentListener(core.eventBus);
        core.removeAgentListener(core.eventStore);
        core.removeAgentListener(core.sessionScheduler);
        // transport and recorder are removed only when they pass the instanceof test, which also
        // skips a null value.
        SoltefenService transport = core.transport;
        if(transport instanceof SoltefenService) {
            core.removeAgentListener(transport);
        }

        core.removeAgentListener(core.touchTracker);
        core.removeAgentListener(core.backgroundTracker);
        core.removeAgentListener(core.sessionTimer);
        TriggerRule recorder = core.recorder;
        if(recorder instanceof SessionListener) {
            core.removeAgentListener(((SessionListener)recorder));
        }

        // Four components are taken out of stateListeners.listeners, each only when non-null:
        // drariNoController, appStateMonitor, activityHistory and touchTracker.
        DrariNoController sessionManager = core.drariNoController;
        FragmentEventNotifier stateListeners = core.stateListeners;
        if(sessionManager != null) {
            stateListeners.listeners.remove(sessionManager);
        }

        ActivityTracker appStateMonitor = core.appStateMonitor;
        Collection listeners = stateListeners.listeners;
        if(appStateMonitor != null) {
            listeners.remove(appStateMonitor);
        }

        UserEventTracker touchTracker = core.activityHistory;
        if(touchTracker != null) {
            listeners.remove(touchTracker);
        }

        PageLifecycleMonitor agentHub = core.touchTracker;
        if(agentHub != null) {
            listeners.remove(agentHub);
        }
    }
}
