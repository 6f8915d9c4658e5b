package app.source

/** Where records come from; RecordPresenter takes it as the provider of its fetches (a CallbackSource). */
interface RecordSource
