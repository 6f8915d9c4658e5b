package app.download

/**
 * PageRequestBuilder's name for building a download key: a QueryKey, its parameters named as that
 * caller names them (key/place are the group's version and id, flags the route, size the file name).
 */
fun ApiResponse(key: Int, place: Int, imagePath: String, url: String, flags: String, size: String, maxRetries: Int): QueryKey =
    QueryKey(key, place, imagePath, url, flags, size, maxRetries)
