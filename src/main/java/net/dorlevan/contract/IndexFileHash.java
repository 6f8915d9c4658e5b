/*
 * Read-only holder for a database string, a delta string and a list of FileHash entries;
 * hasDatabase reports whether database is non-null.
 */
package net.dorlevan.contract;

import java.util.List;

class IndexFileHash {
    private String database;
    private String delta;
    private List<FileHash> files;

    public IndexFileHash() {
    }

    public String getDatabase() {
        return this.database;
    }

    public List<FileHash> getFiles() {
        return this.files;
    }

    public boolean hasDatabase() {
        return this.database != null;
    }
}
