package cache

import support.Defaults

/** The app's cache (JsonMapper.getInstance builds one per process): its store and its defaults. */
class CacheManager(val store: CacheStore, val defaults: Defaults)
