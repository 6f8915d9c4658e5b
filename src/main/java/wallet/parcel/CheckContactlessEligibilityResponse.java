/*
 * Carries two contactless flags across processes as a SafeParcelable, written under ids 1 and 2
 * and rebuilt by CheckContactlessEligibilityResponseCreator through the two-argument constructor.
 * Its fields are public and mutable, and a no-argument constructor exists, so an instance can be
 * created empty and filled in afterwards.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CheckContactlessEligibilityResponseCreator")
public final class CheckContactlessEligibilityResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CheckContactlessEligibilityResponse> CREATOR = new CheckContactlessEligibilityResponseCreator();

    @SafeParcelable.Field(getter = "getIsContactlessEligible", id = 1)
    public boolean contactlessEligible;

    @SafeParcelable.Field(getter = "getHasContactlessCompleted", id = 2)
    public boolean contactlessCompleted;

    /**
     * Leaves both flags at false, the Java default for boolean fields, until they are assigned.
     */
    public CheckContactlessEligibilityResponse() {
    }

    @SafeParcelable.Constructor
    public CheckContactlessEligibilityResponse(@SafeParcelable.Param(id = 1) boolean contactlessEligible, @SafeParcelable.Param(id = 2) boolean contactlessCompleted) {
        this.contactlessEligible = contactlessEligible;
        this.contactlessCompleted = contactlessCompleted;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early, and the field comparison below would give the same
        // answer.
        if (this == obj) {
            return true;
        }
        if (obj instanceof CheckContactlessEligibilityResponse) {
            CheckContactlessEligibilityResponse checkContactlessEligibilityResponse = (CheckContactlessEligibilityResponse) obj;
            if (Objects.equal(this.contactlessEligible, checkContactlessEligibilityResponse.contactlessEligible) && Objects.equal(this.contactlessCompleted, checkContactlessEligibilityResponse.contactlessCompleted)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash covers both flags, matching equals; because the fields are mutable, changing
        // one while the instance sits in a hash-based collection changes its hash, and the
        // collection can no longer find it.
        return Objects.hashCode(Boolean.valueOf(this.contactlessEligible), Boolean.valueOf(this.contactlessCompleted));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Booleans have no null case, so both ids are written on every call.
        SafeParcelWriter.writeBoolean(parcel, 1, this.contactlessEligible);
        SafeParcelWriter.writeBoolean(parcel, 2, this.contactlessCompleted);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
