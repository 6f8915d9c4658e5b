/*
 * Mutable bean for one configuration package's metadata: a long date value, an index hash string
 * and two integer counters. Fields start at 0 or null and change only through the setters, which
 * validate nothing.
 */
package net.dorlevan.contract;

public class ConfigurationPackage {
    private long date;
    private String indexHash;
    private int release;
    private int version;

    public long getDate() {
        return date;
    }

    public String getIndexHash() {
        return indexHash;
    }

    public int getRelease() {
        return release;
    }

    public int getVersion() {
        return version;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setIndexHash(String indexHash) {
        this.indexHash = indexHash;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
