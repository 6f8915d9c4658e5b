package app.events6

/** Posted on the SDK's event bus with a list of names (UIManager: the permissions granted since the app started). */
class StringListHolder(@JvmField val values: List<String>)
