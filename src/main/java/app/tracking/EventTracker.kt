package app.tracking

import androidx.biometric.r0_2
import app.config2.StateController
import app.core2.CipherHolder
import app.error5.FeedException
import pairs.StringPair
import app.log.Logger2
import app.polynomial.EventBus2
import app.text.CharTransform
import app.text.TextKit
import app.tracking.levels.Consumer2
import app.tracking.levels.LevelSource
import unnamed.StringCodec
import unnamed.TextCodec

class EventTracker(val sink: CipherHolder, val store: StateController, val reporter: EventBus2) {
    val policy: LevelSource = Consumer2.instance

    fun track(s: String) {
        if (s.isNotEmpty()) {
            Consumer2.counter.incrementAndGet()
            store.setEndpoint(s)
            val n = sink.getActivity()?.localClassName ?: run {
                val z1 = r0_2.z()
                r0_2.A(96, 3, if (z1 * 5 % z1 != 0) CharTransform.transformChars(16, 107, "") else "")
            }
            reporter.post(StringPair(n, s))
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val z2 = r0_2.z()
            logger.logInfo(String.format(r0_2.A(58, 4, if (z2 * 2 % z2 != 0) TextKit.decode(122, 100, "") else ""), s))
        } else {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val z1 = r0_2.z()
            logger.logError(r0_2.A(58, 4, if (z1 * 3 % z1 != 0) TextCodec.decode(12, "") else ""))
            val z2 = r0_2.z()
            throw FeedException(r0_2.A(25, 4, if (z2 * 3 % z2 == 0) "" else StringCodec.decode(2, "")))
        }
    }


}
