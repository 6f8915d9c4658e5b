package api

import app.fetch.ListFetcher

/** The sync client: hands out the service that fetches lists. */
interface SyncApi {
    fun service(): ListFetcher
}
