/*
 * Stores bitmaps by key under a byte budget and evicts the least recently used ones first. A
 * bitmap's size is counted as row bytes times height. put, get and removeByPrefix are synchronized
 * on the instance, and each one updates the map, the recency list and currentSize together.
 */
package app.display;

import android.graphics.Bitmap;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;
import app.core.StringCodec;
import app.text.Strings2;
import app.util.LabelUtils;
import unnamed.MessageUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class BitmapCache {
    public final LinkedHashMap<String, Bitmap> bitmaps = new LinkedHashMap<>();
    // Keys ordered from most to least recently used
    public final LinkedList<String> recentKeys = new LinkedList<>();
    /**
     * Sum of row bytes times height over the cached bitmaps, in the same unit as maxSize.
     */
    public int currentSize = 0;
    public final int maxSize;

    /**
     * The argument becomes maxSize, the byte budget that put checks against.
     */
    public BitmapCache(int i) {
        int a1 = ButterKnife$1.a();
        ButterKnife$1.b(4, a1 * 3 % a1 == 0 ? "" : MessageUtils.decode(7, ""));
        int a2 = ButterKnife$1.a();
        ButterKnife$1.b(5, a2 * 4 % a2 != 0 ? Strings2.decode(15, 71, "") : "");
        int a3 = ButterKnife$1.a();
        ButterKnife$1.b(5, a3 * 4 % a3 != 0 ? r0_2.A(111, 7, "") : "");
        this.maxSize = i;
    }

    public final synchronized void put(Bitmap bitmap, String str) {
        // A bitmap bigger than the whole budget is not stored at all, because evicting everything
        // still could not make room for it.
        if (bitmap.getRowBytes() * bitmap.getHeight() > this.maxSize) {
            int z = r0_2.z();
            r0_2.A(112, 6, z * 5 % z != 0 ? o_2.B(30, 97, "") : "");
            int z1 = r0_2.z();
            r0_2.A(94, 1, z1 * 4 % z1 != 0 ? ConfigurationProcessor.decodeText(41, 23, "") : "");
            return;
        }
        // A key that is already present is only moved to the front. The new bitmap does not
        // replace the cached one, and currentSize stays the same.
        if (this.recentKeys.contains(str)) {
            this.recentKeys.remove(str);
            this.recentKeys.addFirst(str);
            return;
        }
        // The new size is added first, and then the loop evicts from the least recently used end
        // until the total fits. For example, a 1000-byte budget holding 800 bytes goes to 1200
        // after adding 400, and entries are evicted until 1000 or less remains. The map-size check
        // stops the loop once the map is empty.
        this.currentSize = this.currentSize + (bitmap.getRowBytes() * bitmap.getHeight());
        while (this.currentSize > this.maxSize && this.bitmaps.size() > 0) {
            String str2 = this.recentKeys.removeLast();
            Bitmap bitmap2 = this.bitmaps.get(str2);
            if (bitmap2 != null) {
                this.currentSize -= bitmap2.getRowBytes() * bitmap2.getHeight();
            }
            this.bitmaps.remove(str2);
        }
        this.bitmaps.put(str, bitmap);
        this.recentKeys.addFirst(str);
        int z2 = r0_2.z();
        r0_2.A(72, 3, z2 * 4 % z2 != 0 ? LabelUtils.decode(75, "") : "");
        int z3 = r0_2.z();
        r0_2.A(73, 4, z3 * 2 % z3 == 0 ? "" : ViewCollections$1.b(103, 111, ""));
        int z4 = r0_2.z();
        r0_2.A(56, 3, z4 * 4 % z4 == 0 ? "" : ViewCollections$1.b(88, 89, ""));
        this.bitmaps.size();
    }

    /**
     * Returns null for an unknown key. A hit moves the key to the front, so it is evicted last.
     * The contains and remove calls scan the list, so they take time linear in its length.
     */
    public final synchronized Bitmap get(String str) {
        if (!this.recentKeys.contains(str)) {
            return null;
        }
        this.recentKeys.remove(str);
        this.recentKeys.addFirst(str);
        return this.bitmaps.get(str);
    }

    public final synchronized void removeByPrefix(String str) {
        // Loops over a copy of the keys, so entries can be removed without breaking iteration over
        // the map. A key matches when it equals the argument ignoring case, or when it starts with
        // the argument (case-sensitive).
        for (Object obj : this.bitmaps.keySet().toArray()) {
            String str2 = (String) obj;
            if (str2.equalsIgnoreCase(str) || str2.startsWith(str + "")) {
                int seed = ConfigurationProcessor.getSeed();
                ConfigurationProcessor.decodeText(61, 3, seed * 4 % seed == 0 ? "" : Strings2.decode(1, 11, ""));
                int seed2 = ConfigurationProcessor.getSeed();
                ConfigurationProcessor.decodeText(84, 6, seed2 * 5 % seed2 != 0 ? StringCodec.decode(58, 25, "") : "");
                int seed3 = ConfigurationProcessor.getSeed();
                ConfigurationProcessor.decodeText(13, 5, seed3 * 3 % seed3 == 0 ? "" : ViewCollections$1.b(116, 92, ""));
                Bitmap bitmap = this.bitmaps.get(str2);
                this.currentSize -= bitmap.getRowBytes() * bitmap.getHeight();
                this.bitmaps.remove(str2);
                this.recentKeys.remove(str2);
            }
        }
    }
}
