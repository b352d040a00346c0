package com.landalin.taskdispose.ui.makebill.fragment

import com.landalin.taskdispose.ui.basebill.BillActivityViewModel

/**
 * 代拟页签：筛选按钮的图标、颜色和点击，同单据列表页
 */
class MakeBillTabLViewModel : BillActivityViewModel()
