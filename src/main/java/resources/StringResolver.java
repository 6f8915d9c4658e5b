package resources;

import requests.FetchRequest;

/** Looks up a string of the request's configuration session by its id. */
public interface StringResolver {
    String getStringById(FetchRequest request, int id);
}
