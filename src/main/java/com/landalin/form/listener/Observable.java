/*
 * Keeps a list of observers of type T with no duplicates. register, unRegisterAll and
 * countObservers lock on the list itself. Subclasses decide in notifyObservers how each listed
 * observer is called.
 */
package com.landalin.form.listener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class Observable<T> {
    public final ArrayList<T> observables = new ArrayList<>();

    public void register(T observer) {
        Objects.requireNonNull(observer);

        synchronized (observables) {
            // Adding an observer that is already present (by equals) does nothing, so it stays in
            // the list only once.
            if (!observables.contains(observer))
                observables.add(observer);
        }
    }

    public void unRegister(T observer) {
        Objects.requireNonNull(observer);

        if (observables.contains(observer)) {
            observables.remove(observer);
        }
    }

    public void unRegisterAll() {
        synchronized (observables) {
            observables.clear();
        }
    }

    public int countObservers() {
        synchronized (observables) {
            return observables.size();
        }
    }

    public abstract void notifyObservers(List<T> observers);
}
