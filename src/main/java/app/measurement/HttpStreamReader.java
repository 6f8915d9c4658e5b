/*
 * Reads an HTTP response body fully into a byte array; the task itself reports isReady as false.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpStreamReader extends StartableTask {
    public HttpStreamReader(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    @Override // app.measurement.StartableTask
    public final boolean isReady() {
        return false;
    }

    /**
     * Copies the connection's input stream in 1024-byte chunks until a read returns no bytes (-1
     * at end of stream); a 2500-byte body takes three reads of 1024, 1024 and 452 bytes.
     */
    public static byte[] readAllBytes(HttpURLConnection httpURLConnection) {
        InputStream inputStream = null;
        try {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read > 0) {
                        byteArrayOutputStream.write(bArr, 0, read);
                    } else {
                        return byteArrayOutputStream.toByteArray();
                    }
                }
            } finally {
                // The finally closes the stream on return and on failure; inputStream stays null
                // if getInputStream itself threw.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (Throwable th) {
            // Any failure, checked IOException included, leaves through sneakyThrow, so callers
            // receive it without a throws clause; the returned RuntimeException is never actually
            // produced.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
