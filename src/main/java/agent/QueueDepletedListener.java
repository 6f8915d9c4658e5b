package agent;

import app.agent2.EventDispatchTask;
import dispatch.TransportService;

import app.element.ActivityTracker;

import app.monitor2.PageLifecycleMonitor;

import app.events.UserEventTracker;

import app.agent.FragmentEventNotifier;
import app.agent.SessionListener;
import app.agent.DrariNoController;

import app.events5.TriggerRule;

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
        Iterator iterator = core.agentListeners.iterator();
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
        core.removeAgentListener(core.uiEventCollector);
        core.removeAgentListener(core.sessionManager);
        core.removeAgentListener(core.logSink);
        core.removeAgentListener(core.appEventListener);
        core.removeAgentListener(core.eventStore);
        core.removeAgentListener(core.sessionProperties);
        TransportService transport = core.transport;
        if(transport instanceof TransportService) {
            core.removeAgentListener(transport);
        }

        core.removeAgentListener(core.touchTracker);
        core.removeAgentListener(core.backgroundTracker);
        core.removeAgentListener(core.sessionTimer);
        TriggerRule recorder = core.recorder;
        if(recorder instanceof SessionListener) {
            core.removeAgentListener(((SessionListener)recorder));
        }

        DrariNoController sessionManager = core.sessionManager;
        FragmentEventNotifier stateListeners = core.stateListeners;
        if(sessionManager != null) {
            stateListeners.listeners.remove(sessionManager);
        }

        ActivityTracker appStateMonitor = core.appStateMonitor;
        Collection listeners = stateListeners.listeners;
        if(appStateMonitor != null) {
            listeners.remove(appStateMonitor);
        }

        UserEventTracker touchTracker = core.touchTracker;
        if(touchTracker != null) {
            listeners.remove(touchTracker);
        }

        PageLifecycleMonitor agentHub = core.agentHub;
        if(agentHub != null) {
            listeners.remove(agentHub);
        }
    }
}
