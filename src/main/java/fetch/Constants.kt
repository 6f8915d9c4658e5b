package fetch

import app.config.ui.ListenerRegistrar

/** Shared holders of the fetch code: the host's listener registrar, made when first asked for. */
object Constants {
    @JvmField
    val registrarHolder: Lazy<ListenerRegistrar> = lazy { ListenerRegistrar.instance }
}
