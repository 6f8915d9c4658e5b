package app.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserManager;
import android.provider.Settings;

import java.text.DecimalFormatSymbols;

import app.config.sync.ResponseCallback;
import app.controls.AppContext;
import device.DeviceState;
import net.dorlevan.VTCommonActivity;

/**
 * The host app's configuration that the service registry holds (appConfig, made by LoadingPresenter
 * for its activity): the installed package's identity and version, its locale's number symbols for
 * the input masks, and one stored value in the app's preferences. ScriptRunner reads it as its state,
 * the settings store as the installed app (DeviceState).
 */
public class ConfigSource implements ResponseCallback, DeviceState {

    /** The name read once and kept for the key material (nothing in this copy sets it). */
    public static String cachedName = null;

    private static final String STORED_VALUE = "config_source_value";

    public final Context context;

    public ConfigSource(VTCommonActivity activity) {
        this.context = activity.getApplicationContext();
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private DecimalFormatSymbols symbols() {
        return DecimalFormatSymbols.getInstance(context.getResources().getConfiguration().getLocales().get(0));
    }

    /** The installed version code. */
    @Override
    public int getVersion() {
        return (int) packageInfo().getLongVersionCode();
    }

    /** The installed version name. */
    @Override
    public String getName() {
        String name = packageInfo().versionName;
        return name != null ? name : "";
    }

    /** Characters that mark the digits already present in a mask pattern: the locale's zero digit. */
    public String getTrimPrefix() {
        return String.valueOf(symbols().getZeroDigit());
    }

    /** The character whose position sets an offset mask's offset: the locale's decimal separator. */
    public String getOffsetMarker() {
        return String.valueOf(symbols().getDecimalSeparator());
    }

    /** The locale's decimal separator, a decimal mask's default. */
    public String getDecimalSeparator() {
        return String.valueOf(symbols().getDecimalSeparator());
    }

    /** The locale's grouping separator, a decimal mask's default. */
    public String getGroupingSeparator() {
        return String.valueOf(symbols().getGroupingSeparator());
    }

    /** The user id when none is saved: the device's id for this app. */
    public String getDefaultUserId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** Whether the device serves several users, so that a saved user id applies. */
    public boolean isMultiUser() {
        return UserManager.supportsMultipleUsers();
    }

    /** The package name. */
    public String getPrimaryId() {
        return context.getPackageName();
    }

    /** The version name. */
    public String getSecondaryId() {
        return getName();
    }

    /** The app's label, read when none is cached. */
    public String loadName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The app's description, empty when it has none. */
    public String getDescription() {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence description = info.loadDescription(context.getPackageManager());
        return description != null ? description.toString() : "";
    }

    public int getBuildNumber() {
        return getVersion();
    }

    /** Told the error code when the pre-check ends blocked: reported to the host. */
    public void reportFailure(int errorCode) {
        AppContext.getInstance().reportError(errorCode, null);
    }

    /** Stores the value that the script handler stripped. */
    public void save(String value) {
        preferences().edit().putString(STORED_VALUE, value).apply();
    }

    /** The stored value (what save keeps), empty before the first save. */
    public String get() {
        return preferences().getString(STORED_VALUE, "");
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
