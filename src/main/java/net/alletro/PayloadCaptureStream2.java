/*
 * Output stream that passes every byte on to a wrapped stream and keeps an in-memory copy of the
 * first bytes, up to a limit, for payload capture. Each write method sends data to the wrapped
 * stream first, then adds to the running total, then extends the copy while capture is still
 * allowed. In write(int), a failure while copying is logged rather than thrown. Flush, close,
 * equals, hashCode and toString defer to the wrapped stream.
 */
package net.alletro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.threading.VersionChecker;

public final class PayloadCaptureStream2 extends OutputStream {
   public static final Logger2 log = LoggerProvider.getLogger(PayloadCaptureStream2.class);

   /**
    * Once true, the array writes skip copying but still forward and count.
    */
   public boolean limitReached = false;
   /**
    * Total bytes forwarded to out, including those past the limit, so it can exceed buffer.size().
    */
   public long count;

   public final int limit;
   public final OutputStream out;
   /**
    * Captured copy of the leading bytes written, bounded by limit.
    */
   public final ByteArrayOutputStream buffer;

   /**
    * Copies the byte only while the buffer holds fewer than limit bytes. With limit 4 and 4 bytes
    * buffered, the byte is forwarded and counted but not copied, and the flag becomes true. The
    * flag is recomputed from the buffer size on each call.
    */
   @Override
   public final void write(int b) throws IOException {
      // Forwarding first means an IOException from out leaves count and the buffer unchanged.
      out.write(b);
      count++;
      boolean limitReached = false;
      try {
         if (buffer.size() >= limit) {
            limitReached = true;
         } else {
            buffer.write(b);
         }
      } catch (Exception e) {
         log.logThrowable('e', "Failed writing to stream", e);
      }
      this.limitReached = limitReached;
   }

   @Override
   public final void write(byte[] b) throws IOException {
      out.write(b);
      count += b.length;
      // The boolean returned by the capture helper becomes the flag, and from then on no array
      // data is copied.
      if (!limitReached) {
         limitReached = VersionChecker.captureBytes(b, 0, b.length, limit, buffer, log);
      }
   }

   @Override
   public final void write(byte[] b, int off, int len) throws IOException {
      out.write(b, off, len);
      count += len;
      if (!limitReached) {
         limitReached = VersionChecker.captureBytes(b, off, len, limit, buffer, log);
      }
   }

   /**
    * The target stream must be non-null; limit is stored as given.
    */
   public PayloadCaptureStream2(OutputStream is, int limit) {
      if (is == null) {
         throw new NullPointerException("Internal InputStream can't be null");
      }
      this.limit = limit;
      this.out = is;
      buffer = new ByteArrayOutputStream();
   }

   @Override
   public final void close() throws IOException {
      // A failure closing the buffer is only logged, so that out is still closed.
      try {
         buffer.close();
      } catch (Exception e) {
         log.logThrowable('e', "Failed closing stream", e);
      }
      out.close();
   }

   @Override
   public final boolean equals(Object o) {
      return out.equals(o);
   }

   @Override
   public final void flush() throws IOException {
      out.flush();
   }

   @Override
   public final int hashCode() {
      return out.hashCode();
   }

   @Override
   public final String toString() {
      return out.toString();
   }
}
