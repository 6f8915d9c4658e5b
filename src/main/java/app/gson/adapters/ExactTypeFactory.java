/*
 * Gson factory that returns its adapter only for a request whose raw type is identical to one
 * class, and null for everything else.
 */
package app.gson.adapters;

import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import unnamed.TextDecoder;

/**
 * 精确类型适配器工厂（单类型匹配）
 */
public final class ExactTypeFactory implements TypeAdapterFactory {

    public final Class type;
    public final TypeAdapter adapter;

    public ExactTypeFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> ta) {
        // Identity comparison, so subclasses and interfaces the class implements are left to other
        // factories; returning null lets Gson keep searching.
        return ta.getRawType() == type ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = ConfigurationProcessor.getSeed();
        // Joins decoded label text with the class name and the adapter's toString.
        sb.append(ConfigurationProcessor.decodeText(102, 1,
                seed * 5 % seed == 0 ? "" : TextDecoder.decode(12, "")))
                .append(type.getName());
        int seed1 = ConfigurationProcessor.getSeed();
        sb.append(ConfigurationProcessor.decodeText(97, 5,
                seed1 * 4 % seed1 != 0 ? r0_2.A(51, 1, "") : ""))
                .append(adapter)
                .append("");
        return sb.toString();
    }
}
