package unnamed

/** Takes a feed's item count (FeedLoader.load). */
typealias ValueListUpdater = (Int) -> Unit
