/*
 * Static helpers that test runtime permissions with ColorResolver.checkSelfPermission and compare
 * the answer to PackageManager.PERMISSION_GRANTED. Each helper first rejects a null Context with a
 * NullPointerException before it looks anything up. hasAllPermissions accepts either of two
 * permission strings, while the other two helpers each test a single string.
 */
package app.emulator;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import compat.ColorResolver;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import unnamed.CharShifter;

import util.TextCodec;

import java.util.Objects;

public final class PermissionChecks {

    /**
     * Returns true as soon as the first permission is granted, and otherwise tests the second; it
     * returns false only when neither is granted.
     */
    public static boolean hasAllPermissions(final Context context) {
        int seed = ViewCollections$1.a();
        // requireNonNull throws a NullPointerException carrying the built message, so a null
        // context fails here before any permission lookup.
        Objects.requireNonNull(context, ViewCollections$1.b(4, 5,
                seed * 5 % seed == 0 ? "" : CommonUtils.transformChars(10, 90, "")));
        int seed2 = ViewCollections$1.a();
        if (ColorResolver.checkSelfPermission(context, ViewCollections$1.b(4, 86,
                seed2 * 2 % seed2 == 0 ? "" : CharShifter.shift(7, ""))) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        int seed3 = ViewCollections$1.a();
        if (ColorResolver.checkSelfPermission(context, ViewCollections$1.b(2, 32,
                seed3 * 4 % seed3 != 0 ? ButterKnife$1.b(102, "") : "")) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;

    }

    /**
     * True only for PERMISSION_GRANTED; a denied result gives false.
     */
    public static boolean hasStoragePermission(final Context context) {
        int seed = CommonUtils.seed();
        Objects.requireNonNull(context, CommonUtils.transformChars(1, 117,
                seed * 2 % seed == 0 ? "" : r0_2.A(114, 69, "")));
        int seed2 = CommonUtils.seed();
        return ColorResolver.checkSelfPermission(context, CommonUtils.transformChars(2, 7,
                seed2 * 5 % seed2 == 0 ? "" : ButterKnife$1.b(68, ""))) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * Same pattern as hasStoragePermission with a different permission string: null context
     * throws, and anything but PERMISSION_GRANTED gives false.
     */
    public static boolean hasPhonePermission(final Context context) {
        int seed = ConfigurationProcessor.seed();
        Objects.requireNonNull(context, ConfigurationProcessor.decodeText(18, 5,
                seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(85, 45, "") : ""));
        int seed2 = ConfigurationProcessor.seed();
        return ColorResolver.checkSelfPermission(context, ConfigurationProcessor.decodeText(86, 3,
                seed2 * 2 % seed2 == 0 ? "" : TextCodec.decode(122, ""))) == PackageManager.PERMISSION_GRANTED;
    }
}
