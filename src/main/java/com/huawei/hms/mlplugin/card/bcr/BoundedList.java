package com.huawei.hms.mlplugin.card.bcr;

import java.util.LinkedList;

/**
 * A LinkedList that drops its oldest element when full, so its size never exceeds maxSize.
 */
public class BoundedList<T> extends LinkedList<T> {

    private int maxSize;

    /**
     * <p>参数：max要调整的长度</p>
     *
     * @param maxSize
     */
    public BoundedList(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("size cannot be less than or equal to 0");
        }
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * <p>替换对象：e添加的对象</p>
     *
     * @param e
     * @return {@link boolean} 是否添加成功
     */
    @Override
    public boolean add(T e) {
        if (isFull()) {
            // Removes the head, which is the oldest entry, before appending the new one.
            remove();
        }
        return super.add(e);
    }

    /**
     * <p>判断是否达到了最大值：</p>
     *
     * @return {@link boolean} 判断结果
     */
    public boolean isFull() {
        // Uses >= so the list counts as full when the size reaches the limit, not only beyond it.
        return size() >= getMaxSize();
    }

    /**
     * <p>将指定元素添加到此集合中并返回<code>true</code> 异常返回<code>false</code>:</p>
     *
     * @param e
     * @return {@link boolean}
     */
    @Override
    public boolean offer(T e) {
        if (isFull()) {
            remove();
        }
        return super.offer(e);
    }
}
