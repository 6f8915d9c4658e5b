package core;

/** The app's core, one per process; the OTP code asks for it before it hashes. */
public final class Core {
    private static final Core INSTANCE = new Core();

    private Core() {
    }

    public static Core getInstance() {
        return INSTANCE;
    }
}
