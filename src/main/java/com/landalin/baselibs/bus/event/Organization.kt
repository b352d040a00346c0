/*
 * Tree node for a displayed organization hierarchy, holding names and identifiers per level,
 * parent and child links, and observable expanded and selected flags; padding turns level into
 * indentation.
 */
package com.landalin.baselibs.bus.event

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.BaseContext

class Organization(
    var id: String,
    var content: String,
    var level: Int,
    var unitId: String = "",
    var unitName: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var deptId: String = "",
    var deptName: String = "",
    var ZZJG_Token: String = "",
    var SA_CODE: String = "",
    var SA_QYSLFY: String = "1",
    var SA_BKBH: String = "",
    var SA_ZJDW: String = "",
    var SA_QYXT: String = "",
) {
    /**
     * Lateinit, so reading it on a node never given a parent throws.
     */
    lateinit var parentNode: Organization
    val childList: MutableList<Organization> = ArrayList()
    var isExpanded: MutableLiveData<Boolean> = MutableLiveData(true)
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    fun isLeaf(): Boolean {
        return childList.size == 0
    }

    fun padding(): Int {
        // Example: level 3 at density 2 gives 2*40+0.5 = 80.5, truncated to 80 px, while level 1
        // gives 0.
        return ((level - 1) * levelPadding + 0.5f).toInt()
    }

    companion object {
        /**
         * 20 dp in pixels, computed once on first use, so BaseContext.application must already be
         * set by then.
         */
        val levelPadding: Float =  BaseContext.application.resources.displayMetrics.run { this.density * 20f }
    }
}
