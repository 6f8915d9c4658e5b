package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Google Pay's com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem (TapAndPay is not served):
 * a plain parcelable that keeps no fields; it writes and reads an empty object header.
 */
public final class ContactlessSetupItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactlessSetupItem> CREATOR = new Parcelable.Creator<ContactlessSetupItem>() {
        @Override
        public ContactlessSetupItem createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new ContactlessSetupItem();
        }

        @Override
        public ContactlessSetupItem[] newArray(int size) {
            return new ContactlessSetupItem[size];
        }
    };

    /** The two values that GetContactlessSetupStatusResponse.toString reads; the stand-in leaves them 0. */
    public int a_5;
    public int b;

    public ContactlessSetupItem() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
