package app.records2

/**
 * Forwards an index reported by the fetch to the presenter's listener.
 */
class ResultCallbackLambda(
    val presenter: RecordPresenter,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        presenter.listener.onFailure(p1)
    }

}
