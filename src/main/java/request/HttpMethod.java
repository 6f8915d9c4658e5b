package request;

/** The HTTP method of a request. */
public enum HttpMethod {
    POST
}
