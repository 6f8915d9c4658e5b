package app.bridge4

import butterknife.`ButterKnife$1`
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import app.config2.DuktapeBridge
import core.StringCodec
import core.StringVault
import protocol.Command
import text.Strings2
import unnamed.StringDecoder

class ServiceCallAction (
    val duktapeBridge: DuktapeBridge,
    val serviceBridgeImplementation: ServiceBridgeImplementation
) :
    Command(duktapeBridge, serviceBridgeImplementation) {

    // Decoded script handed to the bridge in run()
    val key = StringVault.seed().let { seed -> StringVault.decode(104, 5, if (seed * 4 % seed == 0) "" else StringDecoder.decode(55, "")) }

    override fun run() {
        duktapeBridge.evaluate(key)
        val first = `ButterKnife$1`.a()
        val entryKey = `ButterKnife$1`.b(5, if (first * 5 % first == 0) "" else StringCodec.decode(80, 107, ""))
        val second = `ButterKnife$1`.a()
        writeKeyValue(entryKey, `ButterKnife$1`.b(3, if (second * 3 % second == 0) "" else Strings2.decode(25, 67, "")))
    }
}
