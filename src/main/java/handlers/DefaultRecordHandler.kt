package handlers

import app.records.Record
import app.records.RecordHolder

/** The bus listener that ConfigHolder.unregister takes off; it takes no record types. */
class DefaultRecordHandler : RecordHolder {
    override fun getTypes(): List<String> = ArrayList()

    override fun handle(record: Record) {}

    companion object {
        @JvmField
        val INSTANCE = DefaultRecordHandler()
    }
}
