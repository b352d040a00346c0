/*
 * Extends ArrayList so that each overridden mutator first changes the list and then sets a fixed
 * integer code on a MediatorLiveData, which getDataChangeObserver exposes read-only. The value is
 * set directly rather than posted, so LiveData requires these mutators to be called on the main
 * thread.
 */
package com.landalin.basecode.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 可观察的ArrayList，
 * 添加、删除或清空元素时通过[getDataChangeObserver]发出变化类型，用于UI更新
 */
class ObserverList<E> : ArrayList<E>() {
    /**
     * LiveData holds only its latest value, so a new observer sees only the last code. Setting the
     * same code twice in a row still notifies active observers both times.
     */
    private val mDataChangeObserver = MediatorLiveData<Int>()

    override val size: Int
        get() = super.size

    override fun add(element: E): Boolean {
        val result = super.add(element)
        mDataChangeObserver.value =
            1
        return result
    }

    override fun add(index: Int, element: E) {
        super.add(index, element)
        mDataChangeObserver.value =
            2
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val result = super.addAll(elements)
        mDataChangeObserver.value =
            3
        return result
    }

    override fun remove(element: E): Boolean {
        // Code 4 is emitted even when the element was absent and remove returned false.
        val result = super.remove(element)
        mDataChangeObserver.value =
            4
        return result
    }

    override fun removeAt(index: Int): E {
        val result = super.removeAt(index)
        mDataChangeObserver.value =
            5
        return result
    }

    override fun clear() {
        super.clear()
        mDataChangeObserver.value =
            -1
    }

    fun getDataChangeObserver(): LiveData<Int> {
        return mDataChangeObserver
    }
}
