/*
 * Passes each submit call's request and callback straight to the gateway's fetchInstallId and
 * keeps no state besides that gateway.
 */
package app.sync11

import app.core.CommonUtils
import analytics.Tracker as SyncGateway
import callbacks.ErrorCallback as SyncCallback
import callbacks.SuccessCallback as SyncRequest

class EventSyncService(gateway: CommonUtils) {

    private val gateway: SyncGateway = gateway

    fun submit(request: SyncRequest, callback: SyncCallback) {
        gateway.fetchInstallId(request, callback)
    }
}
