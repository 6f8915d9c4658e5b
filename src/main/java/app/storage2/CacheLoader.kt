package app.storage2

import app.store2.FileDataSource
import app.store2.ScanHost

/** The registry's storage: the file source its stores read and the scan host that names their files. */
class CacheLoader(@JvmField val source: FileDataSource, @JvmField val host: ScanHost)
