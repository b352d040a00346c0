/*
 * Event holding one preview request: the images, the selected one, the source RecyclerView and the
 * image view id.
 */
package com.landalin.taskdispose.affiximage

import androidx.recyclerview.widget.RecyclerView
import com.landalin.imagewatcher.data.ImageData

class ImagePreview {

    lateinit var listImageData: MutableList<ImageData>
    
    lateinit var checkedImageData: ImageData
    
    lateinit var recyclerView: RecyclerView
    
    var imageViewID = 0
}
