package app.localstore

import app.storage.ConfigSource

/** A ConfigSource kept on the device. */
interface LocalConfigSource : ConfigSource
