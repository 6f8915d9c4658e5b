/*
 * Holds one loaded animation: frame range and rate, bounds, image assets, fonts, a character map,
 * layers by id, precomposition layer lists, a trace counter and the warnings seen so far. Callers
 * derive duration from the frame fields, look up fonts by name and layers by id, and toString
 * renders every top-level layer with a tab prefix.
 */
package app.graphics;

import android.graphics.Rect;

import app.core.CommonUtils;
import app.text.Strings2;
import app.route.d_2;
import j5.e_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AnimationComposition {
    public final TraceCounter perfTracker = new TraceCounter();
    /**
     * Each warning text is kept once, since the set drops duplicates, but addWarning still passes
     * every call to n5.c_2.b.
     */
    public final HashSet<String> loggedWarnings = new HashSet<>();
    public Map<String, ImageAsset> imageAssets;
    public List<g5.h_2> fontList;
    public androidx.collection.h_2<d_2> charactersMap;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public Map<String, g5.c_2> fontMap;
    public Map<String, List<e_2>> precompLayers;
    public androidx.collection.d_2<e_2> layerById;
    public List<e_2> layers;
    public int depth = 0;
    public boolean dirty;

    public final void addWarning(String text) {
        n5.c_2.b(text);
        loggedWarnings.add(text);
    }

    /**
     * Frames over frames-per-second gives seconds, times 1000 gives milliseconds, and the long
     * cast drops any fraction; frames 0 to 90 at 30 fps gives 3000.0. A zero frameRate divides to
     * infinity or NaN, which the cast turns into Long.MAX_VALUE or 0.
     */
    public final float getDuration() {
        return (long) ((endFrame - startFrame) / frameRate * 1000.0f);
    }

    /**
     * Scans in list order and returns the first case-insensitive match, or null if none; a stored
     * label "Bold\r" matches the name "bold".
     */
    public final g5.h_2 findFont(String name) {
        int size = fontList.size();
        for (int i = 0; i < size; i++) {
            g5.h_2 marker = fontList.get(i);
            String label = marker.a;
            // a trailing carriage return on the stored label is ignored
            if (label.equalsIgnoreCase(name) || (label.endsWith("\r") && label.substring(0, label.length() - 1).equalsIgnoreCase(name))) {
                return marker;
            }
        }
        return null;
    }

    public final e_2 findLayer(long id) {
        // The null default makes an unknown id return null instead of throwing.
        return (e_2) layerById.d(id, null);
    }

    @Override
    public final String toString() {
        int seed = Strings2.getSeed();
        StringBuilder sb = new StringBuilder(Strings2.decodeText(4, 5, seed * 4 % seed != 0 ? CommonUtils.decodeText(100, 1, "") : ""));
        // Each layer renders itself with a tab as its indent, appended after the decoded header.
        for (e_2 layer : layers) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
