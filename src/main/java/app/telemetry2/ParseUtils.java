/*
 * Parses text into numbers and renders maps as text, returning fixed fallbacks instead of
 * throwing. parseLong gives -1 for null or malformed input and logs the failure. mapToString gives
 * an empty string for a null or empty map.
 */
package app.telemetry2;

import androidx.annotation.Nullable;

import java.util.Map;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import util.CollectionUtils;

public final class ParseUtils
{
    public static final Logger2 LOG;

    static
    {
        LOG = LoggerProvider.getLogger( ParseUtils.class );
    }

    public static long parseLong( @Nullable String valueToParse )
    {
        if (valueToParse == null)
        {
            // Since "-1" also parses to -1, callers cannot tell a failure from that value.
            return -1L;
        }
        try
        {
            return Long.parseLong( valueToParse );
        }
        catch (final NumberFormatException e)
        {
            LOG.logThrowable( 'e', "Convert string (" + valueToParse + ") to long NumberFormatException: " + e.getMessage(), e );
            return -1;
        }
    }

    public static String mapToString( @Nullable Map<String,Object> map )
    {
        if (CollectionUtils.isNullOrEmpty( map ))
        {
            return "";
        }

        StringBuilder builder = new StringBuilder( "{" );
        for (String key : map.keySet())
        {
            builder.append( key ).append( '=' ).append( map.get( key ) ).append( ", " );
        }

        int lastIndex = builder.length();
        // Drops the trailing ", " before closing, giving {a=1, b=2} for two entries.
        builder.delete( lastIndex - 2, lastIndex ).append( '}' );

        return builder.toString();
    }

}
