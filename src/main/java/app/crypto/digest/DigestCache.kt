/*
 * Holds one of two field pairs, chosen by the constructor: a digest factory with a map of digests
 * per algorithm, or a service registry with a request. getDigest casts and uses the first pair,
 * dispatch the second.
 */
package app.crypto.digest

import crypto2.DigestAlgorithm
import hashing.Digest
import requests.FetchRequest
import services.SettingsService as DefaultServiceRegistry
import services.ServiceRegistry

class DigestCache {
    // Either a digest factory with its cache, or a registry with a request, depending on the constructor
    private val factory: Any
    private val cache: Any

    constructor() {
        factory = DigestFactory()
        cache = mutableMapOf<DigestAlgorithm, Digest>()
    }

    constructor(factory: ServiceRegistry, cache: FetchRequest) {
        this.factory = factory
        this.cache = cache
    }

    /**
     * Expects the fields set by the no-argument constructor; each algorithm's digest is created
     * once and reused afterwards.
     */
    fun getDigest(algorithm: DigestAlgorithm): Digest {
        @Suppress("UNCHECKED_CAST")
        return (cache as MutableMap<DigestAlgorithm, Digest>).getOrPut(algorithm) {
            (factory as DigestFactory).create(algorithm)
        }
    }

    fun dispatch(message: String?) {
        (factory as DefaultServiceRegistry).reportError(cache as FetchRequest, message)
    }
}
