package repository;

import java.util.Hashtable;

/** Holds the one local repository. */
public final class LocalRepositoryProvider {

    public static LocalRepositoryProvider instance;

    public Object repository = new Hashtable<String, String>();
}
