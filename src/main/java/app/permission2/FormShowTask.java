/*
 * Completes a form-show request: on success or error it may log analytics, chosen by mode, then
 * clears the request's pending state and reports to the request's callback. Mode 1 logs a ShowForm
 * event with view type, form id and fast-loading flag, and mirrors it to a forwarding target when
 * one is enabled. Mode 2 records a success or failure outcome. Other modes log nothing.
 */
package app.permission2;

import org.json.JSONObject;
import remoteconfig.ForwardTarget;

public final class FormShowTask implements ResultCallback {
    public final ConfigState request;
    public final FormConfig config;
    public final String formId;
    public final int mode;

    public FormShowTask(ConfigState request, FormConfig config, int mode, String formId) {
        this.request = request;
        this.config = config;
        this.mode = mode;
        this.formId = formId;
    }

    @Override
    public void onError(ErrorStatus error) {
        // The third argument tells whether a pending value was set, so it must be read here,
        // before pending is nulled below. Without a config the view type falls back to
        // DisplayMode.none.
        if (mode == 2) {
            EventQueue.getInstance().record(formId, config != null ? config.viewType : DisplayMode.none, request.pending != null, EventQueue.Outcome.failure, error);
        }
        request.pending = null;
        request.clear();
        ConfigState.fail(error, request.callback);
    }

    @Override
    public void onSuccess() {
        if (config != null) {
            if (mode == 1) {
                EventQueue queue = EventQueue.getInstance();
                Enum viewType = config.viewType;
                // The flag is sent as the integer 1 or 0, not as a boolean.
                int fastLoading = config.isFastLoading ? 1 : 0;
                try {
                    JSONObject object = new JSONObject();
                    object.put("formViewType", viewType != null ? viewType.toString() : null);
                    object.put("formId", formId);
                    object.put("isFastLoadingForm", fastLoading);
                    Origin category;
                    StorageScope scope;
                    // category and scope are assigned inline so the forwarded record below reuses
                    // the same Origin.api and Session values.
                    queue.logEvent(new AnalyticsEvent(category = Origin.api, scope = StorageScope.Session, "ShowForm", object));
                    AnalyticsForwarder forwarder = queue.forwarder;
                    ForwarderSettings settings = forwarder.settings;
                    ForwarderConfig forwarderConfig;
                    ForwardTarget target;
                    AnalyticsRecord forwarded;
                    // Mirror the event to the forwarding target when one is configured and enabled
                    if (settings != null && (forwarderConfig = settings.config) != null && (target = forwarderConfig.target) != null && target.enabled) {
                        JSONObject payload = forwarder.buildPayload(object, target, category);
                        forwarded = new AnalyticsRecord(category, scope, (String) forwarder.settings.config.target.identifier, payload);
                    } else {
                        forwarded = null;
                    }
                    queue.logRecord(forwarded);
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            } else if (mode == 2) {
                EventQueue.getInstance().record(formId, config.viewType, request.pending != null, EventQueue.Outcome.success, null);
            }
        }

        request.pending = null;
        request.clear();

        ResultCallback callback = request.callback;
        if (callback != null) {
            // The callback is captured in a local and invoked on the main thread executor. Nothing
            // is posted when it is null.
            BackgroundExecutor.getInstance().mainThreadExecutor.execute(() -> callback.onSuccess());
        }
    }
}
