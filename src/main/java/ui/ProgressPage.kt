package ui

import android.widget.ProgressBar

/** A page that shows a progress bar; DispatchTask sets its drawable. */
open class ProgressPage(val progressBar: ProgressBar)
