/*
 * Adapts an RxJava 2 Observer so subclasses only handle values: onNext forwards each one to
 * accept, subscription and completion are ignored, and errors go to ToastyUtils.showError.
 */
package com.landalin.oldbasemodule.rx2;

import com.landalin.basecode.ex.ToastyUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of one request's answer: each answer goes to accept; a failed request shows its error.
 */
public abstract class ObserverCallback<T> implements Observer<T> {

    public abstract void accept(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        accept(t);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null".
        ToastyUtils.showError(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
