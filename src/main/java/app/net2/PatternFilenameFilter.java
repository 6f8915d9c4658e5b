/*
 * Accepts a file name only when it fully matches a regular expression decoded through
 * StringDecoder on each call; the directory argument is not used.
 */
package app.net2;

import butterknife.ViewCollections$1;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

public final class PatternFilenameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        int seed = StringDecoder.getSeed();
        String sx = StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(2, 26, ""));
        // Pattern.matches compiles the expression on every call and needs the whole name to match,
        // not just part of it.
        return Pattern.matches(sx, filename);
    }
}
