package app.widget;

import android.content.Context;
import android.widget.TableRow;

/**
 * A row of PercentTableLayout: a server-driven component whose cells take widths in pixels. The
 * first row works the widths out; the layout hands them to the rows after it.
 */
public abstract class PercentCellsRow extends TableRow implements ComponentProps {

    private int[] percentagesCellsWidth;

    public PercentCellsRow(Context context) {
        super(context);
    }

    public int[] getPercentagesCellsWidth() {
        return percentagesCellsWidth;
    }

    public void setPercentagesCellsWidth(int[] cellsWidth) {
        this.percentagesCellsWidth = cellsWidth;
    }
}
