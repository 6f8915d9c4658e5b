/*
 * Gson factory that hands one shared adapter to requests for exactly Calendar or GregorianCalendar
 * and declines every other type.
 */
package app.gson.adapters;

import app.core.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日历类型适配器工厂（专用于Calendar和GregorianCalendar）
 */
public final class CalendarTypeFactory implements TypeAdapterFactory {

    public final Class calendarType = Calendar.class;
    /**
     * The adapter the constructor receives is always a GsonAdapters.CalendarAdapter.
     */
    public final TypeAdapter adapter;
    public final Class gregorianType = GregorianCalendar.class;

    public CalendarTypeFactory(GsonAdapters.CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> ta) {
        Class<? super T> requestedType = ta.getRawType();
        // Compares by identity, so other Calendar subclasses get null and Gson asks its remaining
        // factories.
        return (requestedType == calendarType || requestedType == gregorianType)
                ? (TypeAdapter<T>) adapter
                : null;
    }

    @Override
    public String toString() {
        // Combines table-decoded label text, both class names and the adapter's own toString.
        StringBuilder builder = new StringBuilder();
        int seed = CommonUtils.getSeedValue();
        builder.append(CommonUtils.transformChars(1, 5,
                        seed * 5 % seed == 0 ? "" : CommonUtils.transformChars(53, 116, "")))
                .append(calendarType.getName())
                .append("")
                .append(gregorianType.getName());
        int seed1 = CommonUtils.getSeedValue();
        builder.append(CommonUtils.transformChars(5, 69,
                        seed1 * 5 % seed1 != 0 ? androidx.appcompat.widget.o_2.B(31, 96, "") : ""))
                .append(adapter)
                .append("");

        return builder.toString();
    }
}
