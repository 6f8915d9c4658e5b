package layout2

/** Offsets that SpacingResolver resolves: each side, the sums of the opposite pairs, and whether any is set. */
class BorderAttributesHolder {
    @JvmField var start = 0
    @JvmField var end = 0
    @JvmField var top = 0
    @JvmField var bottom = 0
    @JvmField var endBottom = 0
    @JvmField var startTop = 0
    @JvmField var hasSpacing = false
}
