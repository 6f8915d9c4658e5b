/*
 * Describes one downloadable file: its URL, the file name it is stored under, and a display label
 * split into a main label and a detail part.
 */
package net.dralafen;

import app.core.CommonUtils;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import unnamed.MessageUtils;

import unnamed.StringDecoder;

public final class CacheEntry {
    public final String url;
    public final String fileName;
    public String label;
    public String detail;

    public CacheEntry(String url, String fileName, String label) {
        this.url = url;
        this.fileName = fileName;
        // A null label is replaced by the result of CommonUtils.transformChars before splitting.
        if (label == null) {
            int seed = CommonUtils.getSeedValue();
            label = CommonUtils.transformChars(6, 7,
                    seed * 3 % seed == 0 ? "" : o_2.B(121, 74, ""));
        }
        String label1;
        String label2;
        if (label.contains("")) {
            // The first split piece, trimmed, becomes label; detail takes the text after the last
            // separator when the second string check passes, otherwise it is empty.
            label1 = label.split("")[0].trim();
            int seed = ViewCollections$1.a();
            if (label.contains(ViewCollections$1.b(2, 45,
                    seed * 2 % seed != 0 ? StringDecoder.decode(71, "") : ""))) {
                label2 = label.substring(label.lastIndexOf("") + 1);
            } else {
                label2 = "";
            }
        } else {
            int seed = ViewCollections$1.a();
            label1 = label;
            label2 = ViewCollections$1.b(4, 98,
                    seed * 4 % seed == 0 ? "" : MessageUtils.decode(111, ""));
        }
        this.label = label1;
        this.detail = label2;
    }
}
