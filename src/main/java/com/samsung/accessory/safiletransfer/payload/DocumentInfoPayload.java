/*
 * Holds ten document fields and turns them into a JSONObject. Values come only from the
 * ten-argument constructor; the empty constructor leaves the strings null and both times 0. toJson
 * puts each field under a key returned by StringTable.decode, whose second argument is picked by a
 * test on StringTable.seed().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import text.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import template.StringTable;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentInfoPayload {
    
    private String name;
    private String type;
    private String author;
    private String owner;
    private long created;
    private long modified;
    private String pathName;
    private String hash;
    private String status;
    private String note;

    /**
     * Leaves every field at its default: the string fields null, created and modified 0.
     */
    public DocumentInfoPayload() {
    }

    /**
     * Stores each argument unchanged with no checks, so null strings are kept here and only show
     * up later as missing keys in toJson output.
     */
    public DocumentInfoPayload(String newName, String newType, String newAuthor, String newOwner, long newCreated, long newModified, String newPathName, String newHash, String newStatus, String newNote) {
        name = newName;
        type = newType;
        author = newAuthor;
        owner = newOwner;
        created = newCreated;
        modified = newModified;
        pathName = newPathName;
        hash = newHash;
        status = newStatus;
        note = newNote;
    }

    /**
     * Puts the fields into a new object in declaration order. A null string field adds no key,
     * because JSONObject.put with a null value removes the mapping, so an instance from the empty
     * constructor yields only the created and modified entries, both 0.
     */
    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i = StringTable.seed();
            object.put(StringTable.decode(2, i * 2 % i == 0 ? "" : ButterKnife$1.b(5, "")), name);
            int i1 = StringTable.seed();
            object.put(StringTable.decode(1,
                    i1 * 3 % i1 != 0 ? ViewCollections$1.b(39, 26, "") : ""), type);
            int i2 = StringTable.seed();
            object.put(StringTable.decode(3, i2 * 5 % i2 == 0 ? "" : ConfigurationProcessor.decodeText(10, 1, "")), author);
            int i3 = StringTable.seed();
            object.put(StringTable.decode(2,
                    i3 * 2 % i3 != 0 ? StringDecoder.decodeValue(57, "") : ""), owner);
            int i4 = StringTable.seed();
            // The long timestamps are stored as JSON numbers, not as strings.
            object.put(StringTable.decode(1,
                    i4 * 4 % i4 == 0 ? "" : MessageUtils.decode(119, "")), created);
            int i5 = StringTable.seed();
            object.put(StringTable.decode(5, i5 * 3 % i5 != 0 ? ViewCollections$1.b(68, 66, "") : ""), modified);
            int i6 = StringTable.seed();
            object.put(StringTable.decode(5,
                    i6 * 2 % i6 != 0 ? CommonUtils.transformChars(47, 101, "") : ""), pathName);
            int i7 = StringTable.seed();
            object.put(StringTable.decode(4, i7 * 5 % i7 == 0 ? "" : r0_2.A(21, 103, "")), hash);
            int i8 = StringTable.seed();
            object.put(StringTable.decode(4, i8 * 3 % i8 == 0 ? "" : Strings2.decodeText(6, 125, "")), status);
            int i9 = StringTable.seed();
            object.put(StringTable.decode(4, i9 * 4 % i9 != 0 ? StringTable.decode(29, "") : ""), note);
            return object;
        } catch (DocumentInfoPayloadException exception) {
            return null;
        }
    }

}
