package app.sync11

import app.core.CommonUtils
import app.gateway.SyncGateway
import app.sync.model.SyncCallback
import app.sync.model.SyncRequest

class EventSyncService(gateway: CommonUtils) {

    private val gateway: SyncGateway = gateway

    fun submit(request: SyncRequest, callback: SyncCallback) {
        gateway.fetchInstallId(request, callback)
    }
}
