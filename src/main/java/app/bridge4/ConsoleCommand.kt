/*
 * Adapts a console bridge to the protocol command interface: each execute evaluates a decoded
 * label in the Duktape client, then passes two decoded strings to writeKeyValue.
 */
package app.bridge4

import app.config2.DuktapeBridge
import app.core.CommonUtils
import app.text.Strings2
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import protocol.Command
import unnamed.MessageUtils

class ConsoleCommand(
    val client: DuktapeBridge,
    bridge: ConsoleBridgeImplementation
) : Command(client, bridge) {

    /**
     * Narrows the stored implementation to the ConsoleBridge interface; the base class receives
     * the same instance.
     */
    val bridge: ConsoleBridge = bridge

    val label = Strings2.decode(60, 6, if (Strings2.seed().let { it * 4 % it != 0 }) CommonUtils.transformChars(32, 117, "") else "")

    override fun execute() {
        client.evaluate(label)
        writeKeyValue(
            Strings2.decode(68, 4, if (Strings2.seed().let { it * 4 % it == 0 }) "" else MessageUtils.decode(6, "")),
            Strings2.decode(71, 5, if (Strings2.seed().let { it * 2 % it != 0 }) CommonUtils.transformChars(71, 113, "") else "")
        )
    }
}
