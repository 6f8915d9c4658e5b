/*
 * Gives subclasses such as ResultStub a no-argument constructor that registers the descriptor
 * built here with RemoteStub.
 */
package remote;

import butterknife.ViewCollections$1;

public abstract class BaseStub extends RemoteStub {
    public BaseStub() {
        // The descriptor comes from a static helper because it has to be ready when RemoteStub's
        // constructor runs attachInterface.
        super(descriptor());
    }

    // Builds the interface descriptor passed to attachInterface.
    private static String descriptor() {
        int seed = ViewCollections$1.a();
        return ViewCollections$1.b(5, 33,
                seed * 2 % seed == 0 ? ""
                : ViewCollections$1.b(22, 33, ""));
    }
}
