package com.landalin.imagewatcher

import android.net.Uri

/**
 * One image of a preview list; imageType "pdf" or "svg" marks those kinds.
 */
class ImageDataBean @JvmOverloads constructor(val imageUri: Uri, val imageType: String? = null)
