package com.dorlevan.debug_interfaces.context;

/** Debug manager for context snapshots; without debug tools a snapshot is dropped. */
public interface VTDebugContextManager {

    interface ContextSnapshotWriter {
        void saveContextSnapshot(String label, String snapshot);
    }

    default ContextSnapshotWriter getContextSnapshotWriter() {
        return (label, snapshot) -> { };
    }
}
