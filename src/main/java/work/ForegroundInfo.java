/*
 * Bundles a notification with its id and foreground service type, and compares, hashes and prints
 * by those three values.
 */
package work;

import android.app.Notification;

public final class ForegroundInfo {
    public final int foregroundServiceType;
    public final Notification notification;
    public final int notificationId;

    /**
     * Arguments come as id, type, notification, which differs from the field declaration order.
     */
    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj != null) {
            Class clazz = obj.getClass();
            if(ForegroundInfo.class == clazz) {
                ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
                if(notificationId != foregroundInfo.notificationId) {
                    return false;
                }
                if(foregroundServiceType != foregroundInfo.foregroundServiceType) {
                    return false;
                }
                // notification must be non-null, since equals and hashCode both call its methods.
                return notification.equals(foregroundInfo.notification);
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: id 5 and type 0 give the notification's hash plus (5*31+0)*31 = 4805.
        return notification.hashCode() + ((notificationId * 31 + foregroundServiceType) * 31);
    }

    public final String toString() {
        // Output has the form ForegroundInfo{mNotificationId=5, mForegroundServiceType=0,
        // mNotification=...}.
        StringBuilder builder = new StringBuilder("ForegroundInfo{mNotificationId=");
        builder.append(notificationId);
        builder.append(", mForegroundServiceType=");
        builder.append(foregroundServiceType);
        builder.append(", mNotification=");
        builder.append(notification);
        builder.append("}");

        return builder.toString();
    }
}
