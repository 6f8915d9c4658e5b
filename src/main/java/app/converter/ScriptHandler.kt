package app.converter

import app.card.Lifecycle2
import app.codec.StringCodec
import app.config.sync.ScriptRunner
import app.convert.Converter
import app.db.ConfigSource
import app.eventlog2.EventLogRepository
import requests.FetchRequest
import logging.LogLevel
import app.mapping.Mapper
import app.measurement.ConfigKeys
import app.measurement.Supplier
import app.model3.Script
import actions.SettingsSource
import app.text.TextCipher
import app.util.CharShifter
import unnamed.StringDecoder
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ScriptProto
import rulefilter.LogDispatcher
import java.util.ArrayList

class ScriptHandler: Mapper<Script>, Converter<Script, ScriptProto>, Lifecycle2,
    SettingsSource, Supplier<Any> {

    companion object {
        lateinit var bus: EventLogRepository

        fun ScriptProto.toScriptModel(): Script =
            Script(id, script, type)
        fun parseScript(bs: ByteArray): Script = ScriptProto.parseFrom(bs).toScriptModel()

        val defaultInstance = ScriptHandler()
        val backupInstance = ScriptHandler()
    }

    override fun getStartId(): Int {
        return 3
    }

    override fun getEndId(): Int {
        return 604
    }

    override fun release() {
        val runner = ScriptRunner.getInstance()

        var originalString = runner.getValueOrEmpty(175.toString())
        val seed = StringDecoder.seed()
        val pattern = StringDecoder.decode(1,
            if (seed * 4 % seed == 0) "" else TextCipher.decode(42, 39, ""))
        var result = StringBuffer(originalString)
        // Strips every occurrence of the pattern from the stored value
        while (true) {
            result = StringBuffer(originalString)
            val startIndex = result.toString().indexOf(pattern)
            if (startIndex < 0) {
                break
            } else {
                result.delete(startIndex, startIndex + pattern.length)
                result.insert(startIndex, "")
                originalString = result.toString()
            }
        }
        val resultString = result.toString()
        try {
            (runner.state as ConfigSource).save(resultString)
            val seed1 = StringDecoder.seed()
            ScriptRunner.getInstance().sendMessage(112.toString(),
                StringDecoder.decode(5, if (seed1 * 5 % seed1 != 0) CharShifter.decode(45, "") else ""),
                false, false)
        } catch (e: java.lang.Exception) {
            LogDispatcher.reportError(e, LogLevel.ERROR)
            val seed1 = StringDecoder.seed()
            runner.sendMessage(112.toString(),
                StringDecoder.decode(5, if (seed1 * 5 % seed1 == 0) "" else StringCodec.decode(122, "")),
                false, false)
        }
    }
    override fun init() {}

    // Returns 104 for a missing or blank id, 105 for a missing or blank json, 0 once dispatched
    override fun execute(request: FetchRequest, params: ArrayList<String>, results: ArrayList<String>): Int {
        val blankJsonCode = 105
        val id = params[0] as String?
        val json = params[1] as String?
        if (id == null || id.trim { it <= ' ' }.isEmpty()) {
            return 104
        } else if (json == null || json.trim { it <= ' ' }.isEmpty()) {
            return blankJsonCode
        }
        LogDispatcher.notifyHandlersWith(id, json)
        return 0
    }


    override fun convert(proto: ScriptProto): Script = proto.toScriptModel()
    override fun fromBytes(bs: ByteArray): Script = parseScript(bs)

    override fun get(): Any {
        val flagList = ConfigKeys.allSettings
        return (ib_2.b.e() as hb_2).c()
    }
}
