/*
 * Flattens the repository's mine entry into a list of its children for MineFragment to pass on.
 */
package com.landalin.fsmobile.ui.main.minefragment

import com.landalin.basecode.base.BaseViewModel
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.fsmobile.R

class MineViewModel(private val mRepository: MineRepository) : BaseViewModel() {
    // 顶部标题
    val titleName: String = getString(R.string.main_mine)

    /**
     * Gives an empty list, never null, when the repository finds no mine entry.
     */
    fun getMineData(): MutableList<MainConfigResponse> {
        val mineConfigBean = mRepository.loadMineData()
        val mineDataList = mutableListOf<MainConfigResponse>()
        mineConfigBean?.let {
            mineDataList.addAll(it.child)
        }
        return mineDataList
    }

}
