/*
 * Implements AppMeasurementClient over an IBinder held by the q0_2 base class. Each method fills a
 * parcel from o0() with its arguments in a fixed order, writing parcelable arguments through
 * s0_2.c. It then passes the parcel with an integer code to q0 when it returns nothing, or to p0,
 * whose returned parcel it reads for the result and recycles. The parcel carries no field names,
 * so the codes and the argument order are the whole contract with the receiving side, and changing
 * either breaks the call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.biometric.r0_2;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageUtils;

public final class MeasurementServiceProxy extends q0_2
        implements AppMeasurementClient {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, MessageUtils.decode(2,
                (MessageUtils.getDefaultSeed() * 2 % MessageUtils.getDefaultSeed() == 0) ? "" : r0_2
                        .A(83, 12, "")));
    }

    @Override
    public final String getAppInstanceId(AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, metadata);
        // The reply parcel from code 11 is read for a single string, which becomes the result.
        Parcel parcel2 = p0(11, parcel1);
        String str = parcel2.readString();
        parcel2.recycle();
        return str;
    }

    @Override
    public final void resetAnalyticsData(AppMetadata3 metadata) throws RemoteException {
        Parcel parcel = o0();
        s0_2.c(parcel, metadata);
        q0(4, parcel);
    }

    @Override
    public final void logEvent(EventParcel event, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, event);
        s0_2.c(parcel1, metadata);
        // logEvent returns nothing, so it goes through q0 with code 1 and no reply is read.
        q0(1, parcel1);
    }

    @Override
    public final byte[] fetchEventBytes(EventParcel event, String str) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, event);
        parcel1.writeString(str);
        Parcel parcel2 = p0(9, parcel1);
        byte[] bytes = parcel2.createByteArray();
        parcel2.recycle();
        return bytes;
    }

    @Override
    public final void setUserProperty(ConditionalUserPropertyParcel property, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, property);
        s0_2.c(parcel1, metadata);
        q0(12, parcel1);
    }

    @Override
    public final ConsentParcel getConsent(AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, metadata);
        Parcel parcel2 = p0(21, parcel1);
        // The reply is turned into a ConsentParcel using ConsentParcel.CREATOR.
        ConsentParcel consentParcel = s0_2.a(parcel2, ConsentParcel.CREATOR);
        parcel2.recycle();
        return consentParcel;
    }

    @Override
    public final List<ConditionalUserPropertyParcel> getConditionalUserProperties(String first, String second, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        parcel1.writeString(first);
        parcel1.writeString(second);
        s0_2.c(parcel1, metadata);
        Parcel parcel2 = p0(16, parcel1);
        // createTypedArrayList builds a new list from the reply with the element CREATOR; a list
        // the other side wrote as null comes back as null.
        ArrayList<ConditionalUserPropertyParcel> arrayList = parcel2.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        parcel2.recycle();
        return arrayList;
    }

    @Override
    public final List<UserAttributeParcel> getUserProperties(String first, String second, boolean flag, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        parcel1.writeString(first);
        parcel1.writeString(second);
        ClassLoader classLoader = s0_2.a;
        // The boolean is sent as an int: when flag is true, true ^ flag is false, which gives 1;
        // flag false gives 0.
        parcel1.writeInt(true ^ flag ? 0 : 1);
        s0_2.c(parcel1, metadata);
        Parcel parcel2 = p0(14, parcel1);
        ArrayList<UserAttributeParcel> parcels = parcel2.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel2.recycle();
        return parcels;
    }

    @Override
    public final List getEventsForApp(Bundle bundle, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        // Metadata is written before the bundle here, the reverse of setDefaultEventParameters,
        // because each code has its own expected order.
        s0_2.c(parcel1, metadata);
        s0_2.c(parcel1, bundle);
        Parcel parcel2 = p0(24, parcel1);
        ArrayList<TriggerUriParcel> arrayList = parcel2.createTypedArrayList(TriggerUriParcel.CREATOR);
        parcel2.recycle();
        return arrayList;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        // Bundle first, then metadata, for code 19.
        s0_2.c(parcel1, bundle);
        s0_2.c(parcel1, metadata);
        q0(19, parcel1);
    }

    @Override
    public final void updateUserProperty(UserAttributeParcel attribute, AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, attribute);
        s0_2.c(parcel1, metadata);
        q0(2, parcel1);
    }

    @Override
    public final void removeAppData(AppMetadata3 metadata) throws RemoteException {
        Parcel parcel1 = o0();
        s0_2.c(parcel1, metadata);
        q0(6, parcel1);
    }

    @Override
    public final List<UserAttributeParcel> getUserPropertiesByName(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel parcel = o0();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        ClassLoader classLoader = s0_2.a;
        // Same boolean-to-int encoding as getUserProperties: true becomes 1, false becomes 0.
        parcel.writeInt(true ^ flag ? 0 : 1);
        Parcel parcel2 = p0(15, parcel);
        ArrayList<UserAttributeParcel> arrayList = parcel2.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel2.recycle();
        return arrayList;
    }

    @Override
    public final void clearUserData(AppMetadata3 metadata) throws RemoteException {
        Parcel parcel = o0();
        s0_2.c(parcel, metadata);
        q0(18, parcel);
    }

    @Override
    public final void recordTimedEvent(long time, String first, String second, String third) throws RemoteException {
        Parcel parcel = o0();
        // The time goes out as a full 64-bit long ahead of the three strings; no metadata
        // parcelable is part of this request.
        parcel.writeLong(time);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        q0(10, parcel);
    }

    @Override
    public final List<ConditionalUserPropertyParcel> getConditionalUserPropertiesByOrigin(String first, String second, String third) throws RemoteException {
        Parcel parcel1 = o0();
        parcel1.writeString(first);
        parcel1.writeString(second);
        parcel1.writeString(third);
        Parcel parcel2 = p0(17, parcel1);
        ArrayList<ConditionalUserPropertyParcel> arrayList = parcel2.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        parcel2.recycle();
        return arrayList;
    }

    @Override
    public final void initializeAppConnection(AppMetadata3 metadata) throws RemoteException {
        Parcel parcel = o0();
        s0_2.c(parcel, metadata);
        q0(20, parcel);
    }
}
