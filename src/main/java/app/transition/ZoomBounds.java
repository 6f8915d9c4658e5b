/*
 * Screen rectangle plus an optional label, which can be written to a Bundle and read back from
 * one. Both constructors first load a key prefix from a context-backed string table, and every
 * Bundle key is that prefix plus a suffix from a string decoder.
 */
package app.transition;

import android.content.Context;
import android.os.Bundle;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.StringDecoder;

public final class ZoomBounds {

    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final String label;
    /**
     * Must be set before any Bundle key is built, so both constructors load it first.
     */
    public String keyPrefix;


    public ZoomBounds(Context context, int left, int top, int width, int height, String label) {
        // Runs before the fields are set, since the Bundle constructor needs the prefix to form
        // keys.
        initKeyPrefix(context);
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /**
     * Fields absent from the bundle stay at Bundle defaults: 0 for the ints and null for the
     * label.
     */
    public ZoomBounds(Context context, Bundle bounds) {
        initKeyPrefix(context);
        int seed = r0_2.z();
        top = bounds.getInt(keyPrefix + r0_2.A(98,
                4,
                seed * 3 % seed == 0 ? "" : ViewCollections$1.b(92, 59, ""))
        );
        int seed1 = r0_2.z();
        left = bounds.getInt(keyPrefix + r0_2.A(4,
                5,
                seed1 * 5 % seed1 == 0 ? "" : r0_2.A(119, 20, ""))
        );

        int seed2 = r0_2.z();
        width = bounds.getInt(keyPrefix + r0_2.A(57,
                4,
                seed2 * 3 % seed2 == 0 ? "" : ViewCollections$1.b(58, 33, ""))
        );
        int seed3 = r0_2.z();
        height = bounds.getInt(keyPrefix + r0_2.A(24,
                3,
                seed3 * 2 % seed3 != 0 ? StringTable.decode(40, "") : "")
        );
        int seed4 = r0_2.z();
        // A null label is kept as is.
        label = bounds.getString(keyPrefix + r0_2.A(3,
                2,
                seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode(9, ""))
        );
    }

    /**
     * Looks up a decoded name in the table for this context, and the cast requires the stored
     * value to be a String.
     */
    public void initKeyPrefix(Context context) {
        int seed = ButterKnife$1.a();
        keyPrefix = (String) StringTable.lookup(context, ButterKnife$1.b(5,
                seed * 3 % seed != 0 ? ViewCollections$1.b(94, 19, "") : "")
        );
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The label key is written only for a non-null label, so a reader of this bundle gets null
        // back.
        if (label != null) {
            int seed = CommonUtils.getSeedValue();
            bundle.putString(keyPrefix + CommonUtils.transformChars(5,
                    105,
                    seed * 5 % seed != 0 ? CommonUtils.transformChars(70, 25, "") : "")
                , label);
        }

        int seed1 = CommonUtils.getSeedValue();
        // Each int key comes from a helper that is given a builder already holding keyPrefix.
        bundle.putInt(android.support.v4.media.c_2.c(4,
                23,
                seed1 * 3 % seed1 != 0 ? ConfigurationProcessor.decodeText(7, 52, "") : "",
                new StringBuilder().append(keyPrefix))
                , left);

        int seed2 = CommonUtils.getSeedValue();
        bundle.putInt(android.support.v4.media.c_2.c(6, 78,
                seed2 * 5 % seed2 == 0 ? "" : r0_2.A(80, 112, ""),
                new StringBuilder().append(keyPrefix))
                , top);

        int seed3 = CommonUtils.getSeedValue();
        bundle.putInt(android.support.v4.media.c_2.c(1, 3,
                seed3 * 4 % seed3 == 0 ? "" : ButterKnife$1.b(76, ""),
                new StringBuilder().append(keyPrefix))
                , width);

        int seed4 = CommonUtils.getSeedValue();
        bundle.putInt(android.support.v4.media.c_2.c(3, 46,
                seed4 * 3 % seed4 != 0 ? ButterKnife$1.b(4, "") : "",
                new StringBuilder().append(keyPrefix))
                , height);

        return bundle;
    }
}
