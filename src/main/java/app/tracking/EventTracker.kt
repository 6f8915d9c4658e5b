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

    fun track(screen: String) {
        if (screen.isNotEmpty()) {
            Consumer2.counter.incrementAndGet()
            store.setEndpoint(screen)
            val activityName = sink.getActivity()?.localClassName ?: run {
                val seed = r0_2.z()
                r0_2.A(96, 3, if (seed * 5 % seed != 0) CharTransform.transformChars(16, 107, "") else "")
            }
            reporter.post(StringPair(activityName, screen))
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val seed = r0_2.z()
            logger.logInfo(String.format(r0_2.A(58, 4, if (seed * 2 % seed != 0) TextKit.decode(122, 100, "") else ""), screen))
        } else {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val seed = r0_2.z()
            logger.logError(r0_2.A(58, 4, if (seed * 3 % seed != 0) TextCodec.decode(12, "") else ""))
            val seed2 = r0_2.z()
            throw FeedException(r0_2.A(25, 4, if (seed2 * 3 % seed2 == 0) "" else StringCodec.decode(2, "")))
        }
    }


}
