/*
 * Helpers to inflate a row without attaching it, find the activity behind a view, and tie an Rx
 * subscription to that activity's lifecycle.
 */
package com.landalin.imagewatcher.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.landalin.imagewatcher.core.LifecycleDisposable
import io.reactivex.disposables.Disposable

/**
 * attachToRoot is false, so the parent's layout params apply but the caller, such as a
 * RecyclerView, adds the view itself.
 */
fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

/**
 * The activity the view sits in, or null for a view on an application context.
 */
fun View.getActivity(): FragmentActivity? {
    var context: Context? = context
    // Unwraps ContextWrapper layers until a FragmentActivity appears; a context that is not a
    // wrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Disposes the subscription when the view's activity stops.
 */
fun Disposable.bindLifecycle(view: View): Disposable {
    (view.getActivity() as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleDisposable(this))
    // With no activity found, nothing is observed and the subscription is not disposed here; it is
    // returned for chaining either way.
    return this
}
