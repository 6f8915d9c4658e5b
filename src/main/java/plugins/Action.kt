package plugins

/** An action that a deep link or command names: run with the target class name, true when it handled it. */
interface Action {
    fun execute(className: String?): Boolean
}
