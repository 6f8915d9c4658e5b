/*
 * Wraps a call-API bridge as a protocol command whose execute step first evaluates a decoded label
 * in the Duktape client and only then writes two decoded strings via writeKeyValue.
 */
package app.bridge4

import app.config2.DuktapeBridge
import app.core.ConfigurationProcessor
import app.template.StringTable
import butterknife.`ButterKnife$1`
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import protocol.Command
import unnamed.MessageUtils

class CallApiCommand(
    val client: DuktapeBridge,
    bridge: CallApiBridgeImplementation
) : Command(client, bridge) {

    val bridge: CallApiBridge = bridge

    /**
     * Computed once at construction; the seed check picks between a decoded string and an empty
     * one as the decoder's input.
     */
    val label = MessageUtils.decode(2, if (MessageUtils.getDefaultSeed().let { it * 3 % it != 0 }) StringTable.decode(52, "") else "")

    override fun execute() {
        client.evaluate(label)
        writeKeyValue(
            ConfigurationProcessor.decode(85, 4, if (ConfigurationProcessor.getSeed().let { it * 3 % it != 0 }) MessageUtils.decode(25, "") else ""),
            ConfigurationProcessor.decode(64, 5, if (ConfigurationProcessor.getSeed().let { it * 5 % it != 0 }) `ButterKnife$1`.b(115, "") else "")
        )
    }
}
