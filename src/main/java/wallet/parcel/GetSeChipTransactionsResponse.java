/*
 * Response SafeParcelable carrying one list under field 1. GetSeChipTransactionsResponseCreator
 * decodes the list's elements as SeTransactionInfo.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "GetSeChipTransactionsResponseCreator")
@ShowFirstParty
public final class GetSeChipTransactionsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetSeChipTransactionsResponse> CREATOR = new GetSeChipTransactionsResponseCreator();

    /**
     * Keeps the given list itself, so later changes to that list show through entries.
     */
    @SafeParcelable.Constructor
    public GetSeChipTransactionsResponse(@SafeParcelable.Param(id = 1) ArrayList arrayList) {
        this.entries = arrayList;
    }

    @SafeParcelable.Field(id = 1)
    public final List entries;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // writeTypedList writes each element through its own writeToParcel. A null list is
        // omitted, and the creator then passes null to the constructor.
        SafeParcelWriter.writeTypedList(parcel, 1, this.entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
