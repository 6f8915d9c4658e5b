/*
 * Decodes incoming transactions for the measurement service. o0 switches on the transaction code,
 * reads each argument from the request parcel in a fixed order, calls the matching
 * MeasurementServiceImpl method and writes any result to the reply parcel. Each case casts this to
 * MeasurementServiceImpl, so every concrete subclass must be one. Known codes return true and
 * unknown codes return false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import butterknife.ButterKnife$1;
import app.core.ConfigurationProcessor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.s0_2;

import java.util.List;

public abstract class ServiceStub extends com.google.android.gms.internal.measurement.t0_2 implements AppMeasurementClient {
    public ServiceStub() {
        super(descriptor());
    }

    // the descriptor has to be ready before the superclass constructor runs
    private static String descriptor() {
        int seed = ConfigurationProcessor.getSeed();
        return ConfigurationProcessor.decodeText(85, 4, seed * 3 % seed != 0 ? ButterKnife$1.b(58, "") : "");
    }

    @Override
    public final boolean o0(int i, Parcel parcel, Parcel parcel2) {
        // Filled by each case that returns a list; that case writes it to the reply with
        // writeTypedList after writeNoException.
        List list;
        // Cases with no result break to the shared success reply at the end. Cases with a result
        // write it themselves and return early.
        switch (i) {
            case 1: {
                // Arguments must be read in exactly the order the caller wrote them. Here the
                // event comes first and then the metadata; swapping the two reads would misparse
                // the parcel.
                EventParcel event = s0_2.a(parcel, EventParcel.CREATOR);
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                // In every case s0_2.d is called after the last argument is read and before the
                // service method runs.
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).logEvent(event, metadata);
                break;
            }
            case 2: {
                UserAttributeParcel attribute = s0_2.a(parcel, UserAttributeParcel.CREATOR);
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).updateUserProperty(attribute, metadata);
                break;
            }
            case 4: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).resetAnalyticsData(metadata);
                break;
            }
            case 5: {
                EventParcel event = s0_2.a(parcel, EventParcel.CREATOR);
                // The two strings are read after the event and passed on in the same order.
                String s = parcel.readString();
                String s1 = parcel.readString();
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).queueEvent(event, s, s1);
                break;
            }
            case 6: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).removeAppData(metadata);
                break;
            }
            case 7: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                // Booleans travel as ints, and any non-zero value means true.
                boolean flag = parcel.readInt() != 0;
                s0_2.d(parcel);
                list = ((MeasurementServiceImpl) this).getAllUserProperties(metadata, flag);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                return true;
            }
            case 9: {
                EventParcel event = s0_2.a(parcel, EventParcel.CREATOR);
                String s = parcel.readString();
                s0_2.d(parcel);
                // The array may be null; Parcel.writeByteArray writes length -1 for null, so the
                // caller can tell null apart from an empty array.
                byte[] fetchEventBytes = ((MeasurementServiceImpl) this).fetchEventBytes(event, s);
                parcel2.writeNoException();
                parcel2.writeByteArray(fetchEventBytes);
                return true;
            }
            case 10: {
                // The order is one long and then three strings.
                long readLong = parcel.readLong();
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).recordTimedEvent(readLong, s, s1, s2);
                break;
            }
            case 11: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                String appInstanceId = ((MeasurementServiceImpl) this).getAppInstanceId(metadata);
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            }
            case 12: {
                ConditionalUserPropertyParcel property = s0_2.a(parcel, ConditionalUserPropertyParcel.CREATOR);
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).setUserProperty(property, metadata);
                break;
            }
            case 13: {
                ConditionalUserPropertyParcel property = s0_2.a(parcel, ConditionalUserPropertyParcel.CREATOR);
                s0_2.d(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // Validation is done inline here. The property and its value must be non-null and
                // appId must be non-empty, and the caller package is checked, all before anything
                // is queued; a failed check throws out of o0.
                Preconditions.checkNotNull(property);
                Preconditions.checkNotNull(property.value);
                Preconditions.checkNotEmpty(property.appId);
                service.checkCallerPackage(property.appId, true);
                // A new parcel built from the received property is what gets queued.
                ConditionalUserPropertyParcel copy = new ConditionalUserPropertyParcel(property);
                // After the work is handed to runOnMeasurementThread, the case breaks to the
                // shared success reply.
                service.runOnMeasurementThread(new DeferredEventRunnable(service, copy));
                break;
            }
            case 14: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                ClassLoader classLoader = s0_2.a;
                // The order is two strings, then the boolean, then the metadata.
                boolean flag = parcel.readInt() != 0;
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                list = ((MeasurementServiceImpl) this).getUserProperties(s, s1, flag, metadata);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                return true;
            }
            case 15: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                ClassLoader classLoader = s0_2.a;
                // Unlike case 14, this case reads three strings and a boolean and no metadata.
                boolean flag = parcel.readInt() != 0;
                s0_2.d(parcel);
                list = ((MeasurementServiceImpl) this).getUserPropertiesByName(s, s1, s2, flag);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                return true;
            }
            case 16: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                list = ((MeasurementServiceImpl) this).getConditionalUserProperties(s, s1, metadata);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                return true;
            }
            case 17: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                s0_2.d(parcel);
                list = ((MeasurementServiceImpl) this).getConditionalUserPropertiesByOrigin(s, s1, s2);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                return true;
            }
            case 18: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).clearUserData(metadata);
                break;
            }
            case 19: {
                Bundle bundle = s0_2.a(parcel, Bundle.CREATOR);
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).setDefaultEventParameters(bundle, metadata);
                break;
            }
            case 20: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ((MeasurementServiceImpl) this).initializeAppConnection(metadata);
                break;
            }
            case 21: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                s0_2.d(parcel);
                ConsentParcel consent = ((MeasurementServiceImpl) this).getConsent(metadata);
                parcel2.writeNoException();
                // A nullable parcelable is framed by a presence int. 0 alone means null; 1 is
                // followed by the consent fields.
                if (consent == null) {
                    parcel2.writeInt(0);
                    return true;
                }
                parcel2.writeInt(1);
                // Flag value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                consent.writeToParcel(parcel2, 1);
                return true;
            }
            case 24: {
                AppMetadata3 metadata = s0_2.a(parcel, AppMetadata3.CREATOR);
                // Here the metadata is read before the bundle, the reverse of case 19.
                Bundle bundle = s0_2.a(parcel, Bundle.CREATOR);
                s0_2.d(parcel);
                list = ((MeasurementServiceImpl) this).getEventsForApp(bundle, metadata);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                return true;
            }
            default:
                // Codes with no case, namely 3, 8, 22 and 23, and any above 24, fall here.
                return false;
        }
        // Reached only by the cases that break; it sends an empty success reply.
        parcel2.writeNoException();
        return true;
    }
}
