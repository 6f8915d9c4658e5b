/*
 * Contract for writing an ObservableRecord into a session's storage.
 */
package app.crypto4;

import app.table.ObservableRecord;

public interface CipherUpdater {
    void update(ObservableRecord observableRecord);
}
