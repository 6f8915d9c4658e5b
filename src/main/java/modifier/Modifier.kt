package modifier

/** A chain of layout and drawing elements attached to a node; [Modifier2] is one element of it. */
interface Modifier {

    interface Modifier2 : Modifier

    companion object : Modifier
}
