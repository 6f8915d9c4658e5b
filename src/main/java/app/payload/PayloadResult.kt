package app.payload

import entries.ValueEntry

/** A parsed payload, as a call hands it back. */
class PayloadResult(@JvmField val payload: ValueEntry)
