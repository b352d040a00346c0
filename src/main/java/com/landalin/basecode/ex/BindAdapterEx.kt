/*
 * Helpers for a recycler adapter and for click handling on views. The adapter helper wraps a plain
 * lambda in an ItemViewTypeProxy, and the click helpers feed RxView click streams through
 * throttleFirst, so only the first click in each CLICK_INTERVAL window reaches the listener.
 */
package com.landalin.basecode.ex

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapterlib.recyclerview.ItemViewTypeProxy
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

//自定义给处理不同类型itemType的代理放入lambda表达式
inline fun <T, D : ViewDataBinding> BaseRecyclerAdapter<T, D>.bindItemViewTypeProxy(crossinline block: (position: Int) -> Int) {
    bindItemViewTypeProxy(object : ItemViewTypeProxy {
        override fun invoke(position: Int): Int = block(position)
    })
}

/**
 * After throttling, DelayedClickConsumer runs the listener delayTime milliseconds later, 150 by
 * default, on the main dispatcher.
 */
fun View.setOnFirstDelayClickListener(delayTime: Long = 150, listener: (v: View) -> Unit) {
    RxView.clicks(this)
        .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
        .subscribe(DelayedClickConsumer(this, delayTime, listener))
}

fun View.setOnFirstClickListener(listener: (v: View) -> Unit) {
    RxView.clicks(this)
        .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
        .subscribe(object : Consumer<Any> {
            override fun accept(o: Any?) {
                listener.invoke(this@setOnFirstClickListener)
            }

        })
}
