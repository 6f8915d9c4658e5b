/*
 * Keeps two byte arrays in a SharedPreferences file as text in the form Arrays.toString writes,
 * under entry names decoded once when the class loads. Each reader fills a missing entry with a
 * fixed default through one of the reset methods and then reads it back, and decodeBytes turns the
 * stored text back into bytes.
 */
package app.display;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o_2;

import app.core.ConfigurationProcessor;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import unnamed.MessageUtils;
import unnamed.TextUtils2;

import java.util.Arrays;

public final class EncryptedKeyPrefs {
	/**
	 * Entry name for the 64-byte array written by resetIv; KeyStoreManager.encryptKey reads this
	 * entry as the data it encrypts.
	 */
	public static final String ivName;
	/**
	 * Entry name for the 16-byte array written by resetKey and returned by loadBytes.
	 */
	public static final String keyBytesName;
	static {
		int s = ConfigurationProcessor.getSeed();
		keyBytesName = ConfigurationProcessor.decodeText(5, 3, (s * 3 % s == 0) ? "" : o_2.B(107, 42,""));
		s = ConfigurationProcessor.getSeed();
		ivName = ConfigurationProcessor.decodeText(77, 3, (s * 2 % s == 0) ? "" : StringTable.decode(64, ""));
	}
	public final SharedPreferences preferences;
	
	public EncryptedKeyPrefs(final SharedPreferences preferences) {
		this.preferences = preferences;
	}
	
	
	// Parses a string produced by Arrays.toString(byte[]) back into bytes.
	public static byte[] decodeBytes(final String s) {
		if (s == null) {
			return null;
		}
		final String inner = TextUtils2.substringRange(s, 1, 1);
		final int seed = MessageUtils.getDefaultSeed();
		final String[] split = inner.split(MessageUtils.decode(4, (seed * 3 % seed == 0) ? "" : ButterKnife$1.b(80, "")));
		final byte[] array = new byte[split.length];
		for (int i = 0; i < split.length; ++i) {
			// Each piece must parse as a signed byte from -128 to 127, otherwise Byte.parseByte
			// throws NumberFormatException to the caller.
			array[i] = Byte.parseByte(split[i]);
		}
		return array;
	}
	
	public final byte[] loadBytes() {
		String stringResKey = this.preferences.getString(EncryptedKeyPrefs.keyBytesName, (String)null);
		if (stringResKey == null) {
			// The reset writes with commit, so the second read normally finds the entry it just
			// stored.
			this.resetKey();
			stringResKey = this.preferences.getString(EncryptedKeyPrefs.keyBytesName, (String)null);
		}
		return decodeBytes(stringResKey);
	}
	
	public final void resetIv() {
		this.preferences.edit().putString(EncryptedKeyPrefs.ivName, Arrays.toString(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 })).commit();
	}
	
	public final void resetKey() {
		this.preferences.edit().putString(EncryptedKeyPrefs.keyBytesName, Arrays.toString(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 })).commit();
	}
}
