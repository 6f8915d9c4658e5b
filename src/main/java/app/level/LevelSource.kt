package app.level

/**
 * The session that a collected record belongs to (SignificantMotionSensor stamps its records with it,
 * ModuleRegistry is handed one): the current session's id, null while none has started.
 */
fun interface LevelSource {
    fun current(): String?
}
