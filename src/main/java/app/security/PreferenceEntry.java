/*
 * Keeps a string value and an enabled flag in the app's default SharedPreferences.
 * PreferenceStore.load returns null until its presence key exists; otherwise it reads the string,
 * defaulting to null, and the boolean, defaulting to false. The instance's save writes both
 * fields, and PreferenceStore.clear removes two keys. Every key name is computed at call time by a
 * decoding helper from a seed and fixed numbers, so no key string is stored here. All reads and
 * writes need AppContext to already hold a context.
 */
package app.security;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;
import kotlin.jvm.JvmStatic;
import text.Strings2;

import app.controls.AppContext;

public final class PreferenceEntry {

 public final String value;
 public final boolean enabled;

 /**
  * Static access to the stored entry, so no instance is needed to read or remove it.
  */
 public static final class PreferenceStore {

  @JvmStatic
  public static void clear() {
   SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance().getContext());
   SharedPreferences.Editor editor = pref.edit();

   String key = clearValueKey();
   editor.remove(key);

   key = clearEnabledKey();
   editor.remove(key);

   // Both removals go out in one batch; apply updates the in-memory preferences at once and writes
   // to disk later.
   editor.apply();
  }

  @JvmStatic
  public static PreferenceEntry load() {
   SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance().getContext());
   // A missing presence key means nothing was saved, which callers see as null rather than an
   // entry with defaults.
   if (!pref.contains(presenceKey())) {
    // not set
    return null;
   }
   int s = ConfigurationProcessor.getSeed();
   int length = 2;
   // A missing string falls back to null, which toString then leaves out.
   String value = pref.getString(ConfigurationProcessor.decodeText(108, 5, s*length%s != 0 ? Strings2.decode(37, 56, "") : ""), null);

   s = ConfigurationProcessor.getSeed();
   length = 5;
   boolean enabled = pref.getBoolean(ConfigurationProcessor.decodeText(51, 6, s*length%s != 0 ? ButterKnife$1.b(78, "") : ""), false);

   return new PreferenceEntry(value, enabled);
  }

  private static String clearValueKey() {
   int s = androidx.appcompat.widget.o_2.A();
   int length = 5;
   return androidx.appcompat.widget.o_2.B(2, 33, s*length%s == 0 ? "" : unnamed.KeyDecoder.decode(4, ""));
  }

  private static String clearEnabledKey() {
   int s = androidx.appcompat.widget.o_2.A();
   int length = 5;
   return androidx.appcompat.widget.o_2.B(2, 67, s*length%s != 0 ? Strings2.decode(44, 32, "") : "");
  }

  private static String presenceKey() {
   int s = ConfigurationProcessor.getSeed();
   int length = 4;
   return ConfigurationProcessor.decodeText(22, 6, s*length%s != 0 ? Strings2.decode(110, 63, "") : "");
  }
 }

 public PreferenceEntry(String value, boolean enabled) {
  this.value = value;
  this.enabled = enabled;
 }

 /**
  * Both puts are batched in one editor, so a reader never sees only one of the two fields updated.
  */
 public final void save() {
  SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance().getContext());
  SharedPreferences.Editor editor = pref.edit();

  String key = valueKey();
  editor.putString(key, value);

  key = enabledKey();
  editor.putBoolean(key, enabled);

  editor.apply();
 }


 @Override
 public final String toString() {
  // The result starts from a decoded label.
  int s = androidx.appcompat.widget.o_2.A();
  int length = 2;
  String result = androidx.appcompat.widget.o_2.B(1, 55, s*length%s != 0 ? ViewCollections$1.b(34, 89, "") : "");

  // When enabled, a second decoded label replaces the first one rather than adding to it.
  if (enabled) {
   s = androidx.appcompat.widget.o_2.A();
   length = 4;
   result = androidx.appcompat.widget.o_2.B(4, 84, s*length%s != 0 ? Strings2.decode(4, 99, "") : "");
  }

  if (value != null) {
   // Only a non-null value is appended after the label.
   result += "" + value + "";
  }

  return result;
 }

 private String valueKey() {
  int s = unnamed.StringDecoder.getSeed();
  int length = 5;
  return unnamed.StringDecoder.decode(5, s*length%s == 0 ? "" : ViewCollections$1.b(88, 83, ""));
 }

 private String enabledKey() {
  int s = unnamed.StringDecoder.getSeed();
  int length = 5;
  return unnamed.StringDecoder.decode(4, s*length%s != 0 ? unnamed.StringDecoder.decode(68, "") : "");
 }
}
