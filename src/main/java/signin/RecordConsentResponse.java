/*
 * Carries the result of recording consent, a list of granted scopes and a token, through a
 * safe-parcel; getStatus reports success only when a token is present.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "RecordConsentByConsentResultResponseCreator")
public final class RecordConsentResponse extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<RecordConsentResponse> CREATOR = new RecordConsentResponseCreator();

    @SafeParcelable.Field(id = 1, getter = "getGrantedScopes")
    public final List grantedScopes;

    @SafeParcelable.Field(id = 2, getter = "getToken")
    public final String token;

    @SafeParcelable.Constructor
    public RecordConsentResponse(
            @SafeParcelable.Param(id = 1) ArrayList grantedScopes,
            @SafeParcelable.Param(id = 2) String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // Any non-null token, even an empty one, counts as success; the scope list plays no part.
        if (token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);

        // With false as the last argument, a null list or token is left out instead of written as
        // null.
        SafeParcelWriter.writeStringList(parcel, 1, this.grantedScopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);

        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }
}
