package app.records;

import java.util.List;

/** A listener on ConfigHolder's bus: the record types it takes, and what it does with one. */
public interface RecordHolder {
    List getTypes();

    void handle(Record record);
}
