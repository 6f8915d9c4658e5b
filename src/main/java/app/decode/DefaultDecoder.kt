package app.decode

import app.parser.Decoder

/** The decoder that app.query.EventRecordHandler is built with (login's biometric helper); it answers as an app.parser.Decoder. */
interface DefaultDecoder : Decoder
