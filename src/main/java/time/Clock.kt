package time

/** The clock a device source is given (the copy shows none of its calls). */
interface Clock
