// Stand-in for rxdownload4 (zlc.season.rxdownload4, not served): dispose a subscription that may be null or done.
package zlc.season.rxdownload4.utils

import io.reactivex.disposables.Disposable

fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}

@JvmName("safeDisposeOf")
fun safeDispose(disposable: Disposable?) = disposable.safeDispose()
