package resource

/** The outcome of a resource load. */
sealed class LoadResult {
    object Missing : LoadResult()
    class Failure(val error: Throwable) : LoadResult()
    class Success(val value: LoadedResource) : LoadResult()
}
