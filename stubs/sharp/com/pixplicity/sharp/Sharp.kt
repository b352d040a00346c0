// Stand-in for the SVG library com.pixplicity.sharp (not served): holds a recorded SVG picture and
// hands it out as a drawable. The SVG parser itself is not rebuilt.
package com.pixplicity.sharp

import android.graphics.Picture

class Sharp(private val picture: Picture) {
    val drawable: SharpDrawable
        get() = SharpDrawable(picture)
}
