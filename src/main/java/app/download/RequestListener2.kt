package app.download

/** A fetch's result callback (CacheResultCallback); callers call its own members. */
interface RequestListener2
