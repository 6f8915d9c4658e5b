package holders

import listeners.ListenerHolder

/** The start listener that setup.SetupCoordinator makes once and hands to each component factory. */
class ListenerHolder2 : ListenerHolder()
