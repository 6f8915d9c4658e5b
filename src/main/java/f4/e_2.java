package f4;

/** An obfuscated holder whose nested callback type FaceMatchCallback implements; no member of it is called here. */
public final class e_2 {
    private e_2() {
    }

    public interface f_2 {
    }
}
