/*
 * LRU cache mapping a class to its canonical name, computed on first lookup.
 */
package com.bralanor.tracker.utils;

import android.util.LruCache;

/**
 * Class名称缓存器
 */
public class ClassNameCache extends LruCache<Class<?>, String> {

    public ClassNameCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected String create(Class<?> clazz) {
        return clazz.getCanonicalName();
    }
}
