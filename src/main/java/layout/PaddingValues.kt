package layout

/** The padding of a component's content in dp (Compose foundation copy). */
class PaddingValues(
    private val start: Float,
    private val top: Float,
    private val end: Float,
    private val bottom: Float
)
