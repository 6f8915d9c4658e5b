/*
 * Turns a command bridge into a protocol command that evaluates a decoded label in the Duktape
 * client and then writes two decoded strings.
 */
package app.bridge4

import androidx.appcompat.widget.o_2
import app.config2.DuktapeBridge
import app.core.CommonUtils
import app.text.Strings2
import butterknife.`ViewCollections$1`
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import protocol.Command

class CommandBridgeCommand(
    val client: DuktapeBridge,
    val bridge: CommandBridgeImplementation

) : Command(client, bridge) {

    /**
     * The label is fixed at construction, so each execute call sends the same text to the client;
     * unlike the other commands, the bridge stays typed as the implementation.
     */
    val label: String = CommonUtils.transformChars(3, 117, if (CommonUtils.getSeedValue().let { it * 5 % it != 0 }) o_2.B(12, 26, "") else "")

    override fun execute() {
        client.evaluate(label)
        writeKeyValue(
            Strings2.decode(24, 2, if (Strings2.seed().let { it * 5 % it == 0 }) "" else `ViewCollections$1`.b(122, 75, "")),
            Strings2.decode(100, 3, if (Strings2.seed().let { it * 2 % it == 0 }) "" else CommonUtils.transformChars(73, 69, ""))
        )
    }
}
