package app.records2

import app.fill.FillData

/**
 * Callback handed to the fetch in [RecordPresenter.loadRecords]; writes the received data into the row.
 */
class RecordFillLambda(
    val presenter: RecordPresenter,
    val pastRecord: MutableList<String>,
) : (FillData) -> Unit {

    override fun invoke(p1: FillData) {
        presenter.fillRow(pastRecord, p1)
    }

}
