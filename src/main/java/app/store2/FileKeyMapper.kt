package app.store2

import app.storage.KeyMapper

/** Maps query packets to the file names of a file data source. */
interface FileKeyMapper : KeyMapper
