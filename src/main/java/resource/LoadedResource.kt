package resource

/** A loaded raw resource: its name and bytes. */
class LoadedResource(val name: String, val bytes: ByteArray)
