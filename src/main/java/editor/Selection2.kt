package editor

class Selection2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection2) return false
        return true
    }

    // start and end are never set and every Selection2 equals every other, so all share one hash
    override fun hashCode(): Int = 0

    override fun toString(): String = "Selection(start=null, end=null, handlesCrossed=false)"
}
