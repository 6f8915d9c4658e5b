/*
 * Makes a blocking request to the given URL and reads only its response code, ignoring any body.
 * The connection is disconnected in the finally block on every path. Status codes outside 200–299,
 * and IndexOutOfBoundsException, IOException or RuntimeException raised while opening or reading
 * the connection, are handled here, so callers such as QueryUrlSender see no failure from these
 * cases.
 */
package app.http3;

import androidx.appcompat.widget.o_2;

import app.core.ConfigurationProcessor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class UrlRequester {
    /**
     * getResponseCode performs the network exchange synchronously, so this call blocks its thread
     * until the server answers or the connection fails.
     */
    public static final void fetchUrl(String url) {
        try {
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) (new URL(url)).openConnection();
                try {
                    int responseCode = httpURLConnection.getResponseCode();
                    // Only the 2xx range passes straight through: 204 skips this branch while 304
                    // or 503 enters it, and the method returns normally either way.
                    if (responseCode < 200 || responseCode >= 300) {
                        int seed = app.text.Strings2.seedValue();
                        app.text.Strings2.select(126, 2, (seed * 4 % seed == 0) ? "" : MessageUtils.decode(113, ""));
                        String urlText = String.valueOf(url);
                        StringBuilder stringBuilder = new StringBuilder(urlText.length() + 65);
                        int seed2 = app.text.Strings2.seedValue();
                        app.text.Strings2.select(58, 3, (seed2 * 4 % seed2 == 0) ? "" : StringDecoder.decodeAt(65, ""));
                        int seed3 = app.text.Strings2.seedValue();
                        app.text.Strings2.select(53, 3, (seed3 * 4 % seed3 == 0) ? "" : MessageUtils.decode(83, ""));
                    }
                    return;
                } finally {
                    httpURLConnection.disconnect();
                }
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                // This handler must come before the IOException/RuntimeException one because
                // IndexOutOfBoundsException is itself a RuntimeException; placed later it would
                // not compile.
                int seed = app.text.Strings2.seedValue();
                app.text.Strings2.select(82, 2, (seed * 4 % seed == 0) ? "" : StringDecoder.decodeAt(122, ""));
                String message = indexOutOfBoundsException.getMessage();
                String urlText = String.valueOf(url);
                StringBuilder stringBuilder = new StringBuilder(urlText.length() + 32 + String.valueOf(message).length());
                int seed2 = app.text.Strings2.seedValue();
                app.text.Strings2.select(10, 5, (seed2 * 4 % seed2 != 0) ? app.text.Strings2.select(122, 24, "") : "");
                int seed3 = app.text.Strings2.seedValue();
                app.text.Strings2.select(106, 5, (seed3 * 4 % seed3 == 0) ? "" : ConfigurationProcessor.decodeText(34, 16, ""));
            } catch (IOException | RuntimeException iOException) {
                // Covers a malformed URL, which new URL reports as an IOException subtype, plus
                // connection and read failures; the request is dropped with no retry.
                int seed = app.text.Strings2.seedValue();
                app.text.Strings2.select(85, 5, (seed * 3 % seed == 0) ? "" : o_2.B(38, 9, ""));
                String message = iOException.getMessage();
                String urlText = String.valueOf(url);
                StringBuilder stringBuilder = new StringBuilder(urlText.length() + 27 + String.valueOf(message).length());
                int seed2 = app.text.Strings2.seedValue();
                app.text.Strings2.select(71, 2, (seed2 * 2 % seed2 == 0) ? "" : app.core.CommonUtils.transformChars(68, 74, ""));
                int seed3 = app.text.Strings2.seedValue();
                app.text.Strings2.select(26, 3, (seed3 * 3 % seed3 == 0) ? "" : ConfigurationProcessor.decodeText(89, 20, ""));
                return;
            }
        } catch (Throwable throwable) {
            // Errors and other throwables are rethrown unchanged, so only the exceptions handled
            // above are absorbed.
            throw throwable;
        }
    }
}
