/*
 * Mutable holder for a label, a text and a long timestamp, with a getter and setter for each.
 * Every accessor also advances the shared static counters guardState and guardSeed, whose parity
 * is tested in some of them before they return.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public final class TimestampedLabel {
    private String label;
    private String text;
    /**
     * The class declares no constructor, so the fields hold null and 0 until the setters run.
     */
    private long timestamp;
    // Counters driving the opaque branch checks below
    private static int guardState = 1;
    private static int guardSeed = 0;

    public final long getTimestamp() {
        int i = guardSeed + 45;
        guardState = i % 128;
        long j = this.timestamp;
        if (i % 2 == 0) {
            throw null;
        }
        return j;
    }

    public final String getLabel() {
        int i = guardSeed + 71;
        guardState = i % 128;
        String str = this.label;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final void setLabel(String str) {
        int i = guardState + 117;
        guardSeed = i % 128;
        int i2 = i % 2;
        this.label = str;
        int i3 = guardSeed + 115;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void setTimestamp(long j) {
        int i = guardSeed;
        int i2 = i + 55;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        // The timestamp is stored as given, with no range check, so zero or negative values are
        // kept.
        this.timestamp = j;
        int i4 = i + 37;
        guardState = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void setText(String str) {
        int i = guardState;
        int i2 = i + 23;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        // The text is stored without copying or validation, and null is accepted.
        this.text = str;
        int i4 = i + 71;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    public final String getText() {
        int i = guardState + 81;
        guardSeed = i % 128;
        int i2 = i % 2;
        String str = this.text;
        int i3 = guardSeed + 59;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
