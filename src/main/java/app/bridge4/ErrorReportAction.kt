package app.bridge4

import androidx.appcompat.widget.o_2
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import app.config2.DuktapeBridge
import core.StringCodec
import core.StringVault
import protocol.Command
import template.StringTable
import text.Strings2

class ErrorReportAction (
    val duktapeBridge: DuktapeBridge,
    val errorBridgeImplementation: ErrorBridgeImplementation
    ) :
    Command(duktapeBridge, errorBridgeImplementation) {

    // Decoded script handed to the bridge in run()
    val key = StringCodec.seed().let { seed -> StringCodec.decode(5, 81, if (seed * 3 % seed == 0) "" else Strings2.decode(112, 89, "")) }

    override fun run() {
        duktapeBridge.evaluate(key)
        val first = o_2.A()
        val entryKey = o_2.B(4, 20, if (first * 4 % first != 0) StringTable.decode(52, "") else "")
        val second = o_2.A()
        writeKeyValue(entryKey, o_2.B(4, 88, if (second * 4 % second != 0) StringVault.decode(47, 90, "") else ""))
    }
}
