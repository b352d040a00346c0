/*
 * Declares an empty public class; it holds no fields, methods or behaviour.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_landalin_imagewatcher_ImageWatcherGlideModule {

}
