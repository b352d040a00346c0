/*
 * Consumes click events by running the listener on the view after delayTime milliseconds, through
 * delayForMain on the view's Context.
 */
package com.landalin.basecode.ex

import android.view.View
import io.reactivex.functions.Consumer

class DelayedClickConsumer<Any> constructor(
    private val view: View, private val delayTime: Long,
    private val listener: (v: View) -> Unit
) :
    Consumer<Any> {

    override fun accept(o: Any?) {
        view.context.delayForMain(delayTime.toInt()) {
            listener.invoke(view)
        }
    }

}
