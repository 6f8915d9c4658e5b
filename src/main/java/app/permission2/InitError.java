package app.permission2;

/** The AppError that requests and init report. */
public final class InitError extends AppError {
    public InitError(ErrorType type) {
        super(type);
    }
}
