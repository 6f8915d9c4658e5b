package app.permission2;

/** An SDK failure, named by its type. */
public class AppError extends Exception {
    public enum ErrorType {
        API_TOKEN_PARSE_ERROR,
        ACCESS_TOKEN_PARSE,
        ACCESS_TOKEN_EMPTY,
        CONFIGURATION,
        AUTH_NETWORK_ERROR,
        GET_RESOURCE_ERROR,
        GET_RESOURCE_TIMEOUT,
        RESOURCE_EMPTY_ENDPOINT,
        LL_GET_PRESIGNED_URL_ERROR,
        LL_UPLOADING_MEDIA_ERROR
    }

    public final ErrorType type;

    public AppError(ErrorType type) {
        super(type.name());
        this.type = type;
    }

    public String getDescription() {
        return getMessage();
    }
}
