package editor

class Selection2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection2) return false
        return true
    }

    // start and end are never set, so hashing fails on them
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "Selection(start=null, end=null, handlesCrossed=false)"
}
