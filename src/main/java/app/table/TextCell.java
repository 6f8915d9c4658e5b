/*
 * A single text value carrying checked, read-only and highlighted flags, convertible to and from a
 * string made of a two-character prefix, one flag digit, a six-digit length, the version digits,
 * an eight-digit length and the text. setChecked and setText notify the listener only when the
 * value actually changes.
 */
package app.table;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import unnamed.MessageUtils;

public final class TextCell extends ObservableRecord {
    public String text = "";
    public boolean checked = false;
    public boolean readOnly = false;
    public boolean highlighted = false;

    public static TextCell parse(String str) {
        TextCell cell = new TextCell();
        // The prefix is checked for digits and discarded.
        Integer.parseInt(str.substring(0, 2));
        int value = Integer.parseInt((str = str.substring(2)).substring(0, 1));
        str = str.substring(1);
        // The flag digit is a bitmask of 1 checked, 2 read-only and 4 highlighted; e.g. 5 sets
        // checked and highlighted.
        if ((value & 2) > 0) {
            cell.readOnly = true;
        }

        if ((value & 1) > 0) {
            cell.checked = true;
        }

        if ((value & 4) > 0) {
            cell.highlighted = true;
        }

        // This six-digit field says how many characters the version spans, e.g. "000002" followed
        // by "17".
        value = Integer.parseInt(str.substring(0, 6));
        str = str.substring(6);
        cell.version = Integer.parseInt(str.substring(0, value));
        value = Integer.parseInt((str = str.substring(value)).substring(0, 8));
        str = str.substring(8);
        cell.text = str.substring(0, value);
        return cell;
    }

    @Override
    public final String serialize() {
        // Uses the same bits parse reads; the largest combination, 7, still fits one digit.
        int flags = this.checked ? 1 : 0;
        if (this.readOnly) {
            flags = (byte) (flags | 2);
        }

        if (this.highlighted) {
            flags = (byte) (flags | 4);
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append("" + flags).append(r0_2.w(6, new StringBuilder().append(this.version).toString())).append(r0_2.w(8, this.text));

        int seed2 = MessageUtils.getDefaultSeed();
        String stringPlaceholder2 = MessageUtils.decode(2, seed2 * 2 % seed2 == 0 ? "" : ButterKnife$1.b(122, ""));

        return new StringBuilder().append(stringPlaceholder2).append(buffer.toString()).toString();
    }

    public final String getText() {
        return this.text;
    }

    public final void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
            this.notifyListener();
        }

    }

    public final void setText(String text) {
        if (!this.text.equals(text)) {
            this.text = text;
            this.notifyListener();
        }

    }
}
