package config

/** The indices whose state may be kept (saver.ConfigSaver keeps a saved index only when it is one of them). */
class Config(val indices: LongRange)

/** Whether the index is one the config's state may keep. */
fun Config.isSaveable(index: Long): Boolean = index in indices
