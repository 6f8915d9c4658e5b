/*
 * Holds a grid of string cells, stored as a Vector of row Vectors, where each column is identified
 * by an integer code kept in codes. Cells are filled by position through append2 or by code
 * through setCell, and read back by position (getCell, toArray, toMatrix) or by code (cellText).
 * parse and serialize move the table to and from a string of fixed-width numeric header fields
 * followed, column by column, by a code and length-prefixed cell texts. Changes to the selected
 * row go through setSelection, which notifies the inherited listener only when the selection
 * really changes.
 */
package app.table;

import androidx.biometric.r0_2;

import androidx.biometric.s0_2;

import app.text.Strings2;

import animation.keyframe.BaseAnimatable;

import app.template.StringTable;

import app.threading.VersionChecker;

import java.util.Vector;

import unnamed.MessageUtils;

import unnamed.StringDecoder;

public final class Table extends ObservableRecord {
    public int rowCount;
    public int colCount;
    /**
     * Column codes, one per column in cells order; every lookup by code uses the first column
     * whose code matches.
     */
    public int[] codes;
    public Vector cells;
    /**
     * Write position for append2, advanced column first and wrapping into the next row.
     */
    public int cursorRow;
    public int cursorCol;
    /**
     * -1 means no row is selected; otherwise a row index below rowCount, kept in that range by
     * setSelection.
     */
    public int selection;
    public boolean dirty;
    public int marker;

    /**
     * codes must have at least colCount entries; only the first colCount are copied into a new
     * array, so later changes to the caller's array do not reach the table, and every cell starts
     * as null.
     */
    public Table(int version, int rowCount, int[] codes, int colCount) {
        this.cursorRow = 0;
        this.cursorCol = 0;
        this.selection = -1;
        this.dirty = false;
        this.marker = 0;
        this.version = version;
        this.rowCount = rowCount;
        this.colCount = colCount;
        this.initCells(rowCount, colCount);
        this.codes = new int[colCount];

        int index = 0;
        while (index < colCount) {
            this.codes[index] = codes[index];
            index = index + 1;
        }
    }

    /**
     * Leaves cells and codes null; parse fills them when it reaches the column data.
     */
    public Table() {
        this.cursorRow = 0;
        this.cursorCol = 0;
        this.selection = -1;
        this.dirty = false;
        this.marker = 0;
    }

    public static Table parse(String str) {
        Table record = new Table();
        // The two leading characters are parsed only to check that they are digits; the value is
        // discarded, and a non-numeric prefix throws NumberFormatException.
        Integer.parseInt(str.substring(0, 2));
        str = str.substring(2);
        int rows = 0;
        int cols = 0;

        // Reads four six-character header fields in the order version, cols, rows, selection, then
        // the column data; rowCount is set before the selection is read, so setSelection can check
        // its range.
        for (int k = 0; k < 5; k++) {
            if (k == 0) {
                int value = Integer.parseInt(str.substring(0, 6));
                str = str.substring(6);
                record.version = value;
            } else if (k == 1) {
                cols = Integer.parseInt(str.substring(0, 6));
                str = str.substring(6);
                record.colCount = cols;
            } else if (k == 2) {
                rows = Integer.parseInt(str.substring(0, 6));
                str = str.substring(6);
                record.rowCount = rows;
            } else if (k == 3) {
                String field = str.substring(0, 6);
                // Characters before a minus sign are dropped so a negative value parses, e.g.
                // "0000-1" becomes "-1", which leaves the new table's selection at -1.
                if (field.indexOf('-') >= 0) {
                    field = field.substring(field.indexOf('-'));
                }

                int value = Integer.parseInt(field);
                str = str.substring(6);
                record.setSelection(value);
            } else if (k == 4) {
                int code = Integer.parseInt(str.substring(0, 6));
                str = str.substring(6);
                // The first column code was read just above; each later code is read at the bottom
                // of the column loop.
                record.initCells(rows, cols);
                record.codes = new int[cols];

                for (int col = 0; col < cols; col++) {
                    record.codes[col] = code;

                    for (int row = 0; row < rows; row++) {
                        // Each cell is an eight-digit length followed by exactly that many
                        // characters, e.g. "00000003abc" yields "abc".
                        int length = Integer.parseInt(str.substring(0, 8));
                        str = str.substring(8);
                        String text = str.substring(0, length);

                        try {
                            ((Vector) record.cells.elementAt(row)).setElementAt(text, col);
                        } catch (ArrayIndexOutOfBoundsException e) {
                        }

                        str = str.substring(length);
                    }

                    // Running out of input ends the column loop, the normal exit after the last
                    // column; any columns not reached keep code 0 from the fresh array.
                    if (str.length() == 0) {
                        break;
                    }

                    code = Integer.parseInt(str.substring(0, 6));
                    str = str.substring(6);
                }
            }
        }

        return record;
    }

    @Override
    public final String serialize() {
        StringBuffer buffer = new StringBuffer();
        int cols = this.colCount;
        int rows = this.rowCount;
        // Field order matches what parse reads: version, cols, rows and selection, each passed
        // through r0_2.C with width argument 6.
        buffer.append(r0_2.C(6, new StringBuilder().append(this.version).toString()));
        buffer.append(r0_2.C(6, new StringBuilder().append(cols).toString()));
        buffer.append(r0_2.C(6, new StringBuilder().append(rows).toString()));
        buffer.append(r0_2.C(6, new StringBuilder().append(this.selection).toString()));

        int col;
        int code;
        for (col = 0; col < cols; ++col) {
            code = this.codes[col];
            buffer.append(r0_2.C(6, new StringBuilder().append(code).toString()));

            // Texts come from cellText, so a column with code 0 emits row numbers instead of its
            // stored text, and columns sharing a code all emit the first matching column's text.
            for (int row = 0; row < rows; ++row) {
                String text = this.cellText(row, code);
                buffer.append(r0_2.w(8, text));
            }
        }

        int seed = MessageUtils.getDefaultSeed();
        // The string from MessageUtils.decode is placed in front of the fields; parse skips
        // exactly two leading characters.
        String st = MessageUtils.decode(2, seed * 3 % seed == 0 ? "" : StringTable.decodeSegment(55, ""));
        return new StringBuilder().append(st).append(buffer.toString()).toString();
    }

    public final void initCells(int rows, int cols) {
        // Every row Vector gets cols null entries so setElementAt can later address any column
        // without growing the row.
        this.cells = new Vector(rows);

        for (int row = 0; row < rows; ++row) {
            this.cells.addElement(new Vector());

            for (int col = 0; col < cols; ++col) {
                ((Vector) this.cells.elementAt(row)).addElement(null);
            }
        }

    }

    public final void append2(String text) {
        int row = this.cursorRow;
        int col = this.cursorCol;

        // Writes outside the grid are dropped without error, but the cursor still advances.
        try {
            ((Vector) this.cells.elementAt(row)).setElementAt(text, col);
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // With colCount 3 the cursor moves from (0,2) to (1,0).
        ++this.cursorCol;
        if (this.cursorCol >= this.colCount) {
            this.cursorCol = 0;
            ++this.cursorRow;
        }

    }

    public final String getCell(int row, int col) {
        String text = "";

        // Returns null for a cell never set, since initCells stores null, and "" only when row or
        // col is out of range.
        try {
            ((Vector) this.cells.elementAt(row)).elementAt(col);
            text = (String) ((Vector) this.cells.elementAt(row)).elementAt(col);
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        return text;
    }

    /**
     * Code 0 is a pseudo-column giving the row index as text; any other code gives the text of the
     * first column holding it, or "" when no column does.
     */
    public final String cellText(int row, int code) {
        if (code == 0) {
            return new StringBuilder().append(row).toString();
        } else {
            // find the column that holds this code
            boolean match = false;
            int idx = 0;
            while (!match && idx < this.colCount) {
                match = (code == this.codes[idx]);
                if (!match) idx++;
            }
            if (!match) return "";
            else return getCell(row, idx);
        }
    }

    public final String[] toArray() {
        // Row-major layout: cell (row, col) goes to index colCount*row + col, so with 3 columns
        // cell (1,2) lands at index 5.
        String[] result = new String[this.rowCount * this.colCount];

        for (int row = 0; row < this.rowCount; ++row) {
            for (int col = 0; col < this.colCount; ++col) {
                String text = this.getCell(row, col);
                result[this.colCount * row + col] = text;
            }
        }

        return result;
    }

    /**
     * Builds one array of length colCount per row, filled through getCell, so unset cells come
     * back as null.
     */
    public final String[][] toMatrix() {
        String[][] result = new String[this.rowCount][];

        for (int row = 0; row < this.rowCount; ++row) {
            String[] line = new String[this.colCount];

            for (int col = 0; col < this.colCount; ++col) {
                String text = this.getCell(row, col);
                line[col] = text;
            }

            result[row] = line;
        }

        return result;
    }

    /**
     * Scans rows fromRow to toRow inclusive and returns the first row where a listed column's
     * cell, parsed as destType, gives a comparison result of 0 against target; returns -1 when
     * none does.
     */
    public final int findRow(BaseAnimatable target, String compareKey, String destType, int fromRow, int toRow, String codeList) {
        String[] codeStrings;
        int index;
        // Without codeList every column code is tried; otherwise each single character of codeList
        // is taken as one code, so only one-digit codes can be named that way.
        if (codeList == null || codeList.isEmpty()) {
            codeStrings = new String[this.codes.length];

            for (index = 0; index < this.codes.length; ++index) {
                codeStrings[index] = String.valueOf(this.codes[index]);
            }
        } else {
            codeStrings = codeList.split("");
        }

        try {
            for (; fromRow <= toRow; ++fromRow) {
                String[] texts = codeStrings;
                int codeCount = codeStrings.length;
                for (index = 0; index < codeCount; ++index) {
                    String codeText = texts[index];

                    int colIndex = -1;
                    int seed = Strings2.getSeed();
                    // Only code strings matching the pattern from Strings2.decodeChars are parsed
                    // and looked up; others leave colIndex at -1 and are skipped.
                    if (codeText.matches(Strings2.decodeChars(104, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(113, "")))) {
                        int codeValue = Integer.parseInt(codeText);
                        for (int idx = 0; idx < this.codes.length; idx++) {
                            if (codeValue == this.codes[idx]) {
                                colIndex = idx;
                                break;
                            }
                        }
                    }

                    if (colIndex >= 0) {
                        String cellText = this.getCell(fromRow, colIndex);
                        BaseAnimatable value = VersionChecker.parseValue(cellText, destType);
                        // The comparison obtained through s0_2 for compareKey runs only when
                        // isEmpty2() is true for the parsed value, and a result of 0 ends the
                        // search at this row.
                        if (value.isEmpty2()) {
                            int result = s0_2.x(compareKey).i(target, value);
                            if (result == 0) {
                                return fromRow;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Also reached when any exception, such as a failed parseInt or parseValue, aborts the
        // scan early.
        return -1;
    }

    /**
     * Accepts a row in 0..rowCount-1, or -1 to clear an existing selection; other values and
     * repeats are ignored without notifying. With rowCount 5, 5 is ignored, while -1 after 2
     * clears and notifies.
     */
    public final void setSelection(int selection) {
        int previous = this.selection;
        if (selection != previous) {
            if (selection >= 0 && selection < this.rowCount) {
                this.selection = selection;
                this.notifyListener();
            } else if (selection == -1 && previous >= 0) {
                this.selection = -1;
                this.notifyListener();
            }

        }
    }

    /**
     * Writes to the first column whose code matches; an unknown code or out-of-range row leaves
     * the table unchanged, and the listener is never notified.
     */
    public final void setCell(int row, int code, String text) {
        int colIndex = -1;
        boolean colFound = false;
        for (int idx = 0; !colFound && idx < this.colCount; idx++) {
            colFound = (code == this.codes[idx]);
            if (colFound) colIndex = idx;
        }
        if (colFound) {
            try {
                ((Vector) cells.elementAt(row)).setElementAt(text, colIndex);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }
}
