/*
 * Callback that maps an adapter position to a row view type.
 */
package com.landalin.adapterlib.recyclerview

/**
 * Description: 自定义的代理返还onItemViewType
 */
fun interface ItemViewTypeProxy {
    fun invoke(position: Int): Int
}
