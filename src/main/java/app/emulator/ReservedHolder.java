package app.emulator;

public final class ReservedHolder {
}
