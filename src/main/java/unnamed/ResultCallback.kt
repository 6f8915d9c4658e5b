package unnamed

import app.feed.ResponseCallback

/** Takes why a feed load failed (FeedLoader.load). */
typealias ResultCallback = (ResponseCallback) -> Unit
