package app.errorcorrection;

public final class CorrectionException extends Exception {
}
