/*
 * Lets a ViewHolder look up a typed child of its item view by id.
 */
@file:JvmName("ImageViewerCustomizerKt")

package com.landalin.imagewatcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T : View> RecyclerView.ViewHolder.find(id: Int) = itemView.findViewById<T>(id)
