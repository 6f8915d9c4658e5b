/*
 * Sends HTTP requests for configuration and report uploads through one HttpTransport, composing
 * URLs from the agent's account or process id and version. A single RequestParams holds the cookie
 * map and the query string that every request carries, and a single header map is reused. Each
 * call therefore rewrites the query and updates cookies and headers that later calls also see.
 * Configuration fetches pass through parseConfigResponse, which turns status codes into a body or
 * an exception, and the upload methods return whether the response was acceptable.
 */
package app.agent2;

import android.text.TextUtils;
import agentinfo.AgentInfo;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;

import app.config4.EncryptionManager;
import app.core.MessageBuilder;
import app.events5.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.net3.HttpResponse;
import app.net3.HttpTransport;
import net.Transport;
import tasks.ApplicationNotDefinedException;
import stats.RequestContext;

public final class ReportClient implements HttpRequest {
    public static final Logger2 logger = LoggerProvider.getLogger(ReportClient.class);
    public final AgentInfo config;
    public final Transport transport;
    public final JsonMapper configListener;
    public final EncryptionManager settings;
    /**
     * Shared by all calls, and its query is overwritten before each request.
     */
    public final RequestParams params;
    /**
     * Headers put by one call stay for later ones; for example, a correlation UUID or group key
     * set by sendJson is still present for a following sendBatch.
     */
    public final HashMap headers;

    public ReportClient(HttpTransport transport2, AgentInfo agentInfo, JsonMapper configListener2, EncryptionManager settings2, String cookies) {
        config = agentInfo;
        transport = transport2;
        configListener = configListener2;
        settings = settings2;
        params = new RequestParams(agentInfo.getVersion(), agentInfo.getTokens());
        params.sessionId = cookies;
        HashMap hashMap = new HashMap();
        headers = hashMap;
        // Uploads send raw bytes, so this header is in the map from the start; the configuration
        // fetches pass their own map or null instead.
        hashMap.put("Content-Type", "application/octet-stream");
    }

    /**
     * Requests "<base>/thickclient/key/<version>", where base is the process id or else the
     * account name; the environment fills the session slots of the query and mode 3 gives
     * CLSTYPE=d.
     */
    public final String fetchKeyConfig() throws ApplicationNotDefinedException, ConnectException {
        String customUrl = config.getProcessId();
        if (customUrl == null) {
            customUrl = config.getAccountName();
        }
        String format = String.format(Locale.US, "%s/thickclient/key/%s", customUrl, config.getVersion());
        logger.logMessage('d', "Key Config Url %s", format);
        params.updateQuery(config.getEnvironment(), 0, EventType.configuration, 3);
        return parseConfigResponse(((HttpTransport) transport).get(format, params, null));
    }

    /**
     * Uses the same base as fetchKeyConfig but under /configuration/; mode 2 gives CLSTYPE=c and
     * the caller's headers are sent.
     */
    public final String fetchConfig(HashMap headers2) throws ApplicationNotDefinedException, ConnectException {
        String customUrl = config.getProcessId();
        if (customUrl == null) {
            customUrl = config.getAccountName();
        }
        String format = String.format(Locale.US, "%s/thickclient/configuration/%s", customUrl, config.getVersion());
        logger.logMessage('d', "Application Configuration url %s", format);
        if (config.getCustomAttributes().has("CUID")) {
            try {
                String id = config.getCustomAttributes().getString("CUID");
                // The CUID cookie stays in the shared map, so later uploads send it too.
                params.cookies.put("CUID", id);
                logger.logMessage('d', "put cookie %s=%s", "CUID", id);
            } catch (JSONException e) {
                logger.logThrowable('e', "failed add user id into cookie", e);
            }
        }
        params.updateQuery(config.getEnvironment(), 0, EventType.configuration, 2);
        return parseConfigResponse(((HttpTransport) transport).get(format, params, headers2));
    }

    /**
     * Maps the response to a body or an exception: 404 and a 200 with an empty body raise
     * ApplicationNotDefinedException, -1 raises ConnectException with the body as its message, and
     * any other non-200 status raises ConnectException with the code.
     */
    public final String parseConfigResponse(HttpResponse result) throws ApplicationNotDefinedException, ConnectException {
        int responseCode = result.statusCode;
        // Status is logged only when positive, so the -1 case is logged by its own branch.
        if (responseCode > 0) {
            logger.logMessage('i', "Fetch app configuration result %d", responseCode);
        }
        if (responseCode == 404) {
            logger.logMessage('w', "No application configuration for app %s", config.getVersion());
            throw new ApplicationNotDefinedException(config.getVersion());
        }
        String response = result.body;
        if (responseCode == -1) {
            logger.logMessage('e', "Error fetching application configuration: %s", response);
            throw new ConnectException(response);
        } else if (responseCode != 200) {
            logger.logMessage('w', "Unexpected state, response should be 200");
            throw new ConnectException(MessageBuilder.concat("Error fetching application configuration: HTTP error ", responseCode));
        } else if (!TextUtils.isEmpty(response)) {
            return response;
        } else {
            throw new ApplicationNotDefinedException(response);
        }
    }

    /**
     * Only types 0 and 1 are accepted, giving CLSTYPE a or s; anything else throws
     * IllegalArgumentException, and a null payload throws NullPointerException, both before any
     * state changes.
     */
    public final boolean sendBatch(byte[] compressed, String session, int len, String clientKey, int type, RequestContext ctx, String clintIntegrationId) {
        if (compressed == null) {
            throw new NullPointerException("metadata");
        } else if (type == 0 || type == 1) {
            if (clintIntegrationId != null) {
                params.cookies.put("CLSINTEGRID", clintIntegrationId);
            }
            // The CLSDB cookie that sendJson sets for dbEvent uploads is dropped for every batch.
            params.cookies.remove("CLSDB");
            boolean hasCookies = params.cookies != null && !params.cookies.isEmpty();
            String[] strArr = RequestParams.typeCodes;
            if (hasCookies) {
                // Built directly instead of through updateQuery so it can carry the batch length
                // and version; e.g. appId A1, session s9, type 1, len 3 and no cookies give
                // "CLSAPPID=A1;CLSMOBILESID=s9;_cls_s=s9;CLSTYPE=s;CLSBATCH=3;CLSVER=3".
                params.query = String.format(Locale.US, "CLSAPPID=%s;CLSMOBILESID=%s;_cls_s=%s;CLSTYPE=%s;CLSBATCH=%d;CLSVER=3;%s", params.appId, session, session, strArr[type], Integer.valueOf(len), params.cookieHeader());
            } else {
                params.query = String.format(Locale.US, "CLSAPPID=%s;CLSMOBILESID=%s;_cls_s=%s;CLSTYPE=%s;CLSBATCH=%d;CLSVER=3", params.appId, session, session, strArr[type], Integer.valueOf(len));
            }
            // Uploads use the account name, never the process id; buildSessionQuery adds
            // "?_cls_s=<session>" only when isEnabled() is false.
            String url = String.format(Locale.US, "%s/thickclient/report/%s%s", config.getAccountName(), config.getVersion(), ConfigClientFactory.buildSessionQuery(session, config.isEnabled()));
            Object[] objArr = new Object[1];
            objArr[0] = url;
            logger.logMessage('d', "batch url %s", objArr);
            headers.put("X-Glassbox-Client-Key", clientKey);
            // The RequestContext is forwarded to the transport, unlike sendJson, which passes
            // null.
            return ((HttpTransport) transport).post(url, compressed, headers, params, ctx).isAcceptable();
        } else {
            throw new IllegalArgumentException("Type " + type + " is not supported");
        }
    }

    /**
     * Posts to /report/<version>/<hitId> with the hit id as CLSHITID, event type userEvent and
     * mode 1, giving CLSTYPE=s.
     */
    public final boolean sendScreenshot(byte[] compressed, String session, int hitId, String clientKey, UUID correlationId, RequestContext ctx, String clintIntegrationId) {
        String url = String.format(Locale.US, "%s/thickclient/report/%s/%d%s", config.getAccountName(), config.getVersion(), Integer.valueOf(hitId), ConfigClientFactory.buildSessionQuery(session, config.isEnabled()));
        Object[] objArr = new Object[1];
        objArr[0] = url;
        logger.logMessage('d', "screenshot url %s", objArr);
        if (clintIntegrationId != null) {
            params.cookies.put("CLSINTEGRID", clintIntegrationId);
        }
        params.cookies.remove("CLSDB");
        params.updateQuery(session, hitId, EventType.userEvent, 1);
        headers.put("X-Glassbox-Client-Key", clientKey);
        // Without a correlation id, any UUID header left by an earlier call is sent unchanged.
        if (correlationId != null) {
            headers.put("X-Glassbox-Correlation-UUID", correlationId.toString());
        }
        return ((HttpTransport) transport).post(url, compressed, headers, params, ctx).isAcceptable();
    }

    public final boolean sendJson(byte[] compressed, String session, int hitId, EventType type, String clientKey, UUID correlationId, String groupKey, String clintIntegrationId, boolean dbEvent) {
        if (compressed == null) {
            throw new NullPointerException("metadata");
        }
        if (clintIntegrationId != null) {
            params.cookies.put("CLSINTEGRID", clintIntegrationId);
        }
        // The CLSDB=1 cookie marks this upload only; it is removed again when dbEvent is false and
        // by each batch or screenshot upload.
        if (dbEvent) {
            params.cookies.put("CLSDB", "1");
        } else if (params.cookies.containsKey("CLSDB")) {
            params.cookies.remove("CLSDB");
        }
        // Mode 0 gives CLSTYPE=a, and updateQuery reports a clickMap type as userEvent.
        params.updateQuery(session, hitId, type, 0);
        String url = String.format(Locale.US, "%s/thickclient/report/%s/%d%s", config.getAccountName(), config.getVersion(), Integer.valueOf(hitId), ConfigClientFactory.buildSessionQuery(session, config.isEnabled()));
        Object[] objArr = new Object[1];
        objArr[0] = url;
        logger.logMessage('d', "Json url %s", objArr);
        headers.put("X-Glassbox-Client-Key", clientKey);
        if (correlationId != null) {
            headers.put("X-Glassbox-Correlation-UUID", correlationId.toString());
        }
        // An empty or null group key adds nothing but leaves any earlier group key in place.
        if (!TextUtils.isEmpty(groupKey)) {
            headers.put("X-Glassbox-Group-Key", groupKey);
        }
        return ((HttpTransport) transport).post(url, compressed, headers, params, null).isAcceptable();
    }

    public static final class RequestParams {
        /**
         * Indexed by the mode argument: 0 to 3 give a, s, c and d, and any other mode throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final String[] typeCodes = {"a", "s", "c", "d"};
        /**
         * Last query string built; the transport receives the whole RequestParams with each
         * request.
         */
        public String query;
        public String sessionId;
        public final String appId;
        /**
         * Copied from the agent's tokens, so later puts and removes do not touch the caller's map.
         */
        public final HashMap cookies;

        public RequestParams(String appId2, Map<String, String> cookies2) {
            appId = appId2;
            cookies = new HashMap<>(cookies2);
        }

        /**
         * For example session s9, appId A1, hit 4, mode 1 and no cookies give "_cls_s=s9;
         * CLSAPPID=A1; CLSMOBILESID=s9; CLSHITID=4; CLSEVENT=<type>;CLSTYPE=s".
         */
        public final void updateQuery(String sessionId2, int batch, EventType type, int mode) {
            if (type == EventType.clickMap) {
                type = EventType.userEvent;
            }
            // Cookies are appended after a final ';' only when the map has entries.
            boolean hasCookies = cookies != null && !cookies.isEmpty();
            if (hasCookies) {
                this.query = String.format(Locale.US, "_cls_s=%s; CLSAPPID=%s; CLSMOBILESID=%s; CLSHITID=%d; CLSEVENT=%s;CLSTYPE=%s;%s", sessionId2, appId, sessionId2, Integer.valueOf(batch), type, typeCodes[mode], cookieHeader());
            } else {
                this.query = String.format(Locale.US, "_cls_s=%s; CLSAPPID=%s; CLSMOBILESID=%s; CLSHITID=%d; CLSEVENT=%s;CLSTYPE=%s", sessionId2, appId, sessionId2, Integer.valueOf(batch), type, typeCodes[mode]);
            }
        }

        /**
         * Joins cookies as key=value, writes keys with an empty or null value bare, and trims the
         * trailing ';'; {CUID=42, X=""} gives "CUID=42;X" or "X;CUID=42", since HashMap order is
         * unspecified, and an empty map gives "".
         */
        public final String cookieHeader() {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) cookies.entrySet()) {
                sb.append(!TextUtils.isEmpty((CharSequence) entry.getValue()) ? String.format("%s=%s", entry.getKey(), entry.getValue()) : (String) entry.getKey());
                sb.append(';');
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            return sb.toString();
        }
    }
}
