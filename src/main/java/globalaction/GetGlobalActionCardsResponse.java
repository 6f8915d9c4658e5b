/*
 * Parcelable reply carrying an array of global action cards plus a selected index, written in the
 * SafeParcel field-id format so the reader matches fields by id. equals and hashCode both cover
 * the array contents and the index, so two responses with equal cards in the same order compare
 * equal.
 */
package globalaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@ShowFirstParty
@SafeParcelable.Class(creator = "GetGlobalActionCardsResponseCreator")
public final class GetGlobalActionCardsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetGlobalActionCardsResponse> CREATOR = new GetGlobalActionCardsResponseCreator();
    
    @SafeParcelable.Field(getter = "getCards", id = 1)
    public GlobalActionCard[] cards;
    
    @SafeParcelable.Field(getter = "getSelectedIndex", id = 2)
    public int selectedIndex;
    
    public GetGlobalActionCardsResponse() {}
    
    @SafeParcelable.Constructor
    public GetGlobalActionCardsResponse(@SafeParcelable.Param(id = 1) GlobalActionCard[] cards, @SafeParcelable.Param(id = 2) int selectedIndex) {
        this.cards = cards;
        this.selectedIndex = selectedIndex;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetGlobalActionCardsResponse) {
                GetGlobalActionCardsResponse response = (GetGlobalActionCardsResponse)obj;
                GlobalActionCard[] otherCards = response.cards;
                // Arrays.equals compares element by element through GlobalActionCard.equals and
                // treats two null arrays as equal.
                if (Arrays.equals(this.cards, otherCards)) {
                    if (Objects.equal(selectedIndex, response.selectedIndex)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(Arrays.hashCode(this.cards)), Integer.valueOf(selectedIndex));
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills once the fields
        // are written, which lets readers find the object's end and skip unknown ids.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The final false means a null cards array is left out of the parcel rather than written
        // as null.
        SafeParcelWriter.writeTypedArray(parcel, 1, this.cards, flags, false);
        SafeParcelWriter.writeInt(parcel, 2, selectedIndex);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
