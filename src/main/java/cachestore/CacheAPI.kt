package cachestore

/** The cache store that the lambda bridge's cache implementation is handed (it calls none of its members). */
interface CacheAPI
