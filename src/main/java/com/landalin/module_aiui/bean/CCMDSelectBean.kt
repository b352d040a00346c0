/*
 * A named list type for selectable items, where each override only delegates to ArrayList, so it
 * behaves exactly like a plain list.
 */
package com.landalin.module_aiui.bean

import java.util.ArrayList

class CCMDSelectBean : ArrayList<CCMDSelectBeanItem>() {
    /**
     * Matching uses the data class equals, so an item matches only when both F_BH and F_MC are
     * equal.
     */
    override fun contains(element: CCMDSelectBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CCMDSelectBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CCMDSelectBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CCMDSelectBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CCMDSelectBeanItem {
        return super.removeAt(index)
    }


}
