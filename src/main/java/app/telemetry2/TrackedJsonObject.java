/*
 * JSONObject subclass that records every key written through its put overrides. It serializes only
 * those recorded keys, in the order of its keys set, through a FilteredJsonStringer built from the
 * extras, stringValues and names given at construction. putEscaped swaps each slash for a marker
 * before storing, and toString swaps it back, so slashes come out unescaped. The static sanitize
 * methods turn arbitrary maps and collections into values JSONObject accepts, recursing through
 * nested maps and collections.
 */
package app.telemetry2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackedJsonObject extends JSONObject
{

    /**
     * Raw set of recorded key names. It is a LinkedHashSet keeping the source map's order when
     * built from a map, and otherwise a HashSet with no fixed order.
     */
    public final Set keys;
    public final Map<String, Object> extras;
    public final Map<String, String> stringValues;
    public final Collection<String> names;

    public TrackedJsonObject()
    {
        keys = new HashSet<>();
        extras = Collections.emptyMap();
        stringValues = Collections.emptyMap();
        names = Collections.emptyList();
    }

    public TrackedJsonObject( HashMap map, Map<String, Object> extras, Map<String, String> stringValues, List<String> names )
    {
        // The map is sanitized before JSONObject copies it; keys is then seeded from the original
        // map's key set.
        super( sanitizeMap( map ) );
        keys = new LinkedHashSet( map.keySet() );
        this.extras = extras;
        this.stringValues = stringValues;
        this.names = names;
    }

    public TrackedJsonObject( Map<String, Object> extrasMap, Map<String, String> stringValues, Collection<String> list )
    {
        super();
        keys = new HashSet();
        extras = extrasMap;
        this.stringValues = stringValues;
        names = list;
    }

    public static Object sanitizeValue( Object objectValue )
    {
        Object value = objectValue;
        // Boxed primitives pass through unchanged.
        if ((value instanceof Boolean) ||
            (value instanceof Byte) ||
            (value instanceof Character) ||
            (value instanceof Double) ||
            (value instanceof Float) ||
            (value instanceof Integer) ||
            (value instanceof Long) ||
            (value instanceof Short))
        {
            // valid JSON value as is
        }
        else if (value instanceof String)
        {
            value = (value);
        }
        else if (value instanceof Enum)
        {
            Enum e = (Enum) value;
            // Enums become their constant name, so a constant HIGH becomes "HIGH".
            value = e.name();
        }
        else if (value instanceof Collection)
        {
            Collection<?> collection = (Collection<?>) value;
            ArrayList<Object> list = new ArrayList<Object>();
            for (Object arrayValue : collection)
            {
                // Each element is sanitized recursively, so nested collections become lists and
                // nested maps become sanitized HashMaps.
                list.add( sanitizeValue( arrayValue ) );
            }
            value = list;
        }
        else if (value instanceof Map)
        {
            value = sanitizeMap( (Map<?, ?>) value );
        }
        else
        {
            // Any other type, null included, becomes JSONObject.NULL.
            value = NULL;
        }
        return value;
    }

    public static HashMap sanitizeMap( Map<?, ?> map )
    {
        HashMap result = new HashMap();
        for (Map.Entry<?, ?> entry : map.entrySet())
        {
            Object objKey = entry.getKey();
            String key = objKey instanceof String ? (String) objKey : null;
            if (key == null)
            {
                // Any non-String key, null included, aborts the whole conversion with an
                // exception.
                throw new IllegalArgumentException( "Only maps with String key are supported" );
            }

            result.put( key, sanitizeValue( entry.getValue() ) );
        }
        return result;
    }

    public static TrackedJsonObject sanitizeObject( JSONObject srcObject, List<String> skipSanitizationKeys ) throws JSONException
    {
        Iterator<String> ie = srcObject.keys();
        TrackedJsonObject traverseObject = new TrackedJsonObject();
        while (ie.hasNext())
        {
            String currentKey = ie.next();
            Object value = srcObject.get( currentKey );
            if (value instanceof JSONObject)
            {
                // Only nested objects under listed keys are rebuilt recursively; every other
                // value, other nested objects included, is copied as is.
                if (skipSanitizationKeys.contains( currentKey ))
                {
                    value = sanitizeObject( ((JSONObject) value), skipSanitizationKeys );
                }
            }
            // Goes through the overridden put, so each copied key is recorded and will be
            // serialized.
            traverseObject.put( currentKey, value );
        }

        return traverseObject;
    }

    public void recordKey( String key )
    {
        keys.add( key );
    }

    public void putEscaped( String name, String string ) throws JSONException
    {
        // Recorded before the put, so the key is still serialized, as JSON null, when a null value
        // leaves nothing stored.
        recordKey( name );
        // Android's JSONStringer writes a slash as an escaped slash; the marker hides it until
        // toString restores it.
        super.put( name, string != null ? string.replace( "/", "@@REPLACE_ME@@" ) : null );

    }


    @Override
    public JSONObject put( String name, double value ) throws JSONException
    {
        recordKey( name );
        return super.put( name, value );
    }

    @Override
    public JSONObject put( String name, int value ) throws JSONException
    {
        recordKey( name );
        return super.put( name, value );
    }

    @Override
    public JSONObject put( String name, long value ) throws JSONException
    {
        recordKey( name );
        return super.put( name, value );
    }

    @Override
    public JSONObject put( String name, Object value ) throws JSONException
    {
        recordKey( name );
        return super.put( name, value );
    }

    @Override
    public JSONObject put( String name, boolean value ) throws JSONException
    {
        recordKey( name );
        return super.put( name, value );
    }

    @Override
    public String toString()
    {
        try
        {
            FilteredJsonStringer stringer = new FilteredJsonStringer( this.extras, this.stringValues, this.names );
            stringer.object();

            for (String key : (Set<String>) keys)
            {
                // Recorded keys with no stored value, for example after a null put, are written as
                // JSON null.
                stringer.key( key ).value( this.has( key ) ? this.get( key ) : JSONObject.NULL );
            }
            stringer.endObject();
            String jsonResult = stringer.toString();
            // Restores slashes masked by putEscaped; the replacement is skipped when no marker is
            // present.
            return jsonResult.contains( "@@REPLACE_ME@@" ) ? jsonResult.replace( "@@REPLACE_ME@@", "/" ) : jsonResult;
        }
        catch (JSONException ignore)
        {
        }

        // A JSONException during serialization makes toString return null instead of text.
        return null;
    }

}
