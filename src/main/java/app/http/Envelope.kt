package app.http

import androidx.biometric.r0_2
import app.api.request.ApiRequests
import app.threading.VersionChecker
import telemetry.ByteDecoder

// Holds up to three values, filled by one of three constructor shapes.
class Envelope {
    val name: Any?
    val body: Any?
    val tag: Any?   // null when built from (VersionChecker, r0_2)

    // Constructor for (VersionChecker, r0_2); no tag
    constructor(body: VersionChecker, name: r0_2) {
        this.body = body
        this.name = name
        this.tag = null
    }

    // Constructor for (String, String, byte[])
    constructor(name: String, tag: String, body: ByteArray) {
        this.body = body
        this.name = name
        this.tag = tag
    }

    // Constructor for (String, ApiRequests, ByteDecoder)
    constructor(name: String, body: ApiRequests, tag: ByteDecoder) {
        this.body = body
        this.name = name
        this.tag = tag
    }
}
