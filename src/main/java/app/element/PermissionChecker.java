package app.element;

/** Tells whether the app holds a permission. */
public interface PermissionChecker {
    boolean hasPermission(String permission);
}
