/*
 * Concrete ConfigListener whose putEntry only passes each record on to the inherited putEntry.
 */
package app.configuration.session;

import app.table.Record;

public final class DefaultConfigListener extends ConfigurationSession.ConfigListener {
    @Override
    public final void putEntry(Record record) {
        super.putEntry(record);
    }
}
