package app.permission2;

/** What a form does when the system bars show or hide. */
public final class UiVisibilityOwner {
    public int visibility;

    public static void onVisibilityChanged(UiVisibilityOwner owner, int visibility) {
        owner.visibility = visibility;
    }
}
