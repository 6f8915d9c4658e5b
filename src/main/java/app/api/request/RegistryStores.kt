package app.api.request

import app.loader.ListLoader
import app.loader.ValueLoader
import app.model3.Request
import app.store2.StoreRegistry

/** The StoreRegistry's stores by the configuration part that each decodes (ApiRequests' queries). */
class RegistryStores(private val registry: StoreRegistry) : ApiRequests.Stores {
    override fun store(part: String): ValueLoader<*> = when (part) {
        "module" -> registry.primaryStore
        "view" -> registry.secondaryStore
        "sequence" -> registry.tertiaryStore
        "layout" -> registry.quaternaryStore
        "theme" -> registry.senaryStore
        "resource" -> registry.nonaryStore
        "interface" -> registry.denaryStore
        "lambda" -> registry.pendingStore
        "process" -> registry.quinaryStore
        else -> throw IllegalArgumentException(part)
    }

    override fun list(part: String): ListLoader<*> = when (part) {
        "parameter" -> registry.fallbackLiveStore
        "lambda" -> registry.pendingLiveStore
        "resource" -> registry.nonaryLiveStore
        else -> throw IllegalArgumentException(part)
    }

    override fun defaultName(): String = (registry.primaryStore.load(mapOf("name" to "")) as Request?)?.name ?: ""
}
