/*
 * Gives a transformer for compose: subscribeOn moves the upstream work to the IO pool, and
 * observeOn delivers values, errors and completion on the Android main thread.
 */
package com.landalin.psailibrary.http

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the IO scheduler and delivers its result on the main thread.
 */
fun <T> applyWorkThread(): ObservableTransformer<T, T> = ObservableTransformer {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
