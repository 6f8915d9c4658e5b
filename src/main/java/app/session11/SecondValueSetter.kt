package app.session11

/**
 * Stores the value it receives as the state of [owner].
 *
 * @param owner Object that the new value will be set to.
 */
class SecondValueSetter(private val owner: ConnectionListener) : (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.state = value
    }
}
