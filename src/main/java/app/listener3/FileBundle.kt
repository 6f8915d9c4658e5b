package app.listener3

import java.io.File

data class FileBundle(
    val primaryFile: File,
    val secondaryFile: File,
    val files: ArrayList<File>?
)
