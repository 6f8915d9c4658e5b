package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Google Pay's com.google.android.gms.tapandpay.firstparty.CardInfo (TapAndPay is not served):
 * a plain parcelable that keeps no fields; it writes and reads an empty object header.
 */
public final class CardInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new CardInfo(null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, 0, 0, 0, null, null, null, null, false, null, false, false, 0, 0, false, 0, null, null, null, 0, false, null, 0);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    public CardInfo(String a, byte[] b, String c, String d, int e, TokenStatus f, String g, android.net.Uri h, int i, int j, Parcelable k, String l, Parcelable m, String n, byte[] o, int p, int q, int r, Parcelable s, Parcelable t, String u, Parcelable[] v, boolean w, java.util.ArrayList x, boolean y, boolean z, long a1, long b1, boolean c1, long d1, String e1, String f1, Parcelable g1, int h1, boolean i1, String j1, int k1) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
