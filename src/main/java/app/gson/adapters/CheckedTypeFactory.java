/*
 * Gson factory that serves a given type and all of its subtypes with one adapter, checking the
 * type of each read value. create returns a wrapper for every assignable raw type; the wrapper
 * reads through the stored adapter and rejects a value that is not an instance of the requested
 * type. Writing passes straight through without a check.
 */
package app.gson.adapters;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;

import butterknife.ViewCollections$1;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import unnamed.TextDecoder;

/**
 * 类型检查适配器工厂（带类型安全检查）
 */
public final class CheckedTypeFactory implements TypeAdapterFactory {

    /**
     * Upper bound: any requested raw type assignable to this class is served.
     */
    public final Class type;
    public final TypeAdapter adapter;

    public CheckedTypeFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> ta) {
        final Class<? super T2> rawType = ta.getRawType();
        // True for the type itself and its subclasses or implementors, so the wrapper can be asked
        // for a narrower type than the adapter produces.
        if (!type.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader in) throws java.io.IOException {
                Object value = adapter.read(in);
                // A null read result passes unchecked. Otherwise a value of a sibling or parent
                // class fails here, for example a request for a subclass when the adapter returned
                // the base class.
                if (value != null && !rawType.isInstance(value)) {
                    int seed1;
                    int seed2;
                    int seed3;
                    // The message joins decoded label text with the requested class name, the
                    // actual class name and the reader's previous JSON path, so the failing
                    // position can be found.
                    throw new JsonSyntaxException(ViewCollections$1.b(2, 20,
                            (seed1 = ViewCollections$1.a()) * 4 % seed1 == 0 ? ""
                                    : TextDecoder.decode(67, ""))
                            + rawType.getName()
                            + ViewCollections$1.b(6, 50,
                            (seed2 = ViewCollections$1.a()) * 5 % seed2 == 0 ? ""
                                    : StringTable.decode(109, ""))
                            + value.getClass().getName()
                            + ViewCollections$1.b(3, 3,
                            (seed3 = ViewCollections$1.a()) * 3 % seed3 == 0 ? ""
                                    : CommonUtils.transformChars(27, 45, ""))
                            + in.getPreviousPath());
                }
                return value;
            }

            @Override
            public void write(JsonWriter out, Object value) throws java.io.IOException {
                // Values pass through unchecked, because the requested type bounds them at compile
                // time.
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = ConfigurationProcessor.getSeed();
        // Describes the factory by decoded label text, the covered type name and the adapter.
        builder.append(ConfigurationProcessor.decodeText(59, 1,
                        seed * 4 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(118, 122, "")))
                .append(type.getName());
        int seed1 = ConfigurationProcessor.getSeed();
        builder.append(ConfigurationProcessor.decodeText(37, 2,
                        seed1 * 4 % seed1 == 0 ? "" : ViewCollections$1.b(76, 84, "")))
                .append(adapter)
                .append("");

        return builder.toString();
    }
}
