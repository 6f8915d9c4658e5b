package media;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for mp4parser's Movie (not served), under the name the video selfie code uses: the
 * tracks that make up a movie.
 */
public class CountReading {
    private final List<ConsentLog> tracks = new ArrayList<>();

    public List<ConsentLog> getTracks() {
        return tracks;
    }

    public void add(ConsentLog track) {
        tracks.add(track);
    }
}
