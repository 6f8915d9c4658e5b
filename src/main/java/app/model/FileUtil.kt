package app.model

/**
 * The on-device model runner that scores event parameters (an inference engine, not in this copy):
 * no model is loaded here, so a prediction gives no result.
 */
object FileUtil {
    enum class Task {
        FILTER
    }

    @JvmStatic
    fun predict(task: Task, features: Array<FloatArray>, texts: Array<String>): Array<String?>? = null
}
