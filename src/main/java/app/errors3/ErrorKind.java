package app.errors3;

public enum ErrorKind {
    UNAVAILABLE
}
