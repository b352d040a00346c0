/*
 * Disposes the wrapped Rx subscription once the lifecycle it is registered with reaches ON_STOP.
 */
package com.landalin.imagewatcher.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

internal class LifecycleDisposable(private val disposable: Disposable) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }
}
