/*
 * Status callback tied to a Session2: saveValues writes key, the given text and value as three
 * entries in a private SharedPreferences file, then has Session2 refresh from the context and take
 * the text as its status. Each write reopens the file by a name built the same way, edits one
 * entry and commits before the next starts. notifyStatus forwards progress numbers to
 * Session2.updateProgress.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.callback.StatusCallback;
import app.core.ConfigurationProcessor;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import unnamed.StringDecoder;

public final class PreferenceWriter implements StatusCallback
{
  public final Session2 host;
  public final String key;
  public final String value;

  public PreferenceWriter(Session2 session, String key, String value) {
    this.host = session;
    this.key = key;
    this.value = value;
  }

  public final void notifyStatus(int status)
  {
    Session2.updateProgress(status);
  }

  public final void saveValues(String text) {
	    int seed = ConfigurationProcessor.getSeed();
	    SharedPreferences localSharedPreferences = host.context.getSharedPreferences(ConfigurationProcessor.decodeText(83, 3, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(91, "")), Context.MODE_PRIVATE);
	    int keySeed = r0_2.z();
	    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
	    localEditor.putString(r0_2.A(86, 5, keySeed * 4 % keySeed != 0 ? StringDecoder.decode(21, "") : ""), key);
	    // commit blocks until written; its false-on-failure result is not checked, so the method
	    // goes on either way.
	    localEditor.commit();
	    int seed1 = ConfigurationProcessor.getSeed();
	    SharedPreferences localSharedPreferences1 = host.context.getSharedPreferences(ConfigurationProcessor.decodeText(83, 3, seed1 * 4 % seed1 == 0 ? "" : ButterKnife$1.b(91, "")), Context.MODE_PRIVATE);
	    int keySeed1 = r0_2.z();
	    SharedPreferences.Editor localEditor1 = localSharedPreferences1.edit();
	    localEditor1.putString(r0_2.A(37, 1, keySeed1 * 5 % keySeed1 != 0 ? o_2.B(83, 124, "") : ""), text);
	    localEditor1.commit();
	    int seed2 = ConfigurationProcessor.getSeed();
	    SharedPreferences localSharedPreferences2 = host.context.getSharedPreferences(ConfigurationProcessor.decodeText(83, 3, seed2 * 4 % seed2 == 0 ? "" : ButterKnife$1.b(91, "")), Context.MODE_PRIVATE);
	    int keySeed2 = r0_2.z();
	    SharedPreferences.Editor localEditor2 = localSharedPreferences2.edit();
	    // Third entry stores the value fixed at construction.
	    localEditor2.putString(r0_2.A(6, 5, keySeed2 * 4 % keySeed2 == 0 ? "" : StringTable.decode(105, "")), this.value);
	    localEditor2.commit();
	    // Runs only after all three commits have returned.
	    Session2.refresh(host.context);
	    Session2.updateStatus(text);
	  }
}
