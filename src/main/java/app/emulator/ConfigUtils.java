/*
 * Reads typed settings out of a Properties object, falling back to the caller's default when the
 * object is null, the key is absent or the entry is not a parsable String. It also maps small
 * integer codes to decoded message and label strings. getBoolean is built on getInt, so both share
 * the same fallback rules. A static initializer builds a shared DecimalFormat and a character
 * array once, on first use of the class. Each string comes from a decode call whose second
 * argument is picked by a seed test.
 */
package app.emulator;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.TextCodec;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import res.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

public final class ConfigUtils
{
	public static final DecimalFormat decimalFormat;
	public static final char[] hexDigits;

	static
	{
		// Fixing US symbols with '.' and '-' keeps formatted numbers independent of the device's
		// default locale.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		symbols.setMinusSign('-');
		int formatSeed = r0_2.z();
		// The condition picks the decode argument: for a nonzero seed such as 7, 7 * 4 % 7 is 0,
		// so the empty string is passed. A zero seed would make % throw ArithmeticException.
		decimalFormat = new DecimalFormat(r0_2.A(47, 5, formatSeed * 4 % formatSeed != 0 ? ButterKnife$1.b(41, "") : ""), symbols);
		int digitsSeed = Strings2.getDefaultSeed();
		hexDigits = Strings2.decode(37, 3, digitsSeed * 2 % digitsSeed == 0 ? "" : MessageUtils.decode(66, "")).toCharArray();
	}

	public static boolean getBoolean(Properties conf, String name, boolean value)
	{
		if (conf == null)
		{
			return value;
		}
		else
		{
			// The default is mapped to 1 or 0, and any nonzero result counts as true, so "0" gives
			// false while "1" and "-3" give true.
			return getInt(conf, name, value ? 1 : 0) != 0;
		}
	}

	public static int getInt(Properties conf, String name, int value)
	{
		if (conf == null)
			return value;

		// v starts at the default, so a missing key or a non-String entry, such as an Integer put
		// straight into the map, falls through to it.
		int v = value;
		final Object object = conf.get(name);
		if (object instanceof String)
		{
			String s = (String) conf.get(name);
			if (object != null)
			{
				try
				{
					// Inputs like " 12" or "1.5" fail parsing and land in the catch, which
					// restores the default.
					v = Integer.parseInt(s);
				}
				catch (NumberFormatException e)
				{
					v = value;
				}
			}
		}

		return v;
	}

	public static String getString(Properties conf, String name)
	{
		if (conf == null)
			return null;

		final Object o = conf.get(name);
		// Absent keys and non-String values both yield null; unlike getInt, there is no
		// caller-supplied default.
		if (o != null && o instanceof String)
			return (String) conf.get(name);
		else
			return null;
	}

	public static String nonNullOrDefault(String string)
	{
		if (string != null)
			return string;
		int seed = StringDecoder.getDefaultSeed();
		// A non-null argument, even an empty one, is returned unchanged; only null is replaced by
		// a decoded string.
		return StringDecoder.decode(1, seed * 4 % seed != 0 ? CommonUtils.decode(86, 118, "") : "");
	}

	public static String formatDate(Date d)
	{
		int zoneSeed = MessageUtils.getDefaultSeed();
		final TimeZone utc = TimeZone.getTimeZone(MessageUtils.decode(1, zoneSeed * 3 % zoneSeed != 0 ? TextCodec.decode(83, "") : ""));
		int patternSeed = MessageUtils.getDefaultSeed();
		// A new formatter is built on each call, so callers never share a SimpleDateFormat
		// instance. Its pattern and time zone both come from decode calls, and Locale.US fixes any
		// locale-dependent text.
		final DateFormat rfc3339 = new SimpleDateFormat(MessageUtils.decode(4, patternSeed * 3 % patternSeed == 0 ? "" : ViewCollections$1.b(2, 80, "")), Locale.US);
		rfc3339.setTimeZone(utc);
		return rfc3339.format(d);
	}

	public static String getMessageForCode(int connectStatus)
	{
		int seed;
		// Codes 1 through 6 each map to their own decoded string. Every other value, including 0
		// and negatives, returns null, so callers must handle null.
		switch (connectStatus)
		{
			case 1:
				seed = CommonUtils.getDefaultSeed();
				return CommonUtils.decode(2, 21, seed * 3 % seed == 0 ? "" : MessageUtils.decode(39, ""));
			case 2:
				seed = CommonUtils.getDefaultSeed();
				return CommonUtils.decode(5, 64, seed * 2 % seed != 0 ? r0_2.A(90, 75, "") : "");
			case 3:
				seed = CommonUtils.getDefaultSeed();
				return CommonUtils.decode(5, 70, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(83, 122, ""));
			case 4:
				seed = CommonUtils.getDefaultSeed();
				return CommonUtils.decode(3, 93, seed * 3 % seed != 0 ? CommonUtils.decode(94, 7, "") : "");
			case 5:
				seed = CommonUtils.getDefaultSeed();
				return CommonUtils.decode(2, 98, seed * 2 % seed != 0 ? Strings2.decode(116, 72, "") : "");
			case 6:
				seed = CommonUtils.getDefaultSeed();
				return CommonUtils.decode(3, 112, seed * 2 % seed != 0 ? CommonUtils.decode(73, 13, "") : "");
			default:
				return null;
		}
	}

	public static String getLabelForCode(int opponentStatus)
	{
		int seed;
		// Uses the same scheme as getMessageForCode, but only codes 1 through 5 are recognised; 6
		// and above return null here.
		switch (opponentStatus)
		{
			case 1:
				seed = ConfigurationProcessor.getDefaultSeed();
				return ConfigurationProcessor.decode(59, 1, seed * 5 % seed != 0 ? Strings2.decode(118, 11, "") : "");
			case 2:
				seed = ConfigurationProcessor.getDefaultSeed();
				return ConfigurationProcessor.decode(47, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decode(53, ""));
			case 3:
				seed = ConfigurationProcessor.getDefaultSeed();
				return ConfigurationProcessor.decode(22, 5, seed * 3 % seed != 0 ? ButterKnife$1.b(58, "") : "");
			case 4:
				seed = ConfigurationProcessor.getDefaultSeed();
				return ConfigurationProcessor.decode(31, 5, seed * 5 % seed != 0 ? StringDecoder.decode(108, "") : "");
			case 5:
				seed = ConfigurationProcessor.getDefaultSeed();
				return ConfigurationProcessor.decode(73, 3, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(102, ""));
			default:
				return null;
		}
	}
}
