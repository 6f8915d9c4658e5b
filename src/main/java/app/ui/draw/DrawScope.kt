package app.ui.draw

/** Where a draw block draws (as Compose's DrawScope). */
interface DrawScope
