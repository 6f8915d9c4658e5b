/*
 * Extracts values from URLs and raw byte payloads. parseQuery splits a query string into decoded
 * key and value pairs in their original order, dropping malformed pairs. extractValue locates a
 * key pattern with ByteArrayUtils.indexOfBytes and copies the bytes after it, capped at a maximum
 * length.
 */
package app.telemetry2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class UrlUtils
{
    public final static Logger2 LOG;
    public static final byte[]  EMPTY_BYTES      = new byte[0];
    /**
     * Canonical charset name passed to URLDecoder.decode.
     */
    public static final String  UTF8_NAME        = Charset.forName( "UTF-8" ).displayName();

    static
    {
        LOG = LoggerProvider.getLogger( UrlUtils.class );
    }

    public static LinkedHashMap parseQuery( @Nullable String url )
    {
        LinkedHashMap params = new LinkedHashMap();

        if (TextUtils.isEmpty( url ))
        {
            return params;
        }

        int index = url.indexOf( '?' );
        // Everything up to and including the first '?' is dropped, but only when '?' is past index
        // 0.
        if (index > 0)
        {
            url = url.substring( index + 1 );
        }

        if (!url.contains( "=" ))
        {
            // Text without any '=' holds no pairs, so an empty map is returned.
            return params;
        }

        String[] pairs = url.split( "&" );
        for (String pair : pairs)
        {
            try
            {
                String[] tuple = pair.split( "=" );
                // Pairs with a missing key or value, or with more than one '=', are skipped:
                // "a=1&b=&c=2=3" yields only a=1.
                if (tuple.length != 2
                        || TextUtils.isEmpty( tuple[0] )
                        || TextUtils.isEmpty( tuple[1] ))
                {
                    //ignoring invalid param
                    continue;
                }

                //removing encoded & from key or value
                tuple[0] = tuple[0].replace( "&", "" );
                tuple[1] = tuple[1].replace( "&", "" );

                //after removal checking again for ignore
                if (TextUtils.isEmpty( tuple[0] ) || TextUtils.isEmpty( tuple[1] ))
                {
                    //ignoring invalid param
                    continue;
                }

                // Both parts are percent-decoded, so "x%20y" becomes "x y"; a repeated key keeps
                // its first position but takes the last value.
                params.put( URLDecoder.decode( tuple[0], UTF8_NAME ), URLDecoder.decode( tuple[1], UTF8_NAME ) );
            }
            catch (Exception e)
            {
                // A pair that fails to decode is logged and skipped, and parsing continues.
                LOG.logThrowable( 'e', "failed to parse pair=%s", e, pair );
            }
        }

        return params;
    }

    @NonNull
    public static byte[] extractValue( @NonNull byte[] bytes,
                                       @NonNull byte[] bytePattern,
                                       int maxLength )
    {
        byte[] result = EMPTY_BYTES;
        int valueStartIndex = -1;
        int valueEndIndex = -1;

        int keyIndex = ByteArrayUtils.indexOfBytes( bytes, bytePattern, 0, bytes.length );
        if (keyIndex < 0)
        {
            // key not found
            return result;
        }

        // The value region begins right after the first match of the key pattern.
        valueStartIndex = keyIndex + bytePattern.length;
        //to be sure that value start index is inside the bytes.length
        if (valueStartIndex >= bytes.length)
        {
            return result;
        }

        // At least three bytes must follow the key before any value is taken.
        if (bytes.length > valueStartIndex + 2) //to check some value is and the value is not ""
        {
            valueEndIndex = ByteArrayUtils.indexOfBytes( bytes, EMPTY_BYTES, valueStartIndex, bytes.length );
            // With no end found, the value runs to the end of the array.
            if (valueEndIndex == -1)
            {
                valueEndIndex = bytes.length;
            }
            if (valueEndIndex > valueStartIndex)
            {
                // The first byte after the key is skipped, so bytes id:"abcd with pattern id: copy
                // out abcd.
                result = Arrays.copyOfRange( bytes, valueStartIndex + 1, valueEndIndex );
            }
        }
        if (result.length > 0)
        {
            if (result.length > maxLength)
            {
                // Example: with maxLength 2, the value abcd becomes ab.
                result = Arrays.copyOfRange( result, 0, maxLength );
            }
            return result;
        }
        return EMPTY_BYTES;
    }
}
