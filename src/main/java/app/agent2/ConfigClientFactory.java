/*
 * Builds a ready ReportClient from services fetched out of the ServiceLocator and from device
 * properties. It first classifies the device as tablet or phone from its physical screen size. It
 * then assembles an identification string from the shortened SDK version, the URL-encoded app
 * name, the app version, the OS version, the model and the device type. Correlation cookies named
 * in the configuration are looked up through a lazily built, process-wide list of cookie readers.
 * These pieces feed the transport and the client, and a failure while building those two yields
 * null instead of an exception.
 */
package app.agent2;

import android.content.Context;
import agentinfo.AgentInfo;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.config4.ChallengeSource;
import app.config4.Config;
import app.config4.EncryptionManager;
import net.connection.ConnectionConfigurer;
import app.cookie.CookieFilter;
import app.cookie.CookieUtils;
import cookie.JavaNetCookieReader;
import app.cookie.WebViewCookieFilter;
import telemetry.DeviceInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.net3.CertificateSslConfigurer;
import app.net3.CookieSink;
import app.net3.HostVerifierConfigurator;
import app.net3.HttpTransport;
import app.net3.StringTable;
import app.element.ServiceLocator;
import app.telemetry2.JsonUtils;

public final class ConfigClientFactory {
    public static final Logger2 logger = LoggerProvider.getLogger(ConfigClientFactory.class);
    /**
     * Anonymous mapper shared by every ReportClient this factory creates; it adds nothing to
     * JsonMapper.
     */
    public static final JsonMapper configListener = new JsonMapper() {
    };

    /**
     * Returns null when constructing the transport or client throws, so callers must check the
     * result; failures in the screen-size, app-name or cookie steps are only logged and fall back
     * to defaults.
     */
    public static ReportClient create(AgentInfo agentInfo, ServiceLocator manager) {
        Config config = (Config) manager.getService(11);
        CookieSink cookieSink = (CookieSink) manager.getService(15);
        ChallengeSource challengeSource = (ChallengeSource) manager.getService(18);
        Context context = (Context) manager.getService(6);
        EncryptionManager settings = (EncryptionManager) manager.getService(20);
        DeviceInfo deviceInfo = app.device2.DeviceInfo.getDeviceInfo(context);
        // A screen of at least 7 inches in width or height counts as a tablet
        boolean isTabletDevice;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((DisplayManager) context.getSystemService("display")).getDisplay(0).getRealMetrics(displayMetrics);
            // Physical size is pixels divided by dots per inch on each axis; for example 1080 px
            // at 420 dpi gives about 2.57 inches and 1920 px at 420 dpi about 4.57, so such a
            // device counts as a phone.
            float xdpi = context.getResources().getDisplayMetrics().xdpi;
            float ydpi = context.getResources().getDisplayMetrics().ydpi;
            float widthInches;
            float heightInches;
            // A zero or negative density would make the division meaningless, so both sizes are
            // forced to 0, which is what triggers the warning below.
            if (xdpi > 0.0f && ydpi > 0.0f) {
                widthInches = ((float) displayMetrics.widthPixels) / xdpi;
                heightInches = ((float) displayMetrics.heightPixels) / ydpi;
            } else {
                heightInches = 0.0f;
                widthInches = 0.0f;
            }
            if (widthInches >= 7.0f || heightInches >= 7.0f) {
                isTabletDevice = true;
            } else {
                if (widthInches == 0.0f) {
                    logger.logMessage('w', "DisplayMetrics calculation return invalid results fall back to device is a Phone");
                }
                isTabletDevice = false;
            }
        } catch (Exception e) {
            logger.logMessage('e', "Exception %s when trying to calculate if device is a Tablet", e.getMessage());
            isTabletDevice = false;
        }
        Object[] objArr = new Object[6];
        // SDK version without its last part
        int versionEnd = "6.692.0".indexOf(".", 2);
        // "6.692.0".indexOf(".", 2) finds the second dot at index 5, so substring(0, 5) gives
        // "6.692".
        objArr[0] = versionEnd != -1 ? "6.692.0".substring(0, versionEnd) : "6.692.0";
        String appName = JsonUtils.safeGetString(deviceInfo.json, "appName");
        if (TextUtils.isEmpty(appName)) {
            appName = "unknown";
        } else {
            try {
                // If encoding throws, appName keeps its raw, unencoded value rather than
                // "unknown".
                appName = URLEncoder.encode(appName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.logMessage('e', "URLEncoder.encode unsupportedEncoding exception %s", e.getMessage());
            } catch (Exception e) {
                logger.logMessage('e', "Unexpected exception %s while trying to encode app name", e.getMessage());
            }
        }
        objArr[1] = appName;
        JSONObject properties = deviceInfo.json;
        objArr[2] = JsonUtils.safeGetString(properties, "fullAppVersion");
        objArr[3] = JsonUtils.safeGetString(properties, "osVersion");
        objArr[4] = JsonUtils.safeGetString(properties, "model");
        objArr[5] = isTabletDevice ? "tablet" : "mobile";
        // The resulting identification string is passed to StringTable together with the challenge
        // source when the transport is built.
        String format = String.format("SampleSDK/%s %s/%s Android/%s %s DeviceType/%s", objArr);
        Collection collectionAttribute = config.getCollection("correlationCookies", Collections.emptySet());
        Collection readers;
        // With no cookie names configured, the shared reader list is never built and
        // correlationCookies stays null.
        if (collectionAttribute.isEmpty()) {
            readers = Collections.emptyList();
        } else {
            Logger2 cookieLogger = CookieUtils.LOG;
            // The reader list is built once and shared afterwards
            if (CookieUtils.cookieNames == null) {
                // The list is published before it is filled, so a reader that fails to construct
                // is simply absent and the list is not rebuilt on later calls; it may hold zero,
                // one or two readers.
                ArrayList list = CookieUtils.cookieNames = new ArrayList<>();
                try {
                    list.add(new JavaNetCookieReader());
                } catch (Exception e) {
                    cookieLogger.logThrowable('e', "Could not create JavaNetCookieReader", e);
                }
                String appDomain = null;
                try {
                    String packageName = context.getPackageName();
                    if (packageName != null) {
                        // The app domain is the package name in reverse order
                        List parts = Arrays.asList(packageName.split("\\."));
                        // For example "com.example.shop" splits into com, example and shop, and
                        // reverses to "shop.example.com".
                        Collections.reverse(parts);
                        appDomain = TextUtils.join(".", parts);
                    } else {
                        appDomain = null;
                    }
                    // A null package name still creates the WebView filter, with a null domain.
                    CookieUtils.cookieNames.add(new WebViewCookieFilter(appDomain));
                } catch (Throwable e) {
                    cookieLogger.logThrowable('e', "Could not create WebKitCookieReader for app domain %s", e, appDomain);
                }
            }
            readers = CookieUtils.cookieNames;
        }
        // The first reader that finds cookies wins
        Iterator iterator = readers.iterator();
        // Each reader receives the full set of configured names; null means that reader found none
        // and the next is tried, and if all return null no cookies are passed on.
        String correlationCookies = null;
        while (iterator.hasNext()) {
            correlationCookies = ((CookieFilter) iterator.next()).filterCookies(collectionAttribute);
            if (correlationCookies != null) {
                break;
            }
        }
        ReportClient reportClient;
        try {
            String certificate = agentInfo.getInstanceId();
            StringTable stringTable = new StringTable(format, challengeSource);
            // An instance id, when present, is used as the certificate for SSL configuration;
            // otherwise host verification is configured from the Config.
            ConnectionConfigurer connectionConfigurer = certificate != null ? new CertificateSslConfigurer(context, certificate) : new HostVerifierConfigurator(config);
            HttpTransport transport = new HttpTransport(connectionConfigurer, stringTable, cookieSink);
            reportClient = new ReportClient(transport, agentInfo, configListener, settings, correlationCookies);
        } catch (Exception e) {
            logger.logThrowable('e', e.getMessage(), e);
            reportClient = null;
        }
        return reportClient;
    }

    /**
     * Yields an empty string when encryption is on, otherwise a query such as "?_cls_s=abc" for
     * session "abc", which ReportClient appends to its report URLs.
     */
    public static String buildSessionQuery(String sessionId, boolean isEncrypted) {
        return isEncrypted ? "" : String.format("?_cls_s=%s", sessionId);
    }
}
