package effects

/** Animation of the page indicator, by its attribute index. */
enum class SizeMode { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
