/*
 * Record that can report changes: notifyListener passes this record to the CipherUpdater listener
 * when one is set, and subclasses supply serialize.
 */
package app.table;

import app.crypto4.CipherUpdater;

public abstract class ObservableRecord extends Record {
    public CipherUpdater listener;

    public final void notifyListener() {
        CipherUpdater listener = this.listener;
        if (listener != null) {
            listener.update(this);
        }
    }

    public abstract String serialize();
}
