package app.registry

/** What the picture-in-picture screen holds: whether it came from a recognition; released when it ends. */
abstract class BorderAttributesHolder {
    enum class RecognitionType { PRIMARY }

    abstract fun getRecognitionType(type: RecognitionType): Boolean

    abstract fun release()
}
