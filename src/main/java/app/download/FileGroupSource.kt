package app.download

/** A file group as the server describes it (FileGroup.Factory.from). */
class FileGroupSource(
    val parentId: Int,
    val id: Int,
    val name: String,
    val size: Int,
    val path: String,
    val entries: List<RequestConfig>
)
