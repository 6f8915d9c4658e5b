package sync

import app.priority.LoaderPriority

/**
 * The start id of the page sync action (end id 619). Its number is not in the copy; app.sync.actions.SyncController,
 * the same action under another name, starts at LoaderPriority.DEFAULT, so this hands on to that.
 */
enum class SyncTypes {
    instance;

    val code: Int get() = LoaderPriority.DEFAULT.value
}
