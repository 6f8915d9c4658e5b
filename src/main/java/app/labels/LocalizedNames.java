/*
 * Resolves a display name for a label key and locale from two static, shared tables: defaultNames
 * holds one name per key, and overrideNames holds names keyed by a string composed from the key
 * and locale. The constructor fills defaultNames. resolve consults overrideNames first and falls
 * back to the default for the key. Because both maps are static, every instance reads and writes
 * the same entries.
 */
package app.labels;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.HashMap;

public final class LocalizedNames implements labeling.LabelResolver<labeling.LabelKey>
{
	/**
	 * Shared by all instances; each construction puts every key again, replacing whatever value
	 * that key held before.
	 */
	public static final HashMap<labeling.LabelKey, String> defaultNames = new HashMap<>();
	/**
	 * Keys here are the composed strings from LabelKeys.customKey, not LabelKey values. resolve
	 * tests containsKey rather than a null result, so an entry mapped to null still wins over the
	 * default.
	 */
	public static final HashMap<String, String> overrideNames = new HashMap<>();

	/**
	 * Sets KEY_A through KEY_T except KEY_R, each to the value o_2.B returns for its own pair of
	 * numbers plus a second string argument.
	 */
	public LocalizedNames()
	{
		// Every construction refills the default name of each key
		int seed = androidx.appcompat.widget.o_2.A();
		// Each entry repeats one pattern: a fresh seed from o_2.A(), then a choice between "" and
		// a decoded text depending on whether seed times a small factor leaves a remainder modulo
		// seed; a zero seed would make % throw ArithmeticException here.
		defaultNames.put(labeling.LabelKey.KEY_A, androidx.appcompat.widget.o_2.B(3, 89,
			seed * 2 % seed == 0 ? "" : codec.TextCodec.decode(93, 70, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_B, androidx.appcompat.widget.o_2.B(3, 12,
			seed * 5 % seed == 0 ? "" : r0_2.A(84, 74, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_C, androidx.appcompat.widget.o_2.B(2, 51,
			seed * 2 % seed == 0 ? "" : codec.TextCodec.decode(123, 76, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_D, androidx.appcompat.widget.o_2.B(3, 15,
			seed * 4 % seed == 0 ? "" : ViewCollections$1.b(54, 46, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_E, androidx.appcompat.widget.o_2.B(4, 92,
			seed * 3 % seed == 0 ? "" : template.StringTable.decodeText(74, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_F, androidx.appcompat.widget.o_2.B(4, 73,
			seed * 2 % seed == 0 ? "" : codec.TextCodec.decode(56, 52, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_G, androidx.appcompat.widget.o_2.B(4, 96,
			seed * 4 % seed == 0 ? "" : codec.TextCodec.decode(107, 88, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_H, androidx.appcompat.widget.o_2.B(4, 114,
			seed * 2 % seed == 0 ? "" : unnamed.KeyedDecoder.decode(44, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_I, androidx.appcompat.widget.o_2.B(1, 91,
			seed * 4 % seed == 0 ? "" : unnamed.StringDecoder.decodeText(94, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_J, androidx.appcompat.widget.o_2.B(2, 18,
			seed * 5 % seed == 0 ? "" : strings.PairDecoder.decode(54, 124, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_K, androidx.appcompat.widget.o_2.B(5, 105,
			seed * 2 % seed == 0 ? "" : ViewCollections$1.b(55, 73, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_L, androidx.appcompat.widget.o_2.B(4, 42,
			seed * 3 % seed == 0 ? "" : unnamed.KeyedDecoder.decode(111, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_M, androidx.appcompat.widget.o_2.B(2, 73,
			seed * 3 % seed == 0 ? "" : strings.OffsetDecoder.decode(71, 8, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_N, androidx.appcompat.widget.o_2.B(1, 88,
			seed * 5 % seed == 0 ? "" : strings.PairDecoder.decode(123, 124, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_O, androidx.appcompat.widget.o_2.B(1, 104,
			seed * 2 % seed == 0 ? "" : strings.PairDecoder.decode(70, 116, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_P, androidx.appcompat.widget.o_2.B(2, 117,
			seed * 4 % seed == 0 ? "" : strings.PairDecoder.decode(78, 87, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_Q, androidx.appcompat.widget.o_2.B(5, 58,
			seed * 5 % seed == 0 ? "" : template.StringTable.decodeText(49, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_S, androidx.appcompat.widget.o_2.B(2, 43,
			seed * 5 % seed == 0 ? "" : ButterKnife$1.b(91, "")));
		seed = androidx.appcompat.widget.o_2.A();
		defaultNames.put(labeling.LabelKey.KEY_T, androidx.appcompat.widget.o_2.B(2, 7,
			seed * 4 % seed == 0 ? "" : unnamed.StringDecoder.decodeText(72, "")));
	}

	/**
	 * Composes the lookup string from the key, a fresh StringBuilder, an empty string and the
	 * locale, then prefers an override under that string. Example: KEY_A with no override returns
	 * defaultNames.get(KEY_A), and a key never put in defaultNames yields null.
	 */
	@Override public final String resolve(labeling.LabelKey key, String locale)
	{
		final var composedName = LabelKeys.customKey(key, new StringBuilder(), "", locale);
		return overrideNames.containsKey(composedName) ? overrideNames.get(composedName) : defaultNames.get(key);
	}

	/**
	 * The test here uses != rather than ==, so the decoded text is passed when seed times five
	 * leaves a remainder and "" when it does not.
	 */
	@Override public final String getName()
	{
		final int seed = ViewCollections$1.a();
		return ViewCollections$1.b(3, 46,
			seed * 5 % seed != 0 ? unnamed.KeyedDecoder.decode(96, "") : "");
	}
}
