package app.config6

/** The two flag defaults that ConfigStore.putDefaults writes: the response status flag and the enabled flag. */
object ResponseCallback {
    @JvmField
    var status = false

    @JvmField
    var enabled = true
}
