/*
 * Fills a key-to-code map with seven entries whose codes run 0 through 6 in insertion order. Each
 * key string comes from a ButterKnife$1.b call, which is given a fresh ButterKnife$1.a() result.
 * PayloadCodec inverts this map, and decodeIndexed reads a code as a single digit. Codes must
 * therefore stay under ten and unique. If two computed keys were equal, the later put would
 * replace the earlier code.
 */
package app.codec;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.extensions.Strings2;

import butterknife.ButterKnife$1;

import java.util.HashMap;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class TypeCodeMap extends HashMap<String, Integer> {
        public TypeCodeMap() {
            super();
            int seed1 = ButterKnife$1.a();
            put(ButterKnife$1.b(4, seed1 * 2 % seed1 != 0 ? Strings2.decode(80, 26, "") : ""), 0);
            int seed2 = ButterKnife$1.a();
            put(ButterKnife$1.b(3, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(34, "") : ""), 1);
            int seed3 = ButterKnife$1.a();
            put(ButterKnife$1.b(3, seed3 * 3 % seed3 != 0 ? CommonUtils.transformChars(35, 71, "") : ""), 2);
            int seed4 = ButterKnife$1.a();
            put(ButterKnife$1.b(2, seed4 * 3 % seed4 == 0 ? "" : MessageUtils.decode(124, "")), 3);
            int seed5 = ButterKnife$1.a();
            put(ButterKnife$1.b(5, seed5 * 2 % seed5 == 0 ? "" : CommonUtils.transformChars(22, 95, "")), 4);
            int seed6 = ButterKnife$1.a();
            put(ButterKnife$1.b(2, seed6 * 2 % seed6 != 0 ? o_2.B(77, 35, "") : ""), 5);
            int seed7 = ButterKnife$1.a();
            put(ButterKnife$1.b(2, seed7 * 5 % seed7 != 0 ? r0_2.A(51, 87, "") : ""), 6);
        }
    }
