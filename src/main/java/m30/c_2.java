package m30;

/**
 * An obfuscated owner that SelectableCallback's prompt observer drives: action a hands it the
 * callback's label (e), action b sends code 103 to its sink (a_5.a). Nothing in the copy builds one.
 */
public abstract class c_2 {
    public CodeSink a_5;

    public abstract void e(String label);

    public interface CodeSink {
        void a(int code);
    }
}
