package app.records2

import app.callback.CallbackSource
import app.columns.ColumnIndex
import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest
import app.fill.FillData
import app.source.RecordSource
import app.types.Type

/**
 * Loads records through the given source and hands the filled rows to the listener.
 */
class RecordPresenter(
    source: RecordSource,
) : ContentLoader {

    val provider: CallbackSource<(FillData) -> Unit> = source as CallbackSource<(FillData) -> Unit>

    /**
     * Receives filled rows and reported indexes.
     */
    lateinit var listener: ContentSink

    override fun getTypeCode(): Int = Type.CODE.value

    override fun getCode(): Int = 614

    /**
     * Writes the fields of [data] into their columns of [row] and passes the row to the listener.
     */
    fun fillRow(row: MutableList<String>, data: FillData) {
        row[ColumnIndex.Column1.index] = data.field1
        row[ColumnIndex.Column2.index] = data.field2
        row[ColumnIndex.Column3.index] = data.field3
        row[ColumnIndex.Column4.index] = data.field4
        row[ColumnIndex.Column5.index] = data.field5
        row[ColumnIndex.Column6.index] = data.field6
        row[ColumnIndex.Column7.index] = data.field7
        row[ColumnIndex.Column8.index] = data.field8

        listener.onRow(row)
    }

    override fun loadRecords(request: FetchRequest?, keys: ArrayList<String>, row: ArrayList<String>) {
        val fetch = provider.get()
        fetch.fetch(keys, RecordFillLambda(this, row), ResultCallbackLambda(this))
    }

    override fun setListener(sink: ContentSink) {
        listener = sink
    }
}
