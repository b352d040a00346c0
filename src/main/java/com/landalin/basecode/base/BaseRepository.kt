/*
 * Base repository; onCleared, required by IRepository, does nothing.
 */
package com.landalin.basecode.base

/**
 * 作为一个Model层顶级父类，通用的Model逻辑可以在这里实现
 */
open class BaseRepository : IRepository{
    override fun onCleared() {

    }
}
