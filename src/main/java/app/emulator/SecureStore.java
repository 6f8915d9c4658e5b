/*
 * Creates random hexadecimal tokens and reads and writes single strings in private
 * SharedPreferences. generateToken draws 16 bytes from a SecureRandom whose algorithm name is
 * decoded at run time and renders them as 32 uppercase hex digits. The two getters and two savers
 * each derive the preferences file name and key from their own decode calls. A saved value is
 * therefore read back by a getter only when both decoded names agree. The methods are static and
 * keep no state of their own.
 */
package app.emulator;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.TextCodec;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import res.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;

public final class SecureStore
{
	public static String generateToken()
	{
		// generate 128 bit random string
		byte[] bytes = new byte[16];
		// Reading this field makes the JVM run ConfigUtils's static initializer first if it has
		// not yet run.
		DecimalFormat format = ConfigUtils.decimalFormat;
		try
		{
			int algorithmSeed = o_2.A();
			// getInstance throws NoSuchAlgorithmException when the decoded name is not supported
			// on the device, which diverts control to the catch below.
			SecureRandom.getInstance(o_2.B(3, 104, algorithmSeed * 5 % algorithmSeed != 0 ? CommonUtils.decode(109, 107, "") : "")).nextBytes(bytes);
		}
		catch (NoSuchAlgorithmException unsupported)
		{
			// fall back to a fixed value when the algorithm is unavailable
			int firstSeed = ButterKnife$1.a();
			ButterKnife$1.b(4, firstSeed * 3 % firstSeed == 0 ? "" : CommonUtils.decode(105, 10, ""));
			int secondSeed = ButterKnife$1.a();
			ButterKnife$1.b(1, secondSeed * 4 % secondSeed == 0 ? "" : o_2.B(109, 58, ""));
			int thirdSeed = ButterKnife$1.a();
			// On this path the token is this decoded string rather than the hex of random bytes.
			return ButterKnife$1.b(4, thirdSeed * 2 % thirdSeed != 0 ? o_2.B(61, 22, "") : "");
		}

		// convert to hex
		StringBuffer buf = new StringBuffer(32);
		for (int i = 0; i < 16; ++i)
		{
			// Masking with 0xFF turns a signed byte into 0..255; for example, -1 becomes 255 and
			// prints as ff instead of ffffffff.
			final int b = bytes[i] & 0xFF;
			// toHexString drops leading zeros, so 10 would print as a. Padding keeps each byte at
			// two digits and the result at 32 characters.
			if (b < 16)
				buf.append('0');
			buf.append(Integer.toHexString(b));
		}
		// Uppercasing changes only the letters a-f, so bytes 10 and -1 give 0AFF.
		return buf.toString().toUpperCase();
	}

	public static String getStoredValue(Context context)
	{
		int nameSeed = ButterKnife$1.a();
		SharedPreferences prefs = context.getSharedPreferences(ButterKnife$1.b(3, nameSeed * 3 % nameSeed != 0 ? MessageUtils.decode(43, "") : ""), Context.MODE_PRIVATE);
		// When no preferences object is returned, a decoded string is returned in place of a
		// stored value.
		if (prefs == null)
		{
			int firstSeed = ButterKnife$1.a();
			ButterKnife$1.b(5, firstSeed * 5 % firstSeed == 0 ? "" : r0_2.A(87, 93, ""));
			int secondSeed = ButterKnife$1.a();
			ButterKnife$1.b(2, secondSeed * 4 % secondSeed != 0 ? Strings2.decode(105, 104, "") : "");
			int thirdSeed = ButterKnife$1.a();
			return ButterKnife$1.b(2, thirdSeed * 2 % thirdSeed == 0 ? "" : ConfigurationProcessor.decode(25, 35, ""));
		}
		int keySeed = ButterKnife$1.a();
		// Returns null when the key was never written, since null is the default passed to
		// getString.
		return prefs.getString(ButterKnife$1.b(1, keySeed * 2 % keySeed == 0 ? "" : r0_2.A(30, 118, "")), null);
	}

	public static String getStoredString(Context context)
	{
		int nameSeed = ConfigurationProcessor.getDefaultSeed();
		// Works like getStoredValue, but the file name and key come from
		// ConfigurationProcessor.decode, so it reads the entry those names decode to.
		SharedPreferences prefs = context.getSharedPreferences(ConfigurationProcessor.decode(5, 3, nameSeed * 3 % nameSeed == 0 ? "" : o_2.B(123, 10, "")), Context.MODE_PRIVATE);
		if (prefs == null)
		{
			int firstSeed = ConfigurationProcessor.getDefaultSeed();
			ConfigurationProcessor.decode(13, 3, firstSeed * 2 % firstSeed != 0 ? ViewCollections$1.b(42, 55, "") : "");
			int secondSeed = ConfigurationProcessor.getDefaultSeed();
			ConfigurationProcessor.decode(1, 1, secondSeed * 5 % secondSeed != 0 ? StringDecoder.decode(26, "") : "");
			int thirdSeed = ConfigurationProcessor.getDefaultSeed();
			return ConfigurationProcessor.decode(30, 4, thirdSeed * 5 % thirdSeed == 0 ? "" : r0_2.A(1, 90, ""));
		}
		int keySeed = ConfigurationProcessor.getDefaultSeed();
		return prefs.getString(ConfigurationProcessor.decode(8, 3, keySeed * 4 % keySeed != 0 ? Strings2.decode(49, 58, "") : ""), null);
	}

	public static void saveValue(Context context, String value)
	{
		int nameSeed = Strings2.getDefaultSeed();
		SharedPreferences prefs = context.getSharedPreferences(Strings2.decode(32, 2, nameSeed * 2 % nameSeed == 0 ? "" : MessageUtils.decode(30, "")), Context.MODE_PRIVATE);
		// Without a preferences object, nothing is written and the method simply returns.
		if (prefs == null)
		{
			int firstSeed = Strings2.getDefaultSeed();
			Strings2.decode(78, 5, firstSeed * 3 % firstSeed != 0 ? o_2.B(72, 55, "") : "");
			int secondSeed = Strings2.getDefaultSeed();
			Strings2.decode(90, 2, secondSeed * 4 % secondSeed == 0 ? "" : ViewCollections$1.b(29, 63, ""));
			return;
		}
		final SharedPreferences.Editor edit = prefs.edit();
		int keySeed = Strings2.getDefaultSeed();
		// Passing null to putString makes Android remove the key rather than store an empty entry.
		edit.putString(Strings2.decode(123, 3, keySeed * 4 % keySeed == 0 ? "" : r0_2.A(40, 68, "")), value);
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a getter called right after already sees the value.
		edit.apply();
	}

	public static void saveRawValue(Context context, String value)
	{
		int nameSeed = CommonUtils.getDefaultSeed();
		// Works like saveValue, but the file name and key come from CommonUtils.decode, so the
		// value lands wherever those names decode to.
		final SharedPreferences prefs = context.getSharedPreferences(CommonUtils.decode(5, 66, nameSeed * 4 % nameSeed != 0 ? ButterKnife$1.b(119, "") : ""), Context.MODE_PRIVATE);
		if (prefs == null)
		{
			int firstSeed = CommonUtils.getDefaultSeed();
			CommonUtils.decode(4, 82, firstSeed * 4 % firstSeed == 0 ? "" : o_2.B(111, 123, ""));
			int secondSeed = CommonUtils.getDefaultSeed();
			CommonUtils.decode(3, 57, secondSeed * 4 % secondSeed == 0 ? "" : TextCodec.decode(87, ""));
			return;
		}
		final SharedPreferences.Editor edit = prefs.edit();
		int keySeed = CommonUtils.getDefaultSeed();
		edit.putString(CommonUtils.decode(5, 60, keySeed * 3 % keySeed != 0 ? r0_2.A(97, 108, "") : ""), value);
		edit.apply();
	}
}
