package lazy;

/** Thrown when a barcode reader finds no pattern that matches. */
public final class DatabaseHelper extends Exception {

    private DatabaseHelper() {
        super(null, null, false, false);
    }

    public static DatabaseHelper notFound() {
        return new DatabaseHelper();
    }
}
