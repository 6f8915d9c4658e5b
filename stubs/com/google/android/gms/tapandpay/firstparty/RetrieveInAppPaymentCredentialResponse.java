package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Google Pay's com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse (TapAndPay is not served):
 * a plain parcelable that keeps no fields; it writes and reads an empty object header.
 */
public final class RetrieveInAppPaymentCredentialResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> CREATOR = new Parcelable.Creator<RetrieveInAppPaymentCredentialResponse>() {
        @Override
        public RetrieveInAppPaymentCredentialResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new RetrieveInAppPaymentCredentialResponse(null, null, 0, 0, null, null);
        }

        @Override
        public RetrieveInAppPaymentCredentialResponse[] newArray(int size) {
            return new RetrieveInAppPaymentCredentialResponse[size];
        }
    };

    public RetrieveInAppPaymentCredentialResponse(String a, byte[] b, int c, int d, String e, String f) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
