/*
 * Holds one hash string that can be read but is never assigned here.
 */
package net.dorlevan.contract;

class FileHash {
    private String hash;

    public FileHash() {
    }

    public String getHash() {
        return this.hash;
    }
}
