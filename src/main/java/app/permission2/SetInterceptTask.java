/*
 * When run, and only if the owner has a listener, records an intercept command as a session-scoped
 * analytics event named SetInterceptCallback. It builds a JSON object from the command name, id,
 * invite type, engagement type and any intercept options, then logs it on the event queue. If
 * forwarding is enabled in the configuration of the queue's forwarder, it also logs a second
 * record built from that object, named by the forwarding value. Any exception is logged rather
 * than thrown.
 */
package app.permission2;

import forms.FormOption;
import org.json.JSONObject;

public final class SetInterceptTask extends Task2 {

    public final InterceptOwner owner;
    public final String id;
    public final String inviteType;
    public final PromptType engagementType;
    public final InterceptBroadcaster.InterceptCommand action;
    public final InterceptOptions interceptOptions;


    public SetInterceptTask(InterceptOwner owner, InterceptBroadcaster.InterceptCommand action,
            String id, String inviteType, PromptType engagementType, InterceptOptions interceptOptions) {

        this.owner = owner;
        this.action = action;
        this.id = id;
        this.inviteType = inviteType;
        this.engagementType = engagementType;
        this.interceptOptions = interceptOptions;
    }


    @Override
    public final void run() {
        if (owner.listener != null) {
            EventQueue queue = EventQueue.getInstance();
            String method = action.name();
            // engagementType may be null. With org.json, put with a null value removes the key, so
            // a null id, inviteType or engagement type is simply left out of the object.
            String engagementTypeName = engagementType != null ? engagementType.toString() : null;
            AnalyticsRecord mirroredEvent = null;
            try {
                JSONObject object = new JSONObject();
                object.put("method", method);
                object.put("id", id);
                object.put("inviteType", inviteType);
                object.put("engagementType", engagementTypeName);
                if (interceptOptions != null) {
                    object.put("stickyMode", interceptOptions.stickyMode);
                    object.put("actionButtonsEnabled", interceptOptions.actionButtonsEnabled);
                    // deferredReason is written only when hasDeferredReason is set, so an absent
                    // reason is omitted rather than sent as a default.
                    if (interceptOptions.hasDeferredReason) {
                        object.put("deferredReason", interceptOptions.deferredReason);
                    }
                }
                Origin origin = Origin.callback;
                StorageScope scope = StorageScope.Session;
                queue.logEvent(new AnalyticsEvent(origin, scope, "SetInterceptCallback", object));

                // Also forward the event when forwarding is enabled in the configuration.
                EventForwarder forwarder = queue.eventForwarder;
                ConfigHolder holder = forwarder.configHolder;
                if (holder != null) {
                    SdkConfiguration configuration = holder.configuration;
                    if (configuration != null) {
                        FormOption forwarding = configuration.forwarding;
                        if (forwarding != null && forwarding.enabled) {
                            JSONObject forwardedPayload = forwarder.buildPayload(object, forwarding, origin);
                            mirroredEvent = new AnalyticsRecord(origin, scope,
                                    (String) forwarder.configHolder.configuration.forwarding.value, forwardedPayload);
                        }
                    }
                }
                // mirroredEvent stays null when forwarding is off or unconfigured, and it is still
                // passed to logRecord in that case.
                queue.logRecord(mirroredEvent);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }
}
