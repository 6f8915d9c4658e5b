package fetch

import app.config.ui.ListenerRegistrar
import app.config.ui.SettingsBridge

/** Shared holders of the fetch code: the host's listener registrar, made when first asked for. */
object Constants {
    @JvmField
    val registrarHolder: Lazy<ListenerRegistrar> = lazy { ListenerRegistrar.instance }

    /** The host's settings bridge, through which the request handlers read their parameters. */
    @JvmField
    val holder = BridgeHolder(SettingsBridge.instance)

    class BridgeHolder(@JvmField val bridge: Any)
}
