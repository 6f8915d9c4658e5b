/*
 * Turns a masking mode name into its integer level by a case-insensitive lookup in
 * SensitiveScreenRules. It falls back to a caller-given default when the name is empty or unknown.
 * readDefaultMaskingMode applies this to the configuration's "mode" entry, with 2 as the fallback.
 */
package app.telemetry2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.agent.SensitiveScreenRules;
import app.config4.Config;
import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class MaskingModes
{
    public static final         Logger2        LOG;
    public static final         MaskingModes   INSTANCE;

    static
    {
        LOG = LoggerProvider.getLogger( MaskingModes.class );
        INSTANCE = new MaskingModes();
    }

    public static int parseMaskingMode( int defaultMode, @Nullable String modeString )
    {
        if (TextUtils.isEmpty( modeString ))
        {
            LOG.logMessage( 'w', "Failed to getMaskingMode with empty value" );
            return defaultMode;
        }

        // The cast relies on the table mapping names to Integer values.
        Integer maskingMode = (Integer) SensitiveScreenRules.CASE_INSENSITIVE_LEVELS.get( modeString );
        if (maskingMode == null)
        {
            LOG.logMessage( 'w', "Failed to getMaskingMode with %s value", modeString );
            return defaultMode;
        }
        return maskingMode;
    }

    public static int readDefaultMaskingMode( @NonNull Config config )
    {
        Object defaultModeString = config.getTyped("mode");
        LOG.logMessage( 'd',"DefaultMaskingMode = %s",  defaultModeString );
        // String.valueOf turns a missing value into the text "null", which passes the empty check
        // and reaches the lookup, normally ending in the fallback 2.
        return MaskingModes.parseMaskingMode( 2, String.valueOf(defaultModeString ) );
    }
}
