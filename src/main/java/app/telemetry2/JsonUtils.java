/*
 * Converts between org.json values and plain Java collections, and builds small JSON objects for
 * telemetry. toMap and toList call each other to turn nested JSONObject and JSONArray values into
 * HashMap and ArrayList trees, which parseJsonMap and convertNestedJson rely on. toJsonString goes
 * the other way through TrackedJsonObject. The remaining helpers wrap JSON puts and reads so that
 * a JSONException is logged rather than thrown, returning null, an empty object or a partly filled
 * object instead.
 */
package app.telemetry2;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class JsonUtils
{
    public final static Logger2 LOG;

    static
    {
        LOG = LoggerProvider.getLogger( JsonUtils.class );
    }

    public static String toJsonString( List<String> exclusionList, HashMap<String, Object> body )
    {
        // Empty extras and string-value maps are passed, with exclusionList as the name list;
        // output key order follows body's key set.
        return new TrackedJsonObject( body, Collections.emptyMap(), Collections.emptyMap(), exclusionList ).toString();
    }

    public static ArrayList<Object> toList( JSONArray array ) throws JSONException
    {
        // Recurses through toMap and itself, so any depth of nesting becomes plain lists and maps;
        // scalars and JSONObject.NULL are kept as get returns them.
        ArrayList<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++)
        {
            Object value = array.get( i );
            if (value instanceof JSONArray)
            {
                value = toList( (JSONArray) value );
            }
            else if (value instanceof JSONObject)
            {
                value = toMap( (JSONObject) value );
            }
            list.add( value );
        }
        return list;
    }

    public static HashMap<String, Object> parseJsonMap( String jsonString ) throws JSONException
    {
        // Throws JSONException when the text is not a JSON object.
        JSONObject object = new JSONObject( jsonString );
        return toMap( object );
    }

    public static JSONObject pointToJson( Point v )
    {
        JSONObject PointJson = new JSONObject();
        try
        {
            PointJson.put( "", v.x );
            PointJson.put( "", v.y );
        }
        catch (JSONException e)
        {
            LOG.logThrowable( 'e', "Failed creating json point object", e );
        }
        // Returned even when a put failed, so values may be missing.
        return PointJson;
    }

    @Nullable
    public static JSONObject rectToJson( Rect v )
    {
        if (v == null)
        {
            return null;
        }

        JSONObject rectJson = new JSONObject();
        try
        {
            rectJson.put( "", v.left );
            rectJson.put( "", v.top );
            // The third and fourth values are sizes, not edges: a Rect with left 10, top 20, right
            // 110 and bottom 70 yields height 50 and width 100.
            rectJson.put( "", v.bottom - v.top );
            rectJson.put( "", v.right - v.left );
        }
        catch (JSONException e)
        {
            LOG.logThrowable( 'e', "Failed creating json point object", e );
            // Unlike pointToJson, a failure here yields null.
            rectJson = null;
        }
        return rectJson;
    }

    public static void convertNestedJson( HashMap<String,Object> body )
    {
        for (String key : body.keySet())
        {
            Object value = body.get( key );
            if (value instanceof String)
            {
                try
                {
                    // Only string values starting with a brace or bracket are replaced in place,
                    // by a map or a list. A string that fails to parse stays unchanged because the
                    // exception is swallowed.
                    if (((String) value).startsWith( "{" ))
                    {
                        body.put( key, JsonUtils.toMap( new JSONObject( (String) body.get( key ) ) ) );
                    }
                    else if (((String) value).startsWith( "[" ))
                    {
                        body.put( key, JsonUtils.toList( new JSONArray( (String) body.get( key ) ) ) );
                    }
                }
                catch (JSONException ignore)
                {
                }
            }
        }
    }

    public static void putIfNotNull( JSONObject jsonObject, String key, Object value )
    {
        // Null values are skipped rather than stored, so the key stays absent.
        if (value == null)
        {
            return;
        }

        try
        {
            jsonObject.put( key, value );
        }
        catch (JSONException e)
        {
            LOG.logThrowable( 'e', "Failed insert value %s for key %s to object %s", e, value, key, jsonObject );
        }

    }

    public static void putSanitizedString( TrackedJsonObject jsonObject, String key, String value )
    {
        if (value == null)
        {
            return;
        }

        try
        {
            // Goes through putEscaped so the value's slashes are masked here and restored by
            // TrackedJsonObject.toString.
            jsonObject.putEscaped( key, value );
        }
        catch (JSONException e)
        {
            LOG.logThrowable( 'e', "Failed insert value %s for key %s to object %s", e, value, key, jsonObject );
        }
    }

    public static HashMap<String, Object> toMap( JSONObject object ) throws JSONException
    {
        // A nested JSONArray or JSONObject is converted recursively via toList and toMap before
        // being stored.
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext())
        {
            String key = keysItr.next();
            Object value = object.get( key );
            if (value instanceof JSONArray)
            {
                value = toList( (JSONArray) value );
            }
            else if (value instanceof JSONObject)
            {
                value = toMap( (JSONObject) value );
            }
            map.put( key, value );
        }
        return map;
    }

    /**
     * Safe return of string from JSONObejct
     *
     * @param jsonObject - the JSONObject containing the key value requested
     * @param key        - the Key of the wanted value
     * @return returns the String of the value requested
     */
    @Nullable
    public static String safeGetString( JSONObject jsonObject, String key )
    {
        String value;
        try
        {
            value = jsonObject.getString( key );
        }
        catch (JSONException e)
        {
            LOG.logMessage( 'e', "JsonUtils.safeGetString exception %s for object : %s; key :%s", e.getMessage(), jsonObject, key );
            // A missing key or any other JSONException gives null, so callers must handle null.
            value = null;
        }
        return value;
    }

    /** A deep copy of the object, so later changes to the source do not reach it. */
    public static JSONObject copy( JSONObject source )
    {
        try
        {
            // Round-trips through text; if parsing fails, an empty object is returned instead of a
            // copy.
            return new JSONObject( source.toString() );
        }
        catch (JSONException e)
        {
            LOG.logMessage( 'e', "JsonUtils.copy exception %s", e.getMessage() );
            return new JSONObject();
        }
    }
}
