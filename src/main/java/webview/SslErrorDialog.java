package webview;

/**
 * The SSL-error dialog whose cancel button BaseValidation's DialogClickListener answers (it reads
 * the static counter before it cancels the handler). The copy holds nothing else of it.
 */
public class SslErrorDialog {
    public static int counter;
}
