/*
 * Holds one payload and uses it in two ways. As a Google Play services remote call, it forwards a
 * location settings request to the client's LocationService together with a callback wrapping the
 * task source. As a permission check, it tests the application held in an AppContext. The
 * constructor decides which use works: accept needs the LocationSettingsRequest payload,
 * checkPermission needs the AppContext payload, and the no-argument constructor stores an empty
 * list.
 */
package app.permissions

import android.app.Application
import android.content.pm.PackageManager
import androidx.appcompat.widget.o_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import compat.ColorResolver
import immutable.trie.AppContext
import java.lang.ref.WeakReference
import location.fused.LocationClient
import location.fused.LocationService
import location.fused.LocationSettingsCallback2
import unnamed.MessageUtils

class LocationPermissionCall : RemoteCall<LocationClient, TaskCompletionSource<LocationSettingsResponse>> {
    // A LocationSettingsRequest, an AppContext or a list, depending on the constructor used.
    @JvmField
    val payload: Any

    constructor(request: LocationSettingsRequest) {
        payload = request
    }

    constructor(app: AppContext) {
        payload = app
    }

    constructor() {
        payload = ArrayList<Any>()
    }

    override fun accept(client: LocationClient, taskCompletionSource: TaskCompletionSource<LocationSettingsResponse>) {
        // The cast throws ClassCastException if the payload came from a different constructor,
        // before the precondition is reached.
        val request = payload as LocationSettingsRequest?
        val seed = MessageUtils.seed()
        Preconditions.checkArgument(
            request != null,
            MessageUtils.decode(5, if (seed * 3 % seed == 0) "" else o_2.B(66, 106, ""))
        )
        val service = client.getService() as LocationService
        service.checkLocationSettings(request, LocationSettingsCallback2(taskCompletionSource))
    }

    fun checkPermission(permission: String): Boolean {
        // Throws ClassCastException unless the object was built with the AppContext constructor.
        val app = payload as AppContext
        val reference = app.applicationRef as WeakReference<*>?
        val application = reference?.get() as Application? ?: return false
        return isPermissionGranted(application, permission)
    }

    companion object {
        @JvmStatic
        fun isPermissionGranted(application: Application, permission: String): Boolean =
            ColorResolver.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
    }
}
