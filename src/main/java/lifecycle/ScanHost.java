package lifecycle;

/** A lifecycle observer (a lifecycle copy): told each state its owner moves to. */
public interface ScanHost {
    void onStateChanged(ColumnSpec state);
}
