/*
 * Holds a keyed string value with its owner and a version number. Both version fields start equal
 * to the constructor's version, because the constructor immediately overwrites the -1
 * initialisers.
 */
package records2;

public final class ContentRecord {

    public final BorderAttributesHolder owner;

    public final String key;

    public int version = -1;

    public int currentVersion = -1;

    public final String value;

    public ContentRecord(final BorderAttributesHolder owner,
                  final String key,
                  final int version,
                  final String value) {
        this.owner = owner;
        this.key = key;
        this.version = version;
        this.currentVersion = version;
        this.value = value;
    }

}
