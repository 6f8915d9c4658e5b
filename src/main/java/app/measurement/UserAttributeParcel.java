/*
 * Carries a named user property across a Parcel as SafeParcelable fields. It holds at most one
 * typed value: a long, a double or a string. The parcel constructor converts the version 1 float
 * field into doubleValue. The value constructor accepts only Long, String, Double or null, and
 * writes version 2. getValue and writeToParcel read that single value back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.core.CommonUtils;
import androidx.appcompat.widget.o_2;

@SafeParcelable.Class(creator = "UserAttributeParcelCreator")
public final class UserAttributeParcel extends AbstractSafeParcelable {
    /**
     * UserPropertyCreator reads the parcel and calls the annotated constructor with each field id
     * mapped to its Param.
     */
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserPropertyCreator();

    @SafeParcelable.Field(id = 1)
    public final int versionCode;

    @SafeParcelable.Field(id = 2)
    public final String name;

    @SafeParcelable.Field(id = 3)
    public final long timestamp;

    /**
     * Each of the three value fields is null except the one that holds the property's type; all
     * are null for an unset value.
     */
    @SafeParcelable.Field(id = 4)
    public final Long longValue;

    @SafeParcelable.Field(id = 8)
    public final Double doubleValue;

    @SafeParcelable.Field(id = 6)
    public final String stringValue;

    @SafeParcelable.Field(id = 7)
    public final String origin;

    /**
     * Used when reading a parcel; a version other than 1 ignores floatValue completely.
     */
    @SafeParcelable.Constructor
    public UserAttributeParcel(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) long timestamp, @SafeParcelable.Param(id = 4) Long longValue, @SafeParcelable.Param(id = 5) Float floatValue, @SafeParcelable.Param(id = 6) String stringValue, @SafeParcelable.Param(id = 7) String origin, @SafeParcelable.Param(id = 8) Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 stored the value as a float
        if (versionCode == 1) {
            // Example: float 1.5f becomes Double 1.5. A float that is not exactly representable
            // keeps its float rounding after widening.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Builds a version 2 parcel; name must be non-empty or Preconditions throws before any field
     * is set.
     */
    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        String str3;
        Preconditions.checkNotEmpty(name);
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            str3 = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            str3 = null;
        } else {
            if (value instanceof String) {
                this.longValue = null;
                this.doubleValue = null;
                // Example: the value "abc" leaves longValue and doubleValue null and puts "abc" in
                // stringValue.
                str3 = (String) value;
            } else if (value instanceof Double) {
                this.longValue = null;
                this.doubleValue = (Double) value;
                str3 = null;
            } else {
                int seed = o_2.A();
                throw new IllegalArgumentException(o_2.B(4, 50, (seed * 4) % seed != 0 ? CommonUtils.transformChars(73, 8, "") : ""));
            }
        }
        this.stringValue = str3;
    }

    public UserAttributeParcel(ConditionalUserProperty conditionalUserProperty) {
        // Copies the name, source, timestamp and value of the conditional property, so its value
        // has to be one of the types the main constructor accepts.
        this(conditionalUserProperty.name, conditionalUserProperty.source, conditionalUserProperty.timestamp, conditionalUserProperty.value);
    }

    /**
     * Checks long, then double, then string, and returns the first non-null one; returns null when
     * none is set.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, this.longValue, false);
        // Field 5 is always written as null, so readers get the double from field 8 and version 1
        // conversion never applies to this output.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
