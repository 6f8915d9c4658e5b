package app.fields

// The code for the first empty field of an envelope
enum class FieldStatus(val code: Int) {
    EMPTY_TITLE(1),
    EMPTY_SUBTITLE(2),
    EMPTY_AUTHOR(3),
    EMPTY_PUBLISHER(4),
    EMPTY_LANGUAGE(5),
    EMPTY_YEAR(6),
    EMPTY_URL(7),
    EMPTY_CODE(8),
    ZERO_OFFSET(9),
    ZERO_LENGTH(10),
    EMPTY_NAME(11),
    EMPTY_TEXT(12)
}
