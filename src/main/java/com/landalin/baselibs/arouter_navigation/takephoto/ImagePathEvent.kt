package com.landalin.baselibs.arouter_navigation.takephoto

/**
 *
 * @FileName:
 *          com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
 *
 */
data class ImagePathEvent (var array:MutableList<String> )
