package app.session10

import app.api.request.ApiRequests
import com.dorlevan.lambda.Context
import telemetry.ByteDecoder

class Session2 {
    val name: String?

    val value: Any?

    // Holds either the lambda Context or the ApiRequests, depending on the constructor used
    val context: Any?

    constructor(name: String?, context: ApiRequests?, value: ByteDecoder?) {
        this.name = name
        this.context = context
        this.value = value
    }

    constructor(context: Context, name: String, value: String?) {
        this.context = context
        this.name = name
        this.value = value
    }
}
