package androidx.compose.ui.modifier

/**
 * Compose UI's modifier locals (androidx.compose.ui, not served for Android; the layout/render tree
 * that would resolve them is not here). A plain stand-in: a local is only its key and default; no
 * layout node provides or reads one.
 */
open class ModifierLocal<T>(val defaultFactory: () -> T)

/** A modifier local that a ModifierLocalProvider can provide (stand-in, see ModifierLocal). */
class ProvidableModifierLocal<T>(defaultFactory: () -> T) : ModifierLocal<T>(defaultFactory)

/** Compose UI's provider of a modifier local's value (stand-in, see ModifierLocal). */
interface ModifierLocalProvider<T> {
    val key: ProvidableModifierLocal<T>
    val value: T
}

/** Compose UI's consumer of modifier locals, told when the locals it reads change (stand-in, see ModifierLocal). */
interface ModifierLocalConsumer {
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}

/** The scope in which a consumer reads the current value of a modifier local (stand-in, see ModifierLocal). */
interface ModifierLocalReadScope {
    val <T> ModifierLocal<T>.current: T
}
