/*
 * Contract for getting a cached file stream together with its entry.
 */
package net.dralafen;

import android.content.Context;

import java.io.FileInputStream;

public interface CacheSource {
    FileInputStream openCachedFile(Context context);

    CacheEntry getEntry();
}
