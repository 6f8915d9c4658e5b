package app.reflect;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.HashMap;

/** Gson's type of a string-keyed HashMap. */
public final class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    public final Type b = getType();
}
