package reader;

import media.CountReading;

/**
 * Stand-in for mp4parser's MovieCreator (an MP4 demuxer, not served), under the name the video
 * selfie code uses: it reads no file, and the movie it gives back has no tracks.
 */
public final class Callback {
    private Callback() {
    }

    public static CountReading load(String path) {
        return new CountReading();
    }
}
