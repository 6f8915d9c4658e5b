/*
 * Abstract InputStream that keeps a running byte total and serves single-byte reads through the
 * subclass's bulk read.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {
    public final byte[] singleByte;
    public long bytesRead;

    public CountingInputStream() {
        super();
        this.singleByte = new byte[1];
        this.bytesRead = 0;
    }

    /**
     * A count of -1, which is the end-of-stream result of read, is ignored so the total never
     * drops.
     */
    public final void addBytesRead(long count) {
        if(count != -1) {
            this.bytesRead += count;
        }
    }

    public final int read() throws IOException {
        // Masking with 255 keeps data bytes in 0-255. Without it, a stored 0xFF would come back as
        // -1 and look like end of stream.
        return this.read(this.singleByte, 0, 1) != -1 ? this.singleByte[0] & 255 : -1;
    }
}
