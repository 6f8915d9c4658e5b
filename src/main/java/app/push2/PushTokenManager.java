/*
 * Connects the host bridge to named AppInstance objects for push messaging. It creates or finds
 * apps from configuration JSON, requests messaging tokens, stores values in a private
 * SharedPreferences file and checks notification permission. attach builds or reuses a named app
 * and registers token listeners, while bind does the same for the default app. isAllowed and
 * isReady combine token state with the API 33 notification permission check, and respond deletes a
 * named app. findAppByName is the lookup most methods share, and saveToken keeps a JSON map from
 * identifiers to app names in the same preferences file.
 */
package app.push2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.validation.AppConfig;
import apps.AppInstance;
import app.bridge.SessionController;
import app.bridge.WebBridge;
import androidx.core.content.ContextCompat;
import app.core.ConfigurationProcessor;
import core.TextDecoder;
import errors.ErrorCode;
import handlers.PermissionHandler;
import app.lookup.json.JsonFieldExtractor;
import app.config.ui.PermissionHelper;
import reporting.ErrorSource;
import app.model.form.FormRecordB;
import services.ServiceLocator;
import app.storage.PreferenceWriter;
import storage.BridgeChannel;
import storage.HostSession;
import app.storage.Session2;
import com.google.android.gms.tasks.Task;
import template.StringTable;
import text.StringCipher;
import unnamed.StringCodec;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telrofen.welcome_sdk.a1_2;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PushTokenManager implements SessionController, WebBridge {
    public Job job = null;
    /**
     * Handler given to PermissionHelper when clear requests the permission.
     */
    public final PermissionHandler permissionHandler = new PermissionHandler(10);
    /**
     * Kept because permission checks and requests are made against the Activity.
     */
    public final Activity activity;
    /**
     * Application context, used for SharedPreferences and AppInstance.initialize.
     */
    public final Context appContext;

    public PushTokenManager(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    /**
     * Builds an AppConfig from the looked-up fields. projectId and applicationId must be
     * non-empty, or Preconditions.checkNotEmpty throws IllegalArgumentException with the built
     * message. apiKey and storageBucket pass through unchecked, and the three null slots stay
     * unset.
     */
    public static AppConfig createOptions(JsonFieldExtractor.LookupResult info) {
        int seed = ButterKnife$1.a();
        String projectIdMessage = ButterKnife$1.b(3,
                seed * 3 % seed != 0 ? ViewCollections$1.b(8, 55, "")
                : "");
        String projectId = Preconditions.checkNotEmpty(info.projectId, projectIdMessage);
        int codecSeed = StringCodec.seed();
        String applicationIdMessage = StringCodec.decode(5,
                codecSeed * 2 % codecSeed != 0 ? ViewCollections$1.b(87, 26, "")
                : "");
        String applicationId = Preconditions.checkNotEmpty(info.applicationId, applicationIdMessage);
        String apiKey = info.apiKey;
        String storageBucket = info.storageBucket;
        return new AppConfig(applicationId, apiKey, null, null, storageBucket, projectId, null);
    }

    /**
     * Returns true only when the named app exists, its token request succeeds and notification
     * permission is granted. An unknown name returns false before any permission check.
     */
    @Override
    public final boolean isAllowed(String appName) {
        AppInstance app = findAppByName(appName);
        boolean tokenAvailable = false;
        if (app != null) {
            AppInstance currentApp = findAppByName(appName);
            if (currentApp == null) {
                return false;
            }
            Task<String> task = currentApp.get(FirebaseMessaging.class).getToken();

            // Blocks until the token request has finished.
            while (!task.isComplete()) {
                CountDownLatch latch = new CountDownLatch(1);
                try {
                    latch.await(10L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignore) {
                }
            }
            // A failed or cancelled task counts as no token.
            tokenAvailable = task.isSuccessful();
        }

        if (!tokenAvailable || !isNotificationPermissionGranted()) {
            return false;
        }

        return true;
    }

    @Override
    public final void attach(FormRecordB request, PreferenceWriter callback) {
        Context ctx = this.appContext;

        JsonFieldExtractor.LookupResult info;
        try {
            // Config JSON that cannot be read reports CONFIG_UNREADABLE and sends the exception to
            // the error reporter under the CONFIG source.
            info = JsonFieldExtractor.extract(request.configJson, ctx.getPackageName());
        } catch (Exception e) {
            callback.notifyStatus(ErrorCode.CONFIG_UNREADABLE.code);
            ServiceLocator.INSTANCE.errorReporter.report(e, ErrorSource.CONFIG);
            return;
        }

        // Both ids are checked here so that createOptions is never reached with empty values,
        // which it would reject by throwing.
        if (info.projectId.isEmpty() || info.applicationId.isEmpty()) {
            callback.notifyStatus(ErrorCode.CONFIG_INCOMPLETE.code);
            return;
        }

        String appName = request.appName;
        AppInstance app = findAppByName(appName);
        // Reuses an app whose name matches without regard to case and creates one only when none
        // exists, so repeated attach calls for one name share an instance.
        if (app == null) {
            app = AppInstance.initialize(ctx, createOptions(info), appName);
        }

        try {
            // Exceptions thrown while getting the messaging component or starting the request map
            // to TOKEN_UNAVAILABLE. A token failure that arrives later goes to the failure
            // listener instead.
            FirebaseMessaging messaging = app.get(FirebaseMessaging.class);
            messaging.getToken()
                    .addOnSuccessListener(new TokenSuccessListener(this, request, callback))
                    .addOnFailureListener(new a1_2(callback, 7));
        } catch (Exception e) {
            callback.notifyStatus(ErrorCode.TOKEN_UNAVAILABLE.code);
            ServiceLocator.INSTANCE.errorReporter.report(e, ErrorSource.MESSAGING);
        }
    }

    @Override
    public final void dispatch(String appName, BridgeChannel.Outgoing.Callback callback) {
        AppInstance app = findAppByName(appName);

        if (app != null) {
            int seed = ConfigurationProcessor.getSeed();
            // Same file name expression as in isReady and saveToken, so these methods read and
            // write one preferences file.
            String prefsName = ConfigurationProcessor.decodeText(83, 3,
                    (seed * 4) % seed == 0 ? "" : ButterKnife$1.b(91, ""));
            SharedPreferences prefs = this.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            int keySeed = r0_2.z();
            String idKey = r0_2.A(31, 4, (keySeed * 3) % keySeed == 0 ? "" : ButterKnife$1.b(54, ""));
            app.ensureActive();
            String senderId = app.options.gcmSenderId;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(idKey, senderId);
            // commit writes synchronously, so the sender id is stored before Session2 hears of
            // success.
            editor.commit();

            Session2.onTokenSaved("");
        } else {
            int error = ErrorCode.APP_NOT_FOUND.code;
            Session2.onTokenFailed(error);
        }
    }

    @Override
    public final void bind(PreferenceWriter callback) {
        AppInstance mainApp = AppInstance.getDefault();
        FirebaseMessaging messaging = mainApp.get(FirebaseMessaging.class);

        messaging.getToken()
                .addOnSuccessListener(new DefaultTokenListener(this, callback))
                .addOnFailureListener(new TokenFailureListener(callback));
    }

    @Override
    public final boolean isReady() {
        boolean permissionsMissing = !isNotificationPermissionGranted();

        int seed = ConfigurationProcessor.getSeed();
        String prefsName = ConfigurationProcessor.decodeText(83, 3,
                (seed * 4) % seed == 0 ? "" : ButterKnife$1.b(91, ""));
        SharedPreferences prefs = this.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        int tableSeed = StringTable.getSeed();
        String token = prefs.getString(StringTable.decode(5,
                (tableSeed * 2) % tableSeed == 0 ? "" : ConfigurationProcessor.decodeText(91, 11, "")), "");
        return token != null && token.length() != 0 && !permissionsMissing;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void respond(String appName, BridgeChannel.Incoming.Callback action) {
        if (findAppByName(appName) != null) {
            AppInstance app = AppInstance.getInstance(appName);
            app.delete();
            action.onSuccess();
            return;
        }

        int errorCode = ErrorCode.APP_NOT_FOUND.code;
        action.onFailure(errorCode);
    }

    @Override
    public final String getCode() {
        int seed = r0_2.z();
        return r0_2.A(89, 2, seed * 5 % seed != 0 ? r0_2.A(14, 109, "") : "");
    }

    /**
     * Calls onFinished at once rather than waiting on any further step.
     */
    @Override
    public final void setListener(HostSession.Listener prompt) {
        prompt.onFinished();
    }

    @Override
    public final void clear() {
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[1];
            int seed = o_2.A();
            permissions[0] = o_2.B(2, 122,
                    seed * 5 % seed != 0 ? StringCipher.decode(43, 98, "")
                    : "");
            PermissionHelper.requestPermissions(activity, permissionHandler, 0, permissions);
        }
    }

    /**
     * Copies the instance map's values under AppInstance.LOCK and then searches the copy outside
     * the lock, so changes made by other threads do not disturb the loop. ensureActive runs on
     * each app visited before its name is read. Names match without regard to case, and null means
     * no match.
     */
    public final AppInstance findAppByName(String name) {
        ArrayList<AppInstance> apps;
        synchronized (AppInstance.LOCK) {
            apps = new ArrayList<>(AppInstance.INSTANCES.values());
        }

        for (AppInstance app : apps) {
            app.ensureActive();
            if (app.name.equalsIgnoreCase(name)) {
                return app;
            }
        }
        return null;
    }

    public final boolean isNotificationPermissionGranted() {
        // Counts as granted below API 33, where no runtime check is made. On 33 and above,
        // ContextCompat checks the permission for the Activity.
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= 33) {
            int seed = r0_2.z();
            String permission = r0_2.A(100, 2,
                    seed * 3 % seed != 0 ? o_2.B(83, 52, "")
                    : "");
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        return granted;
    }

    /**
     * Adds an entry mapping the named app's projectId to its name in a JSON map kept in
     * preferences. The app must exist, because a null lookup result fails at ensureActive with
     * NullPointerException.
     */
    public final void saveToken(String appName) {
        AppInstance app = findAppByName(appName);

        Context ctx = this.appContext;
        int prefSeed = ConfigurationProcessor.getSeed();
        String readPrefsName = ConfigurationProcessor.decodeText(83, 3, (prefSeed * 4) % prefSeed == 0
                ? ""
                : ButterKnife$1.b(91, ""));
        SharedPreferences appPrefs = ctx.getSharedPreferences(readPrefsName, Context.MODE_PRIVATE);

        int keySeed = StringCodec.seed();
        String keyText = (keySeed * 4) % keySeed == 0
                ? ""
                : ButterKnife$1.b(24, "");
        String tokenMappingsKey = StringCodec.decode(3, keyText);
        String tokenMappingsJson = appPrefs.getString(tokenMappingsKey, "");
        TypeToken<?> typeHolder = new StringMapTypeToken();
        Gson gson = new GsonBuilder().create();

        // No stored map yet, so a one-entry map is built from the default app's gcmSenderId and
        // name and written to preferences.
        if (tokenMappingsJson == null || tokenMappingsJson.length() == 0) {
            HashMap<String, String> defaultMap = new HashMap<>();
            AppInstance defaultApp = AppInstance.getDefault();
            defaultApp.ensureActive();
            String defaultSenderId = defaultApp.options.gcmSenderId;
            AppInstance defaultAppAgain = AppInstance.getDefault();
            defaultAppAgain.ensureActive();
            defaultMap.put(defaultSenderId, defaultAppAgain.name);
            // Reassigning tokenMappingsJson makes the seeded map the starting point for the parse
            // below.
            tokenMappingsJson = gson.toJson(defaultMap);

            int seed = ConfigurationProcessor.getSeed();
            String prefsName = ConfigurationProcessor.decodeText(83, 3,
                    (seed * 4) % seed == 0 ? "" : ButterKnife$1.b(91, ""));
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            int mappingsSeed = StringCodec.seed();
            String mappingsKey = StringCodec.decode(2, (mappingsSeed * 3) % mappingsSeed != 0 ? TextDecoder.decode(34, 123, "") : "");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(mappingsKey, tokenMappingsJson);
            editor.commit();
        }

        // Example: stored {"s1":"main"} with projectId "p1" for app "extra" becomes
        // {"s1":"main","p1":"extra"}. A repeated projectId overwrites the older name.
        Map<String, String> tokenMappings = (Map) gson.fromJson(tokenMappingsJson, typeHolder.getType());
        app.ensureActive();
        String key = app.options.projectId;
        app.ensureActive();
        tokenMappings.put(key, app.name);
        String updatedMappingsJson = gson.toJson(tokenMappings);

        int seed = ConfigurationProcessor.getSeed();
        String prefsName = ConfigurationProcessor.decodeText(83, 3,
                (seed * 4) % seed != 0 ? ButterKnife$1.b(91, "") : "");
        SharedPreferences updatedPrefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        int mappingsSeed = StringCodec.seed();
        String mappingsKey = StringCodec.decode(3, (mappingsSeed * 4) % mappingsSeed != 0
                ? ConfigurationProcessor.decodeText(52, 62, "")
                : "");

        // commit blocks until the write finishes, so the updated map is saved before saveToken
        // returns.
        SharedPreferences.Editor editor = updatedPrefs.edit();
        editor.putString(mappingsKey, updatedMappingsJson);
        editor.commit();
    }
}
