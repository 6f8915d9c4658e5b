/*
 * Makes thirty provider.addAlgorithm calls on a ConfigurableProvider when Mappings.configure runs:
 * each key and each value string comes from Strings2.decodeSegment, and the pairs are passed one
 * after another. Two keys append the McEliece and McEliece CCA2 object identifiers from
 * PQCObjectIdentifiers to a decoded prefix. The string handed to each decodeSegment call is chosen
 * by an arithmetic test on a number from Strings2.nextValue(), so configure draws sixty such
 * numbers in a fixed order. A ConfigException anywhere stops registration quietly and leaves the
 * entries already added in place.
 */
package org.spongycastle.pqc.jcajce.provider;

import app.core.CommonUtils;
import core.StringEncryptor;

import strings.Strings2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import util.TextCodec;

/**
 * Holds one private constant and the nested Mappings provider class, with no instance state.
 */
public class McEliece
{
    private static final String PREFIX = "";

    /**
     * Mapping class whose single override, configure, feeds entries into whichever
     * ConfigurableProvider it is given; it keeps no fields of its own, so every call rebuilds and
     * re-registers all thirty pairs from scratch.
     */
    public static class Mappings
        extends AsymmetricAlgorithmProvider
    {
        /**
         * Runs as thirty fixed steps, numbered 0 to 29 in the variable names: step n reads
         * keyGuardn, builds keyn, reads valueGuardn, builds the value inline, then calls
         * provider.addAlgorithm(keyn, value). Strings2.nextValue() is called sixty times in this
         * strict alternating order, so reordering, inserting or removing a step changes which
         * nextValue call feeds each later guard.
         */
        @Override
        public void configure(ConfigurableProvider provider)
        {
            // Only ConfigException is caught and ignored, so a throw from any decode call or from
            // addAlgorithm ends the sequence early: pairs registered before it stay in the
            // provider, later ones are never added, and configure returns normally. Any other
            // RuntimeException, including an ArithmeticException from a zero guard, escapes to the
            // caller.
            try {
                // Every key and value uses the test guard * k % guard with k from 2 to 5. For a
                // nonzero guard whose product fits in an int the remainder is 0, e.g. guard 7 with
                // k 5 gives 35 % 7 = 0. The product can overflow: guard 1,500,000,000 with k 2
                // wraps to -1,294,967,296, whose remainder is nonzero. A guard of 0 makes % throw
                // ArithmeticException.
                int keyGuard0 = Strings2.nextValue();
                // In the == 0 form a zero remainder selects the empty literal and anything else
                // calls the alternative method; that alternative is evaluated only when its branch
                // is taken, so any side effect it has happens only then.
                String key0 = Strings2.decodeSegment(39, 4, keyGuard0 * 5 % keyGuard0 == 0 ? "" : Strings2.decodeSegment(36, 92, ""));
                int valueGuard0 = Strings2.nextValue();
                // The != 0 form is the mirror image: a zero remainder again selects the empty
                // literal, so both spellings pick the same branch for the same guard, and the
                // value goes straight into addAlgorithm without a local.
                provider.addAlgorithm(key0, Strings2.decodeSegment(4, 2, valueGuard0 * 3 % valueGuard0 != 0 ? StringEncryptor.rijndaelDecrypt(31, 31, "") : ""));
                int keyGuard1 = Strings2.nextValue();
                String key1 = Strings2.decodeSegment(64, 3, keyGuard1 * 2 % keyGuard1 != 0 ? CommonUtils.transformChars(22, 115, "") : "");
                int valueGuard1 = Strings2.nextValue();
                provider.addAlgorithm(key1, Strings2.decodeSegment(109, 2, valueGuard1 * 4 % valueGuard1 != 0 ? Strings2.decodeSegment(9, 97, "") : ""));
                int keyGuard2 = Strings2.nextValue();
                String key2 = Strings2.decodeSegment(39, 5, keyGuard2 * 2 % keyGuard2 != 0 ? StringEncryptor.rijndaelDecrypt(34, 58, "") : "");
                int valueGuard2 = Strings2.nextValue();
                provider.addAlgorithm(key2, Strings2.decodeSegment(26, 5, valueGuard2 * 5 % valueGuard2 == 0 ? "" : TextCodec.decode(86, "")));
                int keyGuard3 = Strings2.nextValue();
                String key3 = Strings2.decodeSegment(117, 4, keyGuard3 * 2 % keyGuard3 != 0 ? ButterKnife$1.b(80, "") : "");
                int valueGuard3 = Strings2.nextValue();
                provider.addAlgorithm(key3, Strings2.decodeSegment(31, 4, valueGuard3 * 5 % valueGuard3 == 0 ? "" : ViewCollections$1.b(30, 7, "")));
                // A fresh builder for this key: key4 is the decoded prefix followed by
                // PQCObjectIdentifiers.mcEliece, which StringBuilder.append(Object) turns into
                // text through its toString.
                StringBuilder oidBuilder = new StringBuilder();
                int keyGuard4 = Strings2.nextValue();
                String key4 = oidBuilder.append(Strings2.decodeSegment(91, 4, keyGuard4 * 2 % keyGuard4 != 0 ? ButterKnife$1.b(74, "") : "")).append(PQCObjectIdentifiers.mcEliece).toString();
                int valueGuard4 = Strings2.nextValue();
                provider.addAlgorithm(key4, Strings2.decodeSegment(1, 2, valueGuard4 * 4 % valueGuard4 == 0 ? "" : TextCodec.decode(90, "")));
                // Kept apart from oidBuilder so key5 does not start with key4's text; reusing the
                // first builder would join both prefixes and both identifiers into one key.
                StringBuilder cca2OidBuilder = new StringBuilder();
                int keyGuard5 = Strings2.nextValue();
                // Same shape as key4, but the appended identifier is
                // PQCObjectIdentifiers.mcElieceCca2, giving the second identifier-based key.
                String key5 = cca2OidBuilder.append(Strings2.decodeSegment(105, 2, keyGuard5 * 3 % keyGuard5 != 0 ? TextCodec.decode(111, "") : "")).append(PQCObjectIdentifiers.mcElieceCca2).toString();
                int valueGuard5 = Strings2.nextValue();
                // Built after its key like every value, so a ConfigException here leaves key5
                // unregistered while key4's entry stays.
                provider.addAlgorithm(key5, Strings2.decodeSegment(82, 2, valueGuard5 * 3 % valueGuard5 != 0 ? MessageUtils.resolve(46, "") : ""));
                int keyGuard6 = Strings2.nextValue();
                String key6 = Strings2.decodeSegment(78, 4, keyGuard6 * 4 % keyGuard6 == 0 ? "" : Strings2.decodeSegment(67, 67, ""));
                int valueGuard6 = Strings2.nextValue();
                provider.addAlgorithm(key6, Strings2.decodeSegment(113, 2, valueGuard6 * 4 % valueGuard6 == 0 ? "" : StringDecoder.decode(87, "")));
                int keyGuard7 = Strings2.nextValue();
                String key7 = Strings2.decodeSegment(107, 4, keyGuard7 * 3 % keyGuard7 != 0 ? StringDecoder.decode(87, "") : "");
                int valueGuard7 = Strings2.nextValue();
                provider.addAlgorithm(key7, Strings2.decodeSegment(18, 1, valueGuard7 * 4 % valueGuard7 != 0 ? MessageUtils.resolve(96, "") : ""));
                int keyGuard8 = Strings2.nextValue();
                String key8 = Strings2.decodeSegment(83, 1, keyGuard8 * 3 % keyGuard8 == 0 ? "" : MessageUtils.resolve(75, ""));
                int valueGuard8 = Strings2.nextValue();
                provider.addAlgorithm(key8, Strings2.decodeSegment(89, 5, valueGuard8 * 4 % valueGuard8 != 0 ? ButterKnife$1.b(59, "") : ""));
                int keyGuard9 = Strings2.nextValue();
                String key9 = Strings2.decodeSegment(72, 1, keyGuard9 * 3 % keyGuard9 != 0 ? ViewCollections$1.b(92, 82, "") : "");
                int valueGuard9 = Strings2.nextValue();
                provider.addAlgorithm(key9, Strings2.decodeSegment(99, 2, valueGuard9 * 5 % valueGuard9 != 0 ? ButterKnife$1.b(24, "") : ""));
                int keyGuard10 = Strings2.nextValue();
                String key10 = Strings2.decodeSegment(116, 3, keyGuard10 * 4 % keyGuard10 != 0 ? ButterKnife$1.b(86, "") : "");
                int valueGuard10 = Strings2.nextValue();
                provider.addAlgorithm(key10, Strings2.decodeSegment(108, 4, valueGuard10 * 4 % valueGuard10 == 0 ? "" : StringDecoder.decode(103, "")));
                int keyGuard11 = Strings2.nextValue();
                // Some alternatives call Strings2.decodeSegment itself, so one step can run
                // decodeSegment twice when the guard takes the nonzero path; a ConfigException
                // from either call aborts the rest of the sequence.
                String key11 = Strings2.decodeSegment(54, 3, keyGuard11 * 3 % keyGuard11 == 0 ? "" : Strings2.decodeSegment(123, 50, ""));
                int valueGuard11 = Strings2.nextValue();
                provider.addAlgorithm(key11, Strings2.decodeSegment(97, 4, valueGuard11 * 2 % valueGuard11 != 0 ? Strings2.decodeSegment(97, 1, "") : ""));
                int keyGuard12 = Strings2.nextValue();
                String key12 = Strings2.decodeSegment(106, 1, keyGuard12 * 4 % keyGuard12 == 0 ? "" : Strings2.decodeSegment(83, 30, ""));
                int valueGuard12 = Strings2.nextValue();
                provider.addAlgorithm(key12, Strings2.decodeSegment(115, 5, valueGuard12 * 5 % valueGuard12 != 0 ? r0_2.A(11, 79, "") : ""));
                int keyGuard13 = Strings2.nextValue();
                String key13 = Strings2.decodeSegment(20, 1, keyGuard13 * 4 % keyGuard13 != 0 ? Strings2.decodeSegment(25, 9, "") : "");
                int valueGuard13 = Strings2.nextValue();
                provider.addAlgorithm(key13, Strings2.decodeSegment(106, 1, valueGuard13 * 3 % valueGuard13 != 0 ? r0_2.A(119, 60, "") : ""));
                int keyGuard14 = Strings2.nextValue();
                // Keys and values are never checked for null or emptiness before addAlgorithm;
                // whatever decodeSegment returns is registered as is.
                String key14 = Strings2.decodeSegment(40, 5, keyGuard14 * 4 % keyGuard14 != 0 ? ViewCollections$1.b(74, 99, "") : "");
                int valueGuard14 = Strings2.nextValue();
                provider.addAlgorithm(key14, Strings2.decodeSegment(122, 5, valueGuard14 * 3 % valueGuard14 != 0 ? ViewCollections$1.b(55, 49, "") : ""));
                int keyGuard15 = Strings2.nextValue();
                String key15 = Strings2.decodeSegment(37, 5, keyGuard15 * 4 % keyGuard15 != 0 ? o_2.B(89, 88, "") : "");
                int valueGuard15 = Strings2.nextValue();
                provider.addAlgorithm(key15, Strings2.decodeSegment(40, 4, valueGuard15 * 4 % valueGuard15 != 0 ? Strings2.decodeSegment(70, 7, "") : ""));
                int keyGuard16 = Strings2.nextValue();
                String key16 = Strings2.decodeSegment(64, 4, keyGuard16 * 5 % keyGuard16 == 0 ? "" : StringDecoder.decode(29, ""));
                int valueGuard16 = Strings2.nextValue();
                provider.addAlgorithm(key16, Strings2.decodeSegment(7, 3, valueGuard16 * 4 % valueGuard16 == 0 ? "" : StringEncryptor.rijndaelDecrypt(27, 9, "")));
                int keyGuard17 = Strings2.nextValue();
                String key17 = Strings2.decodeSegment(36, 2, keyGuard17 * 3 % keyGuard17 != 0 ? ButterKnife$1.b(50, "") : "");
                int valueGuard17 = Strings2.nextValue();
                provider.addAlgorithm(key17, Strings2.decodeSegment(19, 3, valueGuard17 * 3 % valueGuard17 == 0 ? "" : MessageUtils.resolve(87, "")));
                int keyGuard18 = Strings2.nextValue();
                String key18 = Strings2.decodeSegment(30, 4, keyGuard18 * 4 % keyGuard18 != 0 ? Strings2.decodeSegment(43, 86, "") : "");
                int valueGuard18 = Strings2.nextValue();
                provider.addAlgorithm(key18, Strings2.decodeSegment(113, 4, valueGuard18 * 5 % valueGuard18 != 0 ? o_2.B(42, 53, "") : ""));
                int keyGuard19 = Strings2.nextValue();
                String key19 = Strings2.decodeSegment(52, 3, keyGuard19 * 4 % keyGuard19 == 0 ? "" : ButterKnife$1.b(37, ""));
                int valueGuard19 = Strings2.nextValue();
                provider.addAlgorithm(key19, Strings2.decodeSegment(25, 1, valueGuard19 * 3 % valueGuard19 == 0 ? "" : StringEncryptor.rijndaelDecrypt(77, 49, "")));
                int keyGuard20 = Strings2.nextValue();
                String key20 = Strings2.decodeSegment(4, 1, keyGuard20 * 4 % keyGuard20 == 0 ? "" : TextCodec.decode(123, ""));
                int valueGuard20 = Strings2.nextValue();
                provider.addAlgorithm(key20, Strings2.decodeSegment(72, 4, valueGuard20 * 4 % valueGuard20 != 0 ? ViewCollections$1.b(94, 48, "") : ""));
                int keyGuard21 = Strings2.nextValue();
                String key21 = Strings2.decodeSegment(101, 3, keyGuard21 * 2 % keyGuard21 == 0 ? "" : r0_2.A(73, 28, ""));
                int valueGuard21 = Strings2.nextValue();
                provider.addAlgorithm(key21, Strings2.decodeSegment(53, 4, valueGuard21 * 4 % valueGuard21 != 0 ? r0_2.A(118, 112, "") : ""));
                int keyGuard22 = Strings2.nextValue();
                String key22 = Strings2.decodeSegment(39, 4, keyGuard22 * 3 % keyGuard22 != 0 ? o_2.B(72, 23, "") : "");
                int valueGuard22 = Strings2.nextValue();
                provider.addAlgorithm(key22, Strings2.decodeSegment(67, 4, valueGuard22 * 5 % valueGuard22 == 0 ? "" : MessageUtils.resolve(100, "")));
                int keyGuard23 = Strings2.nextValue();
                String key23 = Strings2.decodeSegment(50, 2, keyGuard23 * 4 % keyGuard23 != 0 ? CommonUtils.transformChars(29, 1, "") : "");
                int valueGuard23 = Strings2.nextValue();
                provider.addAlgorithm(key23, Strings2.decodeSegment(4, 4, valueGuard23 * 5 % valueGuard23 != 0 ? StringEncryptor.rijndaelDecrypt(48, 40, "") : ""));
                int keyGuard24 = Strings2.nextValue();
                String key24 = Strings2.decodeSegment(79, 1, keyGuard24 * 5 % keyGuard24 != 0 ? ButterKnife$1.b(54, "") : "");
                int valueGuard24 = Strings2.nextValue();
                provider.addAlgorithm(key24, Strings2.decodeSegment(106, 4, valueGuard24 * 3 % valueGuard24 != 0 ? MessageUtils.resolve(16, "") : ""));
                int keyGuard25 = Strings2.nextValue();
                String key25 = Strings2.decodeSegment(62, 3, keyGuard25 * 3 % keyGuard25 != 0 ? ButterKnife$1.b(78, "") : "");
                int valueGuard25 = Strings2.nextValue();
                provider.addAlgorithm(key25, Strings2.decodeSegment(118, 4, valueGuard25 * 4 % valueGuard25 == 0 ? "" : r0_2.A(74, 57, "")));
                int keyGuard26 = Strings2.nextValue();
                String key26 = Strings2.decodeSegment(91, 4, keyGuard26 * 5 % keyGuard26 != 0 ? ViewCollections$1.b(101, 64, "") : "");
                int valueGuard26 = Strings2.nextValue();
                provider.addAlgorithm(key26, Strings2.decodeSegment(37, 2, valueGuard26 * 2 % valueGuard26 == 0 ? "" : r0_2.A(11, 114, "")));
                int keyGuard27 = Strings2.nextValue();
                String key27 = Strings2.decodeSegment(57, 4, keyGuard27 * 5 % keyGuard27 == 0 ? "" : MessageUtils.resolve(63, ""));
                int valueGuard27 = Strings2.nextValue();
                provider.addAlgorithm(key27, Strings2.decodeSegment(70, 3, valueGuard27 * 3 % valueGuard27 == 0 ? "" : StringDecoder.decode(57, "")));
                int keyGuard28 = Strings2.nextValue();
                String key28 = Strings2.decodeSegment(21, 5, keyGuard28 * 3 % keyGuard28 == 0 ? "" : CommonUtils.transformChars(110, 111, ""));
                int valueGuard28 = Strings2.nextValue();
                provider.addAlgorithm(key28, Strings2.decodeSegment(13, 2, valueGuard28 * 5 % valueGuard28 != 0 ? o_2.B(115, 10, "") : ""));
                int keyGuard29 = Strings2.nextValue();
                String key29 = Strings2.decodeSegment(36, 3, keyGuard29 * 3 % keyGuard29 == 0 ? "" : MessageUtils.resolve(102, ""));
                int valueGuard29 = Strings2.nextValue();
                // Last registration; after it the try block ends and nothing else runs, so a
                // mapping added after it has to follow the same guard, decode, addAlgorithm order,
                // or the nextValue call sequence seen by the earlier steps changes.
                provider.addAlgorithm(key29, Strings2.decodeSegment(85, 3, valueGuard29 * 3 % valueGuard29 != 0 ? CommonUtils.transformChars(75, 108, "") : ""));
            } catch (ConfigException ignored) {

            }
        }
    }
}
