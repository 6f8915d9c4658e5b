/*
 * Gson factory that returns one adapter when the requested raw type is exactly one of two given
 * classes, and null otherwise.
 */
package app.gson.adapters;

import butterknife.ViewCollections$1;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import unnamed.StringDecoder;

/**
 * 双类型适配器工厂（匹配两种特殊类型）
 */
public final class DualTypeFactory implements TypeAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    /**
     * Shared by both types, so it must read and write values of either class.
     */
    public final TypeAdapter adapter;

    public DualTypeFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> ta) {
        Class<? super T> requestedType = ta.getRawType();
        // Identity match only: subclasses of either type are not served by this factory.
        return (requestedType == firstType || requestedType == secondType)
                ? (TypeAdapter<T>) adapter
                : null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.getSeed();
        // The text lists the second type before the first, each joined with decoded label text,
        // then the adapter.
        builder.append(StringDecoder.decode(4,
                        seed * 5 % seed != 0 ? ViewCollections$1.b(76, 57, "") : ""))
                .append(secondType.getName())
                .append("")
                .append(firstType.getName());
        int seed1 = StringDecoder.getSeed();
        builder.append(StringDecoder.decode(2,
                        seed1 * 5 % seed1 == 0 ? "" : ViewCollections$1.b(52, 39, "")))
                .append(adapter)
                .append("");

        return builder.toString();
    }
}
