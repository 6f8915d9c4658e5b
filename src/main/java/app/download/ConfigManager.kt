/*
 * Keeps one stored record in a SessionStore: a name, title, subtitle and note, plus two counters.
 * When a source is given, the text comes from StringDecoder and the counters from session config
 * entries 26 and 27. With a source, construction writes the counters first and then calls update,
 * which resets them to 1 and 0 if any text value is blank or differs from the stored one.
 * getSurface builds the record straight from those live values when a source exists, and otherwise
 * reads it back from storage.
 */
package app.download

import app.config.sync.ScriptRunner
import unnamed.StringDecoder

class ConfigManager(val storage: SessionStore, val source: StringDecoder?) : Viewport {
    init {
        if (source != null) {
            // Any counters written here are replaced by update on the next statement whenever one
            // of the four text values differs from what was stored.
            resize(ScriptRunner.getInstance().session.config.getValue(26).toInt(), ScriptRunner.getInstance().session.config.getValue(27).toInt())
            update(
                StringDecoder.displayName(),
                StringDecoder.groupTitle(),
                StringDecoder.eventName(),
                StringDecoder.description()
            )
        }
    }

    override fun getSurface(): ExportRecord {
        return if (source != null) {
            ExportRecord(
                name = StringDecoder.displayName(),
                title =  StringDecoder.groupTitle(),
                subtitle =  StringDecoder.eventName(),
                note =  StringDecoder.description(),
                count = ScriptRunner.getInstance().session.config.getValue(26).toInt(),
                index = ScriptRunner.getInstance().session.config.getValue(27).toInt()
            )
        } else {
            storage.getUser()
        }
    }

    override fun resize(versionCode: Int, versionName: Int) {
        // Read-modify-write: only count and index change, and the stored text fields are kept.
        val instance = storage.getUser()
        instance.count = versionCode
        instance.index = versionName
        storage.setUser(instance)
    }

    fun update(displayName: String?, groupTitle: String?, eventName: String?, description: String) {
        val instance = storage.getUser()

        // reset the counters when a value is missing or has changed
        if (displayName.isNullOrBlank()
            || displayName != instance.name
            || groupTitle.isNullOrBlank()
            || groupTitle != instance.title
            || eventName.isNullOrBlank()
            || eventName != instance.subtitle
            || description.isBlank()
            || description != instance.note) {
            // For example, a stored name "A" and an incoming "B" give count 1 and index 0,
            // whatever they held before.
            instance.count = 1
            instance.index = 0
        }

        // A null value leaves the stored field unchanged, although a null has already forced the
        // counter reset above.
        displayName?.let { instance.name = it }
        groupTitle?.let { instance.title = it }
        eventName?.let { instance.subtitle = it }
        instance.note = description
        storage.setUser(instance)
    }
}
