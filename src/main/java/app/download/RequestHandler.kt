package app.download

/** The download session, as the file cache, its storage and its callbacks name it. */
typealias RequestHandler = DownloadSession
