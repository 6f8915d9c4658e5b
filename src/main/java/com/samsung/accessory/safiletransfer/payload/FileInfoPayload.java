/*
 * Holds a file's title, artist, album, path, size, MIME type and checksum and turns them into a
 * JSONObject. toJson writes each field under a key from MessageUtils.decode, whose string argument
 * depends on a test on MessageUtils.seed().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import text.Strings2;

import butterknife.ViewCollections$1;

import unnamed.MessageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileInfoPayload {

    private String title;
    private String artist;
    private String album;
    private String path;
    /**
     * Written to JSON as a long number; the empty constructor leaves it 0.
     */
    private long size;
    private String mimeType;
    private String checksum;

    public FileInfoPayload() {
    }

    /**
     * Assigns each argument as given with no checks; null strings are kept and only affect what
     * toJson emits.
     */
    public FileInfoPayload(String newTitle, String newArtist, String newAlbum, String newPath, long newSize, String newMimeType, String newCheckSum) {
        title = newTitle;
        artist = newArtist;
        album = newAlbum;
        path = newPath;
        size = newSize;
        mimeType = newMimeType;
        checksum = newCheckSum;
    }

    /**
     * Null string fields produce no key, since put with a null value removes the mapping. For
     * example, new FileInfoPayload() serializes to an object holding only the size entry, 0.
     */
    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i = MessageUtils.seed();
            object.put(MessageUtils.decode(2,
                    i * 4 % i != 0 ? r0_2.A(109, 113, "") : ""), title);
            int i1 = MessageUtils.seed();
            object.put(MessageUtils.decode(3,
                    i1 * 2 % i1 != 0 ? ViewCollections$1.b(106, 104, "") : ""), artist);
            int i2 = MessageUtils.seed();
            object.put(MessageUtils.decode(1,
                    i2 * 3 % i2 == 0 ? "" : Strings2.decodeText(87, 92, "")), album);
            int i3 = MessageUtils.seed();
            object.put(MessageUtils.decode(3, i3 * 3 % i3 != 0 ? ConfigurationProcessor.decodeText(9, 85, "") : ""), path);
            int i4 = MessageUtils.seed();
            object.put(MessageUtils.decode(1, i4 * 2 % i4 != 0 ? CommonUtils.transformChars(115, 95, "") : ""), size);
            int i5 = MessageUtils.seed();
            object.put(MessageUtils.decode(5, i5 * 5 % i5 != 0 ? Strings2.decodeText(37, 108, "") : ""), mimeType);
            int i6 = MessageUtils.seed();
            object.put(MessageUtils.decode(4,
                    i6 * 5 % i6 != 0 ? ViewCollections$1.b(95, 44, "") : ""), checksum);
            return object;
        } catch (FileInfoPayloadException exception) {
            return null;
        }
    }

}
