/*
 * A singleton implementing both ValueRegistry and services.ServiceRegistry, giving callers one
 * object for reading and writing app data. Per-request values go to ScriptRunner, keyed by the id
 * as a string, with the session taken from b1_2.D(request). Named settings and resource lookups go
 * to AppContext or ScriptRunner directly. getLocale builds on getStringById. reportError uses
 * AppContext's error handling or the LogDispatcher, depending on whether AppContext is ready.
 */
package app.config.ui;

import androidx.biometric.r0_2;
import androidx.compose.ui.platform.b1_2;

import app.configuration.session.ConfigurationSession;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.MessageFormatter;
import app.template.StringTable;
import app.threading.StringUtils2;
import app.threading.VersionChecker;
import butterknife.ButterKnife$1;
import logging.LogLevel;
import requests.FetchRequest;
import rulefilter.LogDispatcher;
import services.SettingsService;
import text.Strings2;
import unnamed.StringDecoder;

import java.util.Locale;

public final class SettingsBridge implements app.values.ValueRegistry, services.ServiceRegistry {

	public static final SettingsBridge instance = new SettingsBridge();

    /** Whether the app holds a runtime permission (checked on the current activity). */
    public final boolean hasPermission(String permission) {
        // With no current activity the result is false instead of an exception.
        android.app.Activity activity = AppContext.getInstance().getActivity();
        return activity != null && androidx.core.content.ContextCompat.checkSelfPermission(activity, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void putString(FetchRequest request, int i, String val) {
        ConfigurationSession session = b1_2.D(request);
        // The id becomes its decimal string, so id 138 is stored under the key "138".
        ScriptRunner.getInstance().sendEntry(String.valueOf(i), val, session);
    }

    @Override
    public final void putInt(FetchRequest request, int i, int num) {
        ConfigurationSession sceneSession = b1_2.D(request);
        // Unlike putString, the int goes to ScriptRunner.createArray, with num first and the id
        // string second.
        ScriptRunner.getInstance().createArray(num, String.valueOf(i), sceneSession);
    }


    @Override
    public final String localize(String key) {
        return AppContext.getInstance().localize(key);
    }

    @Override
    public final Locale getLocale(FetchRequest request) {
        // Id 138 holds the locale text; a missing entry comes back as "" and falls through to the
        // fixed fallback below.
        String localeRaw = this.getStringById(request, 138);
        if (localeRaw.length() == 0) {
            int seed = Strings2.seed();
            localeRaw = Strings2.decode(100, 4, seed * 5 % seed == 0 ? "" : r0_2.A(71, 24, ""));
        }
        Locale loc = null;
        // If the Locale constructor throws, the error is reported and a second fixed value is
        // used, so the method returns a Locale or throws, never null.
        try {
            loc = new Locale(localeRaw);
        } catch (Exception e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seed = Strings2.seed();
            loc = new Locale(Strings2.decode(51, 4, seed * 5 % seed == 0 ? "" : r0_2.A(116, 32, "")));
        }
        return loc;
    }

    @Override
    public final int getIntByKey(String key) {
        AppContext appWrapper = AppContext.getInstance();
        int seed = CommonUtils.seed();
        // The key is resolved through AppContext.getResourceId. getIntSetting does the same, but
        // takes its second argument from StringTable.decode.
        return appWrapper.getResourceId(key, CommonUtils.decode(4, 3, seed * 5 % seed != 0 ? StringTable.decode(81, "") : ""));
    }

    @Override
    public final int getIntSetting(String key) {
        AppContext appWrapper = AppContext.getInstance();
        int seed = StringTable.seed();
        return appWrapper.getResourceId(key, StringTable.decode(4, seed * 3 % seed != 0 ? ButterKnife$1.b(99, "") : ""));
    }

    @Override
    public final String getNormalized(String url) {
        return AppContext.cleanUrl(url);

    }

    @Override
    public final String getStringOrNull(String keyForPreference) {
        ScriptRunner runner = ScriptRunner.getInstance();
        String result = null;
        // A null or empty key skips the lookup and yields null, and so does a key with no stored
        // string.
        if (keyForPreference != null && keyForPreference.length() != 0) {
            // The cast throws ClassCastException if ScriptRunner's store is not an AppContext.
            String stored = ((AppContext) runner.store).getString(keyForPreference);
            if (stored != null) {
                result = stored;
            }
        }
        return result;
    }



    @Override
    public final String getStringById(FetchRequest request, int i) {
        ConfigurationSession session = b1_2.D(request);
        String value = ScriptRunner.getInstance().getEntryValue(String.valueOf(i), session);
        // A missing entry becomes "" instead of null, which getLocale's length check relies on.
        return value == null ? "" : value;
    }


    @Override
    public final boolean isBlankValue(String value) {
        AppContext.getInstance();
        return AppContext.isBlank(value);
    }

    @Override
    public final void reportError(FetchRequest request, String msg) {
        ConfigurationSession session = b1_2.D(request);
        AppContext appWrapper = AppContext.getInstance();
        // Before AppContext is ready, the message is sent to LogDispatcher as a Throwable at ERROR
        // level instead.
        if(appWrapper.ready) {
            appWrapper.handleError(msg, session);
        } else {
            LogDispatcher dispatcher = LogDispatcher.INSTANCE;
            StringBuilder builder = new StringBuilder();
            int seed = r0_2.z();
            builder.append(r0_2.A(92, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(63, ""))).append(msg);
            int seed2 = r0_2.z();
            String text = MessageFormatter.appendAndBuild(99, 1, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.decode(117, 109, "") : "", builder);
            dispatcher.reportError(new Throwable(text), LogLevel.ERROR);
        }
    }

    @Override
    public final void setStringSetting(String name, String val) {
        // Writes through ScriptRunner.setValue, whereas storeSetting calls AppContext.putString
        // directly.
        ScriptRunner.getInstance().setValue(name, val);
    }

    @Override
    public final float getFloatSetting(String name) {
        // The name is read as a size string and converted to pixels against the app context.
        return StringUtils2.parseSizeToPx(AppContext.getInstance().getContext(), name, false);
    }

    @Override
    public final void storeSetting(String name, String val) {
        AppContext.getInstance().putString(name, val);
    }
}
