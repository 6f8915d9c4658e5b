package app.input

// The position of an input among an operation's arguments
enum class InputSlot(val index: Int) {
    FIRST(0)
}
