package datastore

import android.content.Context
import java.io.File

/** Produces the preferences file of a [DataStoreDelegate] inside the app's files directory. */
internal class DataStoreFile(
    private val context: Context,
    private val config: DataStoreDelegate
) : () -> File {
    override fun invoke(): File = File(
        context.applicationContext.filesDir,
        "datastore/${config.name}.preferences_pb"
    )
}
