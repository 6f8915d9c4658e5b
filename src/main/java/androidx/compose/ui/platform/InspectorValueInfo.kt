package androidx.compose.ui.platform

/** A modifier's inspector data (as Compose's InspectorValueInfo); no inspector reads it here. */
open class InspectorValueInfo(private val info: () -> Unit)

/** The inspector data of a modifier that has none. */
@JvmField
val NoInspectorInfo: () -> Unit = {}
