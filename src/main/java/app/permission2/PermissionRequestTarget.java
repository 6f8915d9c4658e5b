package app.permission2;

/** The form a media request belongs to. */
public final class PermissionRequestTarget {
    public final String id;

    public PermissionRequestTarget(String id) {
        this.id = id;
    }
}
