package sync

import api.SyncApi

/** The sync client that the list action is built with. */
interface DefaultSyncApi : SyncApi
