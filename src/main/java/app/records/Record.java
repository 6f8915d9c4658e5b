package app.records;

import java.util.HashMap;

/** An event that ConfigHolder's bus hands to the holders registered for its type. */
public interface Record {
    HashMap getData();

    String getType();
}
