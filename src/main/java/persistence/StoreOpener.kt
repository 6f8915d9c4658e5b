package persistence

import android.content.Context

/** Opens the cache's store in the application's context. */
class StoreOpener(val context: Context)
