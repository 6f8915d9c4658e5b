/*
 * Builds and caches a telemetry device record from Android system services, build constants, the
 * getprop shell command, file checks and shared preferences. getDeviceInfo is the entry point: its
 * first call creates the shared static record and has collectDeviceInfo fill it, while later calls
 * reuse that record and only refresh screen resolution, physical screen size, connection type and
 * network generation. runShellCheck, getScreenSize and populateScreenMetrics are helpers used
 * along the way. A probe that fails is logged and leaves a fallback value instead of aborting
 * collection.
 */
package app.device2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;

import app.config4.Version;
import app.graphics.DisplayStrings;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.JsonUtils;
import app.telemetry2.NetworkUtils2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceInfo
{
  public static final Logger2 logger = LoggerProvider.getLogger(DeviceInfo.class);
  /**
   * Shared cache, null until the first getDeviceInfo call; collectDeviceInfo writes into this
   * field directly rather than into a local record.
   */
  public static telemetry.DeviceInfo deviceInfo;
  /**
   * A US-locale format guarantees '.' as the decimal separator, so Double.parseDouble can read the
   * formatted text back whatever the device locale is.
   */
  public static final DecimalFormat decimalFormat =
    (DecimalFormat)NumberFormat.getCurrencyInstance(Locale.US);

  static
  {
    // Keeps at most two decimals and no grouping, e.g. 2.5714 is formatted as "2.57" and 3.0 as
    // "3".
    decimalFormat.applyPattern("##.##");
  }

  /**
   * Reports true only if the command prints at least one line to standard output; any failure to
   * start or read, such as a missing binary, yields false.
   */
  public static boolean runShellCheck(String shellCommand)
  {
    Process process = null;
    BufferedReader reader = null;

    try
    {
      process = Runtime.getRuntime().exec(shellCommand);
      reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      final boolean isValid = reader.readLine() != null;
      return isValid;
    }
    catch (final Throwable e)
    {
      // noop
    }
    finally
    {
      if (process != null)
      {
        process.destroy();
      }
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (final IOException e)
        {
          logger.logThrowable('e', "Failed closing stream", e);
        }
      }
    }
    return false;
  }

  /**
   * Returns the full pixel size of the default display without subtracting system decorations, or
   * null when no display is available.
   */
  public static Point getScreenSize(Context context)
  {
    final DisplayManager mgr = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
    final Display disp = mgr.getDisplay(Display.DEFAULT_DISPLAY);
    Point screenSize = null;

    if (disp == null)
    {
      logger.logMessage('e', "failed to retrieve Display");
    }
    else
    {
      screenSize = new Point();
      disp.getRealSize(screenSize);
    }

    return screenSize;
  }

  public static void populateScreenMetrics(telemetry.DeviceInfo deviceInfo, Context context)
  {
    final DisplayManager mgr = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
    final Display disp = mgr.getDisplay(Display.DEFAULT_DISPLAY);

    if (disp != null)
    {
      final DisplayMetrics metrics = new DisplayMetrics();

      disp.getMetrics(metrics);

      final int width = metrics.widthPixels;
      final int height = metrics.heightPixels;
      final float xdpi = metrics.xdpi;
      final float ydpi = metrics.ydpi;
      // Pixels divided by dots per inch give physical inches, e.g. 1080 px at 420 xdpi is about
      // 2.5714, stored as 2.57.
      final double dWidth = width / xdpi;
      final double dHeight = height / ydpi;

      deviceInfo.put(Double.parseDouble(decimalFormat.format(dHeight)), "screenHeight");
      deviceInfo.put(Double.parseDouble(decimalFormat.format(dWidth)), "screenWidth");

      // diagonal of the screen from its physical width and height
      final double densityWidth = Math.pow(dWidth, 2);
      // Uses the unrounded sides: 1080 by 2400 px at 420 dpi gives 2.5714 and 5.7143 inches and a
      // diagonal of about 6.27.
      final double diagonalSize = Math.sqrt(densityWidth + Math.pow(dHeight, 2));

      deviceInfo.put(Double.parseDouble(decimalFormat.format(diagonalSize)), "screenSize");
    }
    else
    {
      logger.logMessage('e', "failed to retrieve Display metrics");
    }
  }

  /**
   * Synchronized on the class so only one thread creates and fills the shared record; callers get
   * that record itself, so they also see later refreshes.
   */
  public synchronized static telemetry.DeviceInfo getDeviceInfo(Context context)
  {
    final telemetry.DeviceInfo deviceInfo = DeviceInfo.deviceInfo;

    // Cached path refreshes only resolution, connection and screen size values; versions,
    // hardware, root and launch flags keep their first values.
    if (deviceInfo != null)
    {
      final Point screenSize = getScreenSize(context);
      if (screenSize != null)
      {
        deviceInfo.put(JsonUtils.pointToJson(screenSize), "screenResolution");
      }
      final int state = NetworkUtils2.getConnectionType(context);
      deviceInfo.put(DisplayStrings.networkTypeName(state), "connection");
      deviceInfo.launchCount = state;
      deviceInfo.put(NetworkUtils2.getNetworkGeneration(context), "connectionSubType");
      DeviceInfo.populateScreenMetrics(DeviceInfo.deviceInfo, context);
      return DeviceInfo.deviceInfo;
    }
    // Assigned before collection because collectDeviceInfo fills the static field.
    DeviceInfo.deviceInfo = new telemetry.DeviceInfo();
    return collectDeviceInfo(context);
  }

  /**
   * Needs DeviceInfo.deviceInfo to be set beforehand, which getDeviceInfo does; a null context is
   * rejected before any probing.
   */
  public static telemetry.DeviceInfo collectDeviceInfo(Context context)
  {
    if (context == null)
    {
      throw new NullPointerException("Context can't be null");
    }

    final Point screenSize = getScreenSize(context);
    if (screenSize != null)
    {
      DeviceInfo.deviceInfo.put(JsonUtils.pointToJson(screenSize), "screenResolution");
    }
    DeviceInfo.populateScreenMetrics(DeviceInfo.deviceInfo, context);

    try
    {
      final PackageManager packageManager = context.getPackageManager();
      final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

      DeviceInfo.deviceInfo.setFullAppVersion(packageInfo.versionCode, packageInfo.versionName);

      final String versionName = packageInfo.versionName;
      Object appVersion = versionName;

      // If the version name does not parse as a Version, the raw string is stored instead, so
      // appVersion may hold either type.
      try
      {
        appVersion = new Version(versionName);
      }
      catch (final RuntimeException e)
      {
        telemetry.DeviceInfo.LOG.logMessage('w',
          "Device os version %s is unexpected as legit version for device %s, filtering based osVersion is not supported",
          appVersion, DeviceInfo.deviceInfo);
      }
      DeviceInfo.deviceInfo.put(appVersion, "appVersion");

      final CharSequence unknown = "unknown";
      // Without applicationInfo the label falls back to unknown; a Resources.NotFoundException
      // while loading the label only skips appName.
      final CharSequence appName = packageInfo.applicationInfo != null
          ? packageManager.getApplicationLabel(packageInfo.applicationInfo) : unknown;

      if (appName != null)
      {
        DeviceInfo.deviceInfo.put(appName.toString(), "appName");
      }
    }
    catch (final PackageManager.NameNotFoundException e)
    {
      logger.logMessage('e', "could not retrieve PackageInfo for package %s",
        context.getPackageName());
    }
    catch (final Resources.NotFoundException e)
    {
      logger.logMessage('e', "could not found resource string for app label");
    }

    final String release = Build.VERSION.RELEASE;
    Object osVersion = release;

    // Same fallback as appVersion: the raw release string is kept when it does not parse.
    try
    {
      osVersion = new Version(release);
    }
    catch (final RuntimeException e)
    {
      telemetry.DeviceInfo.LOG.logMessage('w',
        "Device os version %s is unexpected as legit version for device %s, filtering based osVersion is not supported",
        osVersion, DeviceInfo.deviceInfo);
    }
    DeviceInfo.deviceInfo.put(osVersion, "osVersion");
    DeviceInfo.deviceInfo.put(Build.MANUFACTURER, "manufacturer");
    DeviceInfo.deviceInfo.putValue(DeviceInfo.deviceInfo.json, "model", Build.MODEL);

    final ActivityManager activityManager =
      (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    // -1 stays stored when memory info cannot be read.
    int ram = -1;

    try
    {
      final ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memInfo);
      // Total memory in MiB is rounded to the nearest power of two by exponent, e.g. 3800 MiB
      // gives log2 of about 11.89, rounded to 12, so 4096 is stored.
      final long megabase = 1024 * 1024;
      final long megaMem = (memInfo.totalMem) / megabase;
      final double logThis = Math.log(megaMem) / Math.log(2);
      final long pow2 = Math.round(logThis);
      final double floored = Math.pow(2, pow2);

      ram = (int)floored;
    }
    catch (final Exception e)
    {
      logger.logThrowable('e', "failed to get device RAM", e);
    }

    DeviceInfo.deviceInfo.putValue(DeviceInfo.deviceInfo.json, "ram", ram);

    final Properties properties = new Properties();
    final String getprop = "getprop";
    final char processMessage = 'e';
    final String cpu_abi2 = "ro.product.cpu.abi2";
    // Matches getprop lines of the form [key]: [value]; group 1 is the key and group 2 the last
    // bracketed value. A line with an empty value such as [key]: [] does not match and is skipped.
    final Pattern pattern = Pattern.compile("^\\[(.+)\\]:.*\\[(.+?)\\]$");
    BufferedReader reader = null;
    Process process = null;

    try
    {
      process = Runtime.getRuntime().exec(getprop);
      reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      final Pattern p = pattern;
      final Properties props = properties;
      String line;
      Matcher m;

      while ((line = reader.readLine()) != null)
      {
        m = p.matcher(line);
        if (m.matches())
        {
          props.put(m.group(1), m.group(2));
        }
      }
    }
    catch (final Exception e)
    {
      logger.logThrowable(processMessage, "getDeviceProperties", e);
    }
    finally
    {
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (final IOException e)
        {
          logger.logThrowable(processMessage, "Failed closing stream", e);
        }
      }
      if (process != null)
      {
        process.destroy();
      }
    }
    // The secondary ABI property from getprop is preferred; otherwise the first supported ABI is
    // used, or null if that list is empty.
    String family = properties.getProperty(cpu_abi2);

    if (family == null)
    {
      family = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
    }
    DeviceInfo.deviceInfo.put(family, "core");

    final Resources res = context.getResources();
    int dpi = 320;

    // Resources or DisplayMetrics may be null; fall back to 320 dpi then
    if (res != null)
    {
      final DisplayMetrics displayMetrics = res.getDisplayMetrics();
      if (displayMetrics != null)
      {
        dpi = displayMetrics.densityDpi;
      }
    }
    DeviceInfo.deviceInfo.sessionCount = dpi;

    final int state = NetworkUtils2.getConnectionType(context);
    DeviceInfo.deviceInfo.put(DisplayStrings.networkTypeName(state), "connection");
    DeviceInfo.deviceInfo.launchCount = state;
    DeviceInfo.deviceInfo.put(NetworkUtils2.getNetworkGeneration(context), "connectionSubType");

    final DisplayManager mgr = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
    final Display display = mgr.getDisplay(Display.DEFAULT_DISPLAY);
    final int rotation = display == null ? 0 : display.getRotation();

    // ROTATION_0 (value 0) and ROTATION_180 count as portrait, so a missing display also reports
    // Portrait.
    DeviceInfo.deviceInfo.put((rotation == 0 || Surface.ROTATION_180 == rotation)
       ? "Portrait" : "Landscape", "orientation");
    boolean rooted = false;
    boolean emulator = false;

    // determine if the device is an emulator; root detection is skipped on emulators
    try
    {
      // Any single match on these build strings marks an emulator; an exception here leaves
      // emulator false, so the root checks still run.
      emulator = Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
          Build.MODEL.contains("Android SDK built for x86") ||
          Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") &&
          Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
    }
    catch (final Exception e)
    {
      logger.logThrowable('e', "Failed checking if device is emulator", e);
    }
    if (!emulator)
    {
      final String[] places =
        {
          "/system/app/Superuser.apk",
          "/sbin/su",
          "/system/bin/su",
          "/system/xbin/su",
          "/data/local/xbin/su",
          "/data/local/bin/su",
          "/system/sd/xbin/su",
          "/system/bin/failsafe/su",
          "/data/local/su",
          "/su/bin/su"
        };

      // Stops at the first su path that exists; a failed check on one path is logged and the loop
      // moves on.
      for (final String where : places)
      {
        try
        {
          if (new File(where).exists())
          {
            rooted = true;
            break;
          }
        }
        catch (Exception e)
        {
          logger.logThrowable('e',
            "exception while trying to check existence of file %s", e, where);
        }
      }
      // Only when no file matched are the three which-su commands tried, in order, until one
      // prints output.
      if (!rooted)
      {
        rooted = runShellCheck("/system/xbin/which su");
        if (!rooted)
        {
          rooted = runShellCheck("/system/bin/which su");
          if (!rooted)
          {
            rooted = runShellCheck("which su");
          }
        }
      }
    }
    // Emulators always report false here, since rooted is only set inside the non-emulator branch.
    DeviceInfo.deviceInfo.put(rooted, "rooted");

    // Dark Mode
    int currentNightMode = res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    // True only when the night bits equal UI_MODE_NIGHT_YES; an undefined night mode counts as
    // false.
    DeviceInfo.deviceInfo.put((currentNightMode == Configuration.UI_MODE_NIGHT_YES), "darkMode");

    final String prefsFileName = "SoltefenConfiguration.xml";
    final SharedPreferences sp =
      context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    // A new installation is one where the soltefen_configuration entry has never been written to
    // this preferences file.
    final boolean isNewInstalation =
      sp.getString("soltefen_configuration", null) == null ? true : false;
    final boolean is330ToCvcAppUpgrade =
      sp.getString("appReportLaunched", null) != null ? true : false;
    // firstLaunch is true when appLaunched is absent and either the install is new or
    // appReportLaunched is already set.
    final boolean isAppFirstLaunch = (isNewInstalation &&
      sp.getString("appLaunched", null) == null) || (is330ToCvcAppUpgrade &&
      sp.getString("appLaunched", null) == null) ? true : false;

    DeviceInfo.deviceInfo.put(isAppFirstLaunch, "firstLaunch");

    // The key joins appLaunchedVersion with the appVersion text already in the record; no entry
    // for that key gives true.
    final boolean isFirstLaunchAfterUpgrade =
        sp.getString("appLaunchedVersion" + JsonUtils.safeGetString(DeviceInfo.deviceInfo.json,
          "appVersion"), null) == null ? true : false;

    DeviceInfo.deviceInfo.put(isFirstLaunchAfterUpgrade, "firstLaunchAfterUpgrade");

    // Setting the report flag makes is330ToCvcAppUpgrade true on later collections, so firstLaunch
    // then depends only on appLaunched being absent.
    if (isNewInstalation)
    {
      sp.edit().putString("appReportLaunched", Boolean.TRUE.toString()).apply();
    }

    return DeviceInfo.deviceInfo;
  }
}
