/*
 * Connects WebViews to page scripts. accepts checks a view, installs a JavaScript interface on an
 * eligible WebView and records it. onEvent and applyConfiguration rebuild the JSON context that
 * scripts read through getContext. onEvent supplies the app id, CUID path and session id from
 * services and metadata. applyConfiguration keeps those values and only switches the recording and
 * DOM flags from remote configuration. hybridDisabled comes from remote configuration and
 * hybridMode from service configuration, and both gate accepts.
 */
package agent;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.config4.Config;
import app.device2.DeviceIdentity;
import views.ViewTypeException;
import app.agent.ErrorListener;
import app.agent.MaskViewProperty;
import app.agent.SessionListener;
import app.agent.ViewFilter;
import app.element.ServiceLocator;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.agent2.ServiceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewBridge implements SessionListener, ViewFilter, ErrorListener
{
    public static final Logger2 log = LoggerProvider.getLogger(WebViewBridge.class);
    public final JsContext jsContext;
    /**
     * Synchronized list of MaskViewProperty entries, one per accepted WebView hash code.
     */
    public final List registeredViews;
    public boolean hybridDisabled;
    /**
     * Boxed and null until onEvent runs; accepts unboxes it, which throws on null, so onEvent must
     * run first.
     */
    public Boolean hybridMode;

    public WebViewBridge()
    {
        hybridDisabled = false;
        registeredViews = (List)Collections.synchronizedList(new ArrayList<>());
        jsContext = new JsContext();
    }

    @Override
    public final boolean accepts(View view) throws ViewTypeException
    {
        // A view that is not a WebView is simply not accepted. The checks below throw instead of
        // returning false, in this order: hybrid mode disabled remotely, no settings or JavaScript
        // off, hybrid mode not set.
        if (!(view instanceof WebView))
        {
            return false;
        }
        WebView webview = (WebView)view;
        if (hybridDisabled)
        {
            Object aobj1[] = new Object[0];
            log.logMessage('i', "Hybrid mode is disabled from remote configuration", aobj1);
            throw new ViewTypeException("Hybrid mode is disabled from remote configuration tracking WebView failed!");
        }
        Object obj = webview.getSettings();
        if (obj == null || !((WebSettings) (obj)).getJavaScriptEnabled())
        {
            throw new ViewTypeException("Please enable JavaScript. etc: webView.getSettings().setJavaScriptEnabled(true)");
        }
        if (!hybridMode)
        {
            throw new IllegalStateException("Please set hybridMode() in the StartupSettings");
        }
        // The interface object is the single jsContext, so every accepted WebView reads the same
        // context.
        webview.addJavascriptInterface(jsContext, "glassboxMobileBridge");
        // Only the hash-code slot is filled, so the contains check keeps a WebView that is
        // accepted again from being listed twice, as far as MaskViewProperty's equality uses that
        // field.
        obj = new MaskViewProperty(-1, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(webview.hashCode()), null, true);
        if (!registeredViews.contains(obj))
        {
            registeredViews.add(obj);
        }
        return true;
    }

    @Override
    public final HashSet getDependencies()
    {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void onOpen()
    {
    }

    @Override
    public final void onClose()
    {
    }

    @Override
    public final void onEvent(ServiceLocator locator)
    {
        DeviceIdentity deviceidentity = (DeviceIdentity)locator.getService(22);
        ServiceConfig serviceConfig = (ServiceConfig)locator.getService(3);
        hybridMode = (Boolean)serviceConfig.getValueOrDefault(Boolean.valueOf(false), "isHybridMode");
        String obj;
        String cuid;
        boolean flag;
        boolean flag1;
        if (((Boolean)serviceConfig.getValueOrDefault(Boolean.valueOf(false), "monitorSession")).booleanValue())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        flag1 = ((Boolean)serviceConfig.getValueOrDefault(Boolean.valueOf(false), "domRecordingEnabled")).booleanValue();
        obj = (String)serviceConfig.getMetadata("appid");
        cuid = (String)serviceConfig.getMetadata("CUID");
        // A non-empty CUID gains a trailing slash so it fits the report path: "abc" gives
        // "/abc/thickclient/report/...", while null or empty gives "/thickclient/report/...".
        if (cuid != null && !cuid.isEmpty())
        {
            cuid = cuid.concat("/");
        } else
        {
            cuid = "";
        }
        String sessionId = deviceidentity.getSessionId();
        jsContext.updateContext(obj, cuid, sessionId, flag, flag1);
    }

    @Override
    public final void applyConfiguration(Config config)
    {
        hybridDisabled = ((Boolean)config.getOrDefault(Boolean.valueOf(false), "disableHybridMode")).booleanValue();
        boolean flag = ((Boolean)config.getOrDefault(Boolean.valueOf(false), "monitorSession")).booleanValue();
        JsContext jscontext = jsContext;
        // With monitorSession off, both flags become false, which also makes the context report
        // the fixed session id. With it on, DOM recording follows takeSnapshot (default true),
        // replacing the value onEvent took from domRecordingEnabled.
        if (!flag)
        {
            jscontext.updateContext(jscontext.appId, jscontext.cuid, jscontext.sessionId, false, false);
            return;
        } else
        {
            boolean flag1 = ((Boolean)config.getOrDefault(Boolean.valueOf(true), "takeSnapshot")).booleanValue();
            jscontext.updateContext(jscontext.appId, jscontext.cuid, jscontext.sessionId, true, flag1);
            return;
        }
    }

    @Override
    public final void onError(Throwable throwable)
    {
    }

    public static final class JsContext
    {
        public String contextJson;
        public String appId;
        public String sessionId;
        public String cuid;

        public static String buildContext(String appId, String cuidPath, String sessionId, boolean recordingEnabled, boolean domRecordEnabled) throws JSONException
        {
            JSONObject object = new JSONObject();
            object.put("sessionId", sessionId);
            JSONObject config = new JSONObject();
            config.put("recordingEnabled", recordingEnabled);
            config.put("domRecordEnabled", domRecordEnabled);
            config.put("mobileReportURI", String.format("/%sthickclient/report/%s/glassbox", cuidPath, appId));
            object.put("config", config);
            // org.json writes each / as \/, so stripping backslashes leaves the report URI with
            // plain slashes.
            return object.toString().replace("\\", "");
        }

        public final void updateContext(String appId, String cuid, String sessionId, boolean recordingEnabled, boolean domRecordEnabled)
        {
            try
            {
                // The fields are set before building, so after a JSONException they hold the new
                // values while contextJson keeps the previous one.
                this.appId = appId;
                this.cuid = cuid;
                this.sessionId = sessionId;
                // a disabled recording reports the placeholder session id
                contextJson = buildContext(appId, cuid, !recordingEnabled ? "11111111-1111-1111-1111-111111111111" : sessionId, recordingEnabled, domRecordEnabled);
            }
            catch (JSONException exception)
            {
                WebViewBridge.log.logThrowable('e', "failed to build jsContext", exception);
            }
        }

        @JavascriptInterface
        public String getContext()
        {
            // Called from page JavaScript through the interface added in accepts; each call is
            // logged at debug level, and the result is null until a context has been built
            // successfully.
            WebViewBridge.log.logMessage('d', contextJson);
            return contextJson;
        }
    }
}
