/*
 * Lets a page follow the host's lifecycle. Each call to registerLifecycleListener adds a new
 * observer, which streams event names to the JS callback as progress data. The observer completes
 * the callback on ON_DESTROY. Several calls mean several observers, and each one reports every
 * event.
 */
package com.landalin.baselibs.web.api

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import wendu.dsbridge.CompletionHandler

internal class JsEventApi(private val lifecycle: Lifecycle) {

    @JavascriptInterface
    fun registerLifecycleListener(`object`: Any?, handler: CompletionHandler<String>) {
        // When the observer is added after creation, Lifecycle replays the events up to the
        // current state. Added while RESUMED, for example, it sends onCreate, onStart and onResume
        // in order.
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                handler.setProgressData("onCreate")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                handler.setProgressData("onStart")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                handler.setProgressData("onResume")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                handler.setProgressData("onPause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                handler.setProgressData("onStop")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // complete closes the JS callback, so this handler receives no later events.
                handler.complete("onDestroy")
            }
        }
        // The bridge may call in on its own thread, and the registry takes observers only on the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) lifecycle.addObserver(observer)
        else Handler(Looper.getMainLooper()).post { lifecycle.addObserver(observer) }
    }

}
