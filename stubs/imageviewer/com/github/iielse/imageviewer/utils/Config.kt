// Stand-in for the image viewer library com.github.iielse:imageviewer (not served): global switches.
package com.github.iielse.imageviewer.utils

object Config {
    /** Logs the viewer's paging when true. */
    var DEBUG = false

    /** Paints the status bar black while the viewer shows. */
    var STATUS_BAR_DARK = false
}
