/*
 * Holds notification preferences: three on/off switches for email, SMS and push, plus an int
 * frequency. The four values are written as fields 1 to 4 and read back by
 * NotificationSettingsCreator. equals and hashCode compare all four values, so equal settings hash
 * alike. toString builds a labelled dump through Objects.toStringHelper.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.appcompat.widget.o_2;
import ac.Strings2;
import codec.StringCodec;
import unnamed.MessageUtils;

@SafeParcelable.Class(creator = "NotificationSettingsCreator")
@ShowFirstParty
public final class NotificationSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NotificationSettings> CREATOR = new NotificationSettingsCreator();

    @SafeParcelable.Field(id = 1)
    public final boolean emailEnabled;
    @SafeParcelable.Field(id = 2)
    public final boolean smsEnabled;
    @SafeParcelable.Field(id = 3)
    public final boolean pushEnabled;
    @SafeParcelable.Field(id = 4)
    public final int frequency;

    /**
     * The constructor takes frequency first, ahead of the three flags, although its field id is 4.
     * Every caller must pass arguments in this order, or the values land in the wrong fields.
     */
    @SafeParcelable.Constructor
    public NotificationSettings(
            @SafeParcelable.Param(id = 4) int frequency,
            @SafeParcelable.Param(id = 1) boolean emailEnabled,
            @SafeParcelable.Param(id = 2) boolean smsEnabled,
            @SafeParcelable.Param(id = 3) boolean pushEnabled) {
        this.emailEnabled = emailEnabled;
        this.smsEnabled = smsEnabled;
        this.pushEnabled = pushEnabled;
        this.frequency = frequency;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (o instanceof NotificationSettings) {
            NotificationSettings other = (NotificationSettings) o;
            return this.emailEnabled == other.emailEnabled && this.smsEnabled == other.smsEnabled && this.pushEnabled == other.pushEnabled && this.frequency == other.frequency;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the same four values that equals compares, which keeps equal instances at equal
        // hash codes.
        return Objects.hashCode(Boolean.valueOf(emailEnabled), Boolean.valueOf(smsEnabled), Boolean.valueOf(pushEnabled), Integer.valueOf(frequency));
    }

    @Override
    public final String toString() {
        // x * n % x is 0 for any non-zero x, so the decoder always gets the first string
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        // Each label comes from MessageUtils.decode with a small index and the string the seed
        // check selects. The next three labels repeat the pattern, each with its own fresh seed.
        int seed = MessageUtils.seed();
        Objects.ToStringHelper helper1 = helper.add(MessageUtils.decode(3,
                seed * 4 % seed != 0 ? StringCodec.decode(113, "") : ""), this.emailEnabled);
        int seed2 = MessageUtils.seed();
        Objects.ToStringHelper helper2 = helper1.add(MessageUtils.decode(5,
                seed2 * 4 % seed2 == 0 ? "" : o_2.B(65, 116, "")), this.smsEnabled);
        int seed3 = MessageUtils.seed();
        Objects.ToStringHelper helper3 = helper2.add(MessageUtils.decode(2,
                seed3 * 3 % seed3 == 0 ? "" : StringCodec.decode(83, "")), this.pushEnabled);
        int seed4 = MessageUtils.seed();
        return helper3.add(MessageUtils.decode(1,
                seed4 * 2 % seed4 != 0 ? Strings2.decodeChars(97, 105, "") : ""), this.frequency)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel p, int f) {
        // Fields are written in id order. The boolean and int writers take no null flag, so all
        // four fields are always present in the parcel.
        int s = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeBoolean(p, 1, this.emailEnabled);
        SafeParcelWriter.writeBoolean(p, 2, this.smsEnabled);
        SafeParcelWriter.writeBoolean(p, 3, this.pushEnabled);
        SafeParcelWriter.writeInt(p, 4, this.frequency);
        SafeParcelWriter.finishObjectHeader(p, s);
    }
}
