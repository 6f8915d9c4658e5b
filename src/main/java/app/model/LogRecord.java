/*
 * Holds one log entry in final fields set once by the constructor and writes them out through
 * getJsonArray as a JSONArray whose meaning rests on slot order. Anything reading the array
 * depends on that order, so the order of the puts is the record's format.
 */
package app.model;

import data.json.JsonSource;

import org.json.JSONArray;

/**
 * Log record that can be written out as a JSONArray.
 */
public final class LogRecord extends JsonSource {

    /**
     * Only the constructor sets these fields; it always gives extra, label, tag, note and source
     * empty strings.
     */
    public final int kindCode, subKind, width, height, rowCount, pageCount;
    public final String title, summary, path, extra;
    public final String detail, content, label, tag, note, source;
    public final long timestamp;

    /**
     * Constructor that creates the log record structure.
     */
    public LogRecord(final int kindCode, final int subKind, final String title,
                     final String strings, final String targetScreen, final int screens,
                     final int levels, final int widgets, final int apis,
                     final String appName, final String message, final long timestamp) {
        // Parameters go into fields with other names: strings to summary, targetScreen to path,
        // screens to width, levels to height, widgets to rowCount, apis to pageCount, appName to
        // content and message to detail.
        this.kindCode = kindCode;
        this.subKind = subKind;
        this.title = title;
        this.summary = strings;
        this.extra = "";
        this.path = targetScreen;
        this.width = screens;
        this.height = levels;
        this.rowCount = widgets;
        this.pageCount = apis;
        this.label = "";
        this.tag = "";
        this.content = appName;
        this.note = "";
        this.source = "" ;
        this.detail = message;
        this.timestamp = timestamp;
    }

    /**
     * Return the log record as a JSONArray; null strings are written as empty strings.
     */
    @Override
    public final JSONArray getJsonArray() {
        // The array has 18 slots: indexes 0 to 15 hold the fields in the put order below, index 16
        // is always -1 and index 17 is the timestamp, so moving any put changes what each index
        // means.
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(kindCode);
        jsonArray.put(subKind);
        jsonArray.put(title == null ? "" : title);
        jsonArray.put(summary == null ? "" : summary);
        jsonArray.put(extra == null ? "" : extra);
        jsonArray.put(path == null ? "" : path);
        jsonArray.put(width);
        jsonArray.put(height);
        jsonArray.put(rowCount);
        jsonArray.put(pageCount);
        jsonArray.put(label == null ? "" : label);
        jsonArray.put(tag == null ? "" : tag);
        jsonArray.put(content == null ? "" : content);
        jsonArray.put(note == null ? "" : note);
        jsonArray.put(source == null ? "" : source);
        jsonArray.put(detail == null ? "" : detail);
        jsonArray.put(-1);
        jsonArray.put(timestamp);
        return jsonArray;
    }
}
