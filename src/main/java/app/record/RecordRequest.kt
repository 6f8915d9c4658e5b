package app.record

/** The request that a record source resolves for app.query.EventRecordHandler: the id to look up. */
class RecordRequest(@JvmField val id: String)
