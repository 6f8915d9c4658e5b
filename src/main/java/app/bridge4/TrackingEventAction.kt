package app.bridge4

import butterknife.`ViewCollections$1`
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import app.config2.DuktapeBridge
import core.StringVault
import protocol.Command
import unnamed.MessageUtils

class TrackingEventAction (
    val duktapeBridge: DuktapeBridge,
    val trackingBridgeImplementation: TrackingBridgeImplementation
) :
    Command(duktapeBridge, trackingBridgeImplementation) {

    // Decoded script handed to the bridge in run()
    val key = `ViewCollections$1`.a().let { seed -> `ViewCollections$1`.b(3, 108, if (seed * 3 % seed != 0) MessageUtils.decode(52, "") else "") }

    override fun run() {
        duktapeBridge.evaluate(key)
        val first = `ViewCollections$1`.a()
        val entryKey = `ViewCollections$1`.b(2, 13, if (first * 2 % first != 0) StringVault.decode(36, 15, "") else "")
        val second = `ViewCollections$1`.a()
        writeKeyValue(entryKey, `ViewCollections$1`.b(4, 89, if (second * 5 % second == 0) "" else StringVault.decode(92, 119, "")))
    }
}
