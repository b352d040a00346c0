package com.landalin.basecode.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-shot events: each value set is delivered to one observer once, and is not
 * replayed to an observer that subscribes later (e.g. after rotation). Written in Java so that
 * Kotlin observers see the value as a platform type: {@link #call()} sends null, and an observer
 * that ignores the value runs whatever its declared type.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by all observers, so only the first observer notified after a set receives the value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // If a value is set while no observer is active, the flag stays set and the next
            // observer to become active gets the value once. After that, a new observer sees
            // nothing.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /** Fires the event with no value. */
    @MainThread
    public void call() {
        setValue(null);
    }

    public void postCall() {
        // postValue ends in setValue on the main thread, so the flag is set there as well.
        postValue(null);
    }
}
