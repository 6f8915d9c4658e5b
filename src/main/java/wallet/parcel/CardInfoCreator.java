/*
 * Reads a CardInfo from a SafeParcel-encoded Parcel. It validates the object header to get the end
 * position, sends each tagged field by its id into a local, then passes all 37 locals to the
 * CardInfo constructor in ascending id order. Several fields are parcelables decoded through their
 * own CREATORs: TokenStatus, Uri, IssuerInfo, TransactionInfo, the two CVM configs,
 * CardRewardsInfo, an OnlineAccountCardLinkInfo array and a list of BadgeInfo. Ids 1, 14 and 19
 * have no case and fall to the skip branch with any other unknown id.
 */
package wallet.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import java.util.ArrayList;

public final class CardInfoCreator implements Parcelable.Creator<CardInfo> {
    @Override
    public final CardInfo createFromParcel(Parcel parcel) {
        // validateObjectHeader checks the header and returns the absolute position where this
        // object's data ends. The loop reads only up to that position, so any bytes that follow
        // belong to whatever comes next in the parcel.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the SafeParcel field ids they are read from.
        String field2 = null;
        byte[] field3 = null;
        String field4 = null;
        String field5 = null;
        // Primitive locals start at 0, false or 0L, and reference locals at null. These are the
        // values CardInfo receives for any id the parcel omits; a parcel written without field 30,
        // for example, yields 0L for that argument.
        int field6 = 0;
        TokenStatus tokenStatus = null;
        String field8 = null;
        Uri uri = null;
        int field10 = 0;
        int field11 = 0;
        IssuerInfo issuerInfo = null;
        String field13 = null;
        TransactionInfo transactionInfo = null;
        String field16 = null;
        byte[] field17 = null;
        int field18 = 0;
        int field20 = 0;
        int field21 = 0;
        InStoreCvmConfig inStoreCvmConfig = null;
        InAppCvmConfig inAppCvmConfig = null;
        String field24 = null;
        OnlineAccountCardLinkInfo[] onlineAccountCardLinkInfoArr = null;
        boolean field26 = false;
        ArrayList arrayList = null;
        boolean field28 = false;
        boolean field29 = false;
        long field30 = 0;
        long field31 = 0;
        boolean field32 = false;
        long field33 = 0;
        String field34 = null;
        String field35 = null;
        CardRewardsInfo cardRewardsInfo = null;
        int field37 = 0;
        boolean field38 = false;
        String field39 = null;
        int field40 = 0;

        // Each pass reads one field header. Its id selects the case, and its size lets the reader
        // consume or skip exactly that field. A repeated id simply overwrites the earlier local.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 3:
                    field3 = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;

                case 4:
                    field4 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 5:
                    field5 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 7:
                    // Nested parcelables are decoded in place by their own CREATOR, reading only
                    // the bytes of this field.
                    tokenStatus = SafeParcelReader.createParcelable(parcel, readHeader, TokenStatus.CREATOR);
                    break;

                case 8:
                    field8 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 9:
                    // Uri is a plain Android Parcelable, and createParcelable decodes it through
                    // Uri.CREATOR in the same way.
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;

                case 10:
                    field10 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 11:
                    field11 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 12:
                    issuerInfo = SafeParcelReader.createParcelable(parcel, readHeader, IssuerInfo.CREATOR);
                    break;

                case 13:
                    field13 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                // Id 14 has no case, so if present it is skipped by the default branch like any
                // unknown id.
                case 15:
                    transactionInfo = SafeParcelReader.createParcelable(parcel, readHeader, TransactionInfo.CREATOR);
                    break;

                case 16:
                    field16 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 17:
                    field17 = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;

                case 18:
                    field18 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                // Id 19 likewise has no case and goes to the default branch.
                case 20:
                    field20 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 21:
                    field21 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 22:
                    inStoreCvmConfig = SafeParcelReader.createParcelable(parcel, readHeader, InStoreCvmConfig.CREATOR);
                    break;

                case 23:
                    inAppCvmConfig = SafeParcelReader.createParcelable(parcel, readHeader, InAppCvmConfig.CREATOR);
                    break;

                case 24:
                    field24 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 25:
                    // createTypedArray yields an OnlineAccountCardLinkInfo array; the local stays
                    // null when field 25 is absent.
                    onlineAccountCardLinkInfoArr = SafeParcelReader.createTypedArray(parcel, readHeader, OnlineAccountCardLinkInfo.CREATOR);
                    break;

                case 26:
                    field26 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;

                case 27:
                    // Each element is rebuilt through BadgeInfo.CREATOR, so a badge's own fields
                    // and its nested TransactionInfo are decoded by BadgeInfoCreator's rules.
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, BadgeInfo.CREATOR);
                    break;

                case 28:
                    field28 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;

                case 29:
                    field29 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;

                case 30:
                    // Fields 30, 31 and 33 are read as 64-bit longs, and the writer must use the
                    // same type for them.
                    field30 = SafeParcelReader.readLong(parcel, readHeader);
                    break;

                case 31:
                    field31 = SafeParcelReader.readLong(parcel, readHeader);
                    break;

                case 32:
                    field32 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;

                case 33:
                    field33 = SafeParcelReader.readLong(parcel, readHeader);
                    break;

                case 34:
                    field34 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 35:
                    field35 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 36:
                    cardRewardsInfo = SafeParcelReader.createParcelable(parcel, readHeader, CardRewardsInfo.CREATOR);
                    break;

                case 37:
                    field37 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 38:
                    field38 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;

                case 39:
                    field39 = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 40:
                    field40 = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                // Unknown ids are skipped by their encoded length, which keeps the reader aligned
                // when the parcel holds fields this switch does not know.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }

        // Throws if the last field did not end exactly at the position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow ascending field id, leaving out 14 and 19. Swapping two arguments of
        // the same type, such as field10 and field11, would still compile but would exchange their
        // values.
        return new CardInfo(field2, field3, field4, field5, field6, tokenStatus, field8, uri, field10, field11, issuerInfo, field13, transactionInfo, field16, field17, field18, field20, field21, inStoreCvmConfig, inAppCvmConfig, field24, onlineAccountCardLinkInfoArr, field26, arrayList, field28, field29, field30, field31, field32, field33, field34, field35, cardRewardsInfo, field37, field38, field39, field40);
    }

    @Override
    public final CardInfo[] newArray(int i) {
        return new CardInfo[i];
    }
}
