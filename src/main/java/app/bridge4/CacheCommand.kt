/*
 * Wraps a cache bridge as a protocol command: executing it evaluates a decoded script label in the
 * Duktape client, then writes a pair of decoded strings through the base command.
 */
package app.bridge4

import androidx.appcompat.widget.o_2
import app.config2.DuktapeBridge
import app.core.CommonUtils
import butterknife.`ViewCollections$1`
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import protocol.Command
import unnamed.MessageUtils

class CacheCommand(
    val client: DuktapeBridge,
    bridge: CacheBridgeImplementation
) : Command(client, bridge) {

    /**
     * Exposes the implementation under its CacheBridge interface type; the base constructor gets
     * the same object.
     */
    val bridge: CacheBridge = bridge

    val label = MessageUtils.decode(4, if (MessageUtils.getDefaultSeed().let { it * 5 % it != 0 }) `ViewCollections$1`.b(40, 72, "") else "")

    override fun execute() {
        client.evaluate(label)
        writeKeyValue(
            o_2.B(4, 33, if (o_2.A().let { it * 3 % it == 0 }) "" else CommonUtils.transformChars(48, 31, "")),
            o_2.B(2, 105, if (o_2.A().let { it * 3 % it != 0 }) `ViewCollections$1`.b(116, 63, "") else "")
        )
    }
}
