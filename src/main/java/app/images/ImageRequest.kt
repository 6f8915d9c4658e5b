package app.images

/** A code image to draw and save: its content, size, colours, padding, optional logo and file name. */
class ImageRequest(
    val content: String,
    val size: Int,
    val foreground: Int,
    val background: Int,
    val padding: Int,
    val imageBase64: String,
    val fileName: String,
)
