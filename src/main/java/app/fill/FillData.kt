package app.fill

/** The eight fields of a fetched record, in column order. */
class FillData(
    val field1: String,
    val field2: String,
    val field3: String,
    val field4: String,
    val field5: String,
    val field6: String,
    val field7: String,
    val field8: String,
)
