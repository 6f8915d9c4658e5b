package app.columns

/** The columns of a record row; [index] is the column's place in the row. */
enum class ColumnIndex {
    Column1, Column2, Column3, Column4, Column5, Column6, Column7, Column8;

    val index: Int get() = ordinal
}
