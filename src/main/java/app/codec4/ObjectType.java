package app.codec4;

/** A Java type as the bytecode writer sees it (ASM's Type); its sort runs VOID 0, BOOLEAN 1 ... OBJECT 10, METHOD 11, INTERNAL 12. */
public final class ObjectType {

    public final int sort;

    public ObjectType(int sort) {
        this.sort = sort;
    }
}
