package app.download

/** Hands Batcher a new loader per key, on the file store set when the downloads are wired. */
object LoaderModule {
    lateinit var store: FileStorage2
    val loader: Lazy<Loader2> get() = lazyOf(Dispatcher(store))
}
