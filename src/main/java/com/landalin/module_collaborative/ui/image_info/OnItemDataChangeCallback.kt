package com.landalin.module_collaborative.ui.image_info

/**
 * 子项数据变更回调接口
 */
interface OnItemDataChangeCallback {

  /**
   * 子项数据变更
   */
  fun onItemDataChange()
  
}
