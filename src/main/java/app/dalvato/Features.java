/*
 * Builds a fixed table of 23 Play Services Feature descriptors when the class loads, each pairing
 * a name from r0_2.A with a version number. The names are computed one after another, each after
 * fetching a new seed from r0_2.z(). The Feature objects are collected in creation order into the
 * features array, whose final entry is also exposed on its own as lastFeature. Both fields are
 * final and assigned only in this static initializer.
 */
package app.dalvato;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import codec.StringCodec;
import app.core.CommonUtils;
import common.StringUtils;
import text.Strings2;

import com.google.android.gms.common.Feature;

import unnamed.StringDecoder;

public final class Features {
    /**
     * The 23rd and final descriptor, at version 3; it is the same object as features[22].
     */
    public static final Feature lastFeature;
    /**
     * All 23 descriptors in creation order, from feature1 at index 0 through lastFeature at index
     * 22.
     */
    public static final Feature[] features;

    static {
        Object creator = Feature.CREATOR;
        // Every name follows the same pattern: take a fresh seed, then call r0_2.A with two ints
        // and a string. That string is "" when seed times a small factor (2 to 5) is divisible by
        // seed, and comes from another helper otherwise. For seed 7 and factor 4, 28 % 7 is 0, so
        // "" is passed.
        int seed = r0_2.z();
        String name1 = r0_2.A(17, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(88, 120, ""));
        Feature feature1 = new Feature(name1, 1L);
        seed = r0_2.z();
        String name2 = r0_2.A(116, 5, seed * 5 % seed != 0 ? StringCodec.decode(125, "") : "");
        Feature feature2 = new Feature(name2, 1L);
        seed = r0_2.z();
        String name3 = r0_2.A(91, 5, seed * 4 % seed != 0 ? StringDecoder.decode(112, "") : "");
        Feature feature3 = new Feature(name3, 1L);
        seed = r0_2.z();
        String name4 = r0_2.A(119, 3, seed * 5 % seed == 0 ? "" : CommonUtils.decode(6, 101, ""));
        Feature feature4 = new Feature(name4, 1L);
        seed = r0_2.z();
        String name5 = r0_2.A(92, 4, seed * 3 % seed == 0 ? "" : r0_2.A(46, 66, ""));
        Feature feature5 = new Feature(name5, 1L);
        seed = r0_2.z();
        String name6 = r0_2.A(109, 4, seed * 3 % seed == 0 ? "" : o_2.B(98, 34, ""));
        Feature feature6 = new Feature(name6, 1L);
        seed = r0_2.z();
        String name7 = r0_2.A(60, 1, seed * 3 % seed != 0 ? ViewCollections$1.b(1, 74, "") : "");
        Feature feature7 = new Feature(name7, 1L);
        seed = r0_2.z();
        String name8 = r0_2.A(98, 2, seed * 5 % seed == 0 ? "" : StringCodec.decode(27, ""));
        Feature feature8 = new Feature(name8, 1L);
        seed = r0_2.z();
        String name9 = r0_2.A(113, 5, seed * 5 % seed == 0 ? "" : StringCodec.decode(19, ""));
        Feature feature9 = new Feature(name9, 1L);
        seed = r0_2.z();
        String name10 = r0_2.A(56, 4, seed * 2 % seed != 0 ? Strings2.decode(13, 85, "") : "");
        // Version 2, unlike the version 1 used by most entries.
        Feature feature10 = new Feature(name10, 2L);
        seed = r0_2.z();
        String name11 = r0_2.A(37, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(76, 23, ""));
        Feature feature11 = new Feature(name11, 1L);
        seed = r0_2.z();
        String name12 = r0_2.A(120, 2, seed * 4 % seed != 0 ? CommonUtils.decode(116, 32, "") : "");
        Feature feature12 = new Feature(name12, 1L);
        seed = r0_2.z();
        String name13 = r0_2.A(61, 1, seed * 5 % seed != 0 ? StringCodec.decode(16, "") : "");
        // Version 6, the highest in the table; together with feature10 and lastFeature it is one
        // of only three entries not at version 1.
        Feature feature13 = new Feature(name13, 6L);
        seed = r0_2.z();
        String name14 = r0_2.A(98, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decode(15, ""));
        Feature feature14 = new Feature(name14, 1L);
        seed = r0_2.z();
        String name15 = r0_2.A(69, 2, seed * 5 % seed == 0 ? "" : StringUtils.decode(59, 89, ""));
        Feature feature15 = new Feature(name15, 1L);
        seed = r0_2.z();
        String name16 = r0_2.A(104, 3, seed * 2 % seed != 0 ? Strings2.decode(59, 100, "") : "");
        Feature feature16 = new Feature(name16, 1L);
        seed = r0_2.z();
        String name17 = r0_2.A(105, 4, seed * 3 % seed != 0 ? StringDecoder.decode(32, "") : "");
        Feature feature17 = new Feature(name17, 1L);
        seed = r0_2.z();
        String name18 = r0_2.A(19, 4, seed * 5 % seed != 0 ? CommonUtils.decode(28, 94, "") : "");
        Feature feature18 = new Feature(name18, 1L);
        seed = r0_2.z();
        String name19 = r0_2.A(82, 4, seed * 5 % seed == 0 ? "" : StringCodec.decode(117, ""));
        Feature feature19 = new Feature(name19, 1L);
        seed = r0_2.z();
        String name20 = r0_2.A(49, 5, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(50, 110, ""));
        Feature feature20 = new Feature(name20, 1L);
        seed = r0_2.z();
        String name21 = r0_2.A(23, 1, seed * 4 % seed != 0 ? o_2.B(123, 123, "") : "");
        Feature feature21 = new Feature(name21, 1L);
        seed = r0_2.z();
        String name22 = r0_2.A(104, 2, seed * 4 % seed == 0 ? "" : StringUtils.decode(80, 82, ""));
        Feature feature22 = new Feature(name22, 1L);
        seed = r0_2.z();
        String name23 = r0_2.A(68, 2, seed * 4 % seed != 0 ? r0_2.A(99, 86, "") : "");
        lastFeature = new Feature(name23, 3L);
        // The order here fixes each descriptor's index in features, so inserting or moving an
        // entry shifts every later index.
        Feature[] f = new Feature[]{ feature1, feature2, feature3, feature4, feature5, feature6, feature7, feature8, feature9, feature10, feature11, feature12, feature13, feature14, feature15, feature16, feature17, feature18, feature19, feature20, feature21, feature22, lastFeature};
        features = f;
    }


}
