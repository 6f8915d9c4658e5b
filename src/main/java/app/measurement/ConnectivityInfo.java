package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The service's view of the network: whether the device has a connection now. */
public final class ConnectivityInfo extends AbstractStartable {
    public ConnectivityInfo(MeasurementUploader uploader) {
        super(uploader);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    @SuppressWarnings("deprecation")
    public final boolean isConnected() {
        checkStarted();
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (manager != null) {
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without the network state permission the device counts as offline
            }
        }
        return info != null && info.isConnected();
    }
}
