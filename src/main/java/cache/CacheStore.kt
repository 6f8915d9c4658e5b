package cache

import persistence.StoreOpener

/** The cache's store, opened through its opener. */
class CacheStore(val opener: StoreOpener)
