package app.source

/** Where records come from; RecordPresenter takes it as the provider of its fetches (a CallbackSource), EventRecordHandler resolves a request's arguments through it. */
interface RecordSource {
    fun resolve(list: ArrayList<*>): app.parser.Outcome
}
