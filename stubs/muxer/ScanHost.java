package muxer;

import java.nio.channels.WritableByteChannel;

import media.CountReading;

/**
 * Stand-in for mp4parser's DefaultMp4Builder (an MP4 muxer, not served), under the name the video
 * selfie code uses: the container it builds writes nothing.
 */
public class ScanHost {
    public Container attach(CountReading movie) {
        return new Container();
    }

    /** The built MP4 file. */
    public static final class Container {
        public void write(WritableByteChannel channel) {
        }
    }
}
