package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's binder interface: served by MeasurementServiceImpl (through ServiceStub)
 * and called through MeasurementServiceProxy; the comments give each call's transaction code.
 */
public interface AppMeasurementClient extends IInterface {
    /** 1 */ void logEvent(EventParcel event, AppMetadata3 metadata) throws RemoteException;
    /** 2 */ void updateUserProperty(UserAttributeParcel attribute, AppMetadata3 metadata) throws RemoteException;
    /** 4 */ void resetAnalyticsData(AppMetadata3 metadata) throws RemoteException;
    /** 6 */ void removeAppData(AppMetadata3 metadata) throws RemoteException;
    /** 9 */ byte[] fetchEventBytes(EventParcel event, String appId) throws RemoteException;
    /** 10 */ void recordTimedEvent(long id, String name, String className, String appId) throws RemoteException;
    /** 11 */ String getAppInstanceId(AppMetadata3 metadata) throws RemoteException;
    /** 12 */ void setUserProperty(ConditionalUserPropertyParcel property, AppMetadata3 metadata) throws RemoteException;
    /** 14 */ List<UserAttributeParcel> getUserProperties(String origin, String name, boolean includeInternal, AppMetadata3 metadata) throws RemoteException;
    /** 15 */ List<UserAttributeParcel> getUserPropertiesByName(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
    /** 16 */ List<ConditionalUserPropertyParcel> getConditionalUserProperties(String origin, String name, AppMetadata3 metadata) throws RemoteException;
    /** 17 */ List<ConditionalUserPropertyParcel> getConditionalUserPropertiesByOrigin(String appId, String origin, String name) throws RemoteException;
    /** 18 */ void clearUserData(AppMetadata3 metadata) throws RemoteException;
    /** 19 */ void setDefaultEventParameters(Bundle params, AppMetadata3 metadata) throws RemoteException;
    /** 20 */ void initializeAppConnection(AppMetadata3 metadata) throws RemoteException;
    /** 21 */ ConsentParcel getConsent(AppMetadata3 metadata) throws RemoteException;
    /** 24 */ List getEventsForApp(Bundle options, AppMetadata3 metadata) throws RemoteException;
}
