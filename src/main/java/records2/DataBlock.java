/*
 * Mutable byte payload with a compressed flag. Until assigned, bytes is null and the flag is
 * false.
 */
package records2;

public final class DataBlock {
    public byte[] bytes;

    public boolean compressed = false;
}
