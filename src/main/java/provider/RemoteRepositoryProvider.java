package provider;

import java.util.Hashtable;

/** Holds the one remote repository. */
public final class RemoteRepositoryProvider {

    public static RemoteRepositoryProvider instance;

    public Object repository = new Hashtable<String, String>();
}
