/*
 * Groups two required files and an optional file list as Java-visible fields.
 */
package app.listener3

import java.io.File

data class FileBundle(
    @JvmField val primaryFile: File,
    @JvmField val secondaryFile: File,
    @JvmField val files: ArrayList<File>?
)
