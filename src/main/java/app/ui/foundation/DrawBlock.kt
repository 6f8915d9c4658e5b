package app.ui.foundation

import app.ui.draw.DrawScope

/** A block that draws into a draw scope. */
interface DrawBlock : (DrawScope) -> Unit
