package com.landalin.module_travelmanage.ui.travel_reimburse_list

import com.landalin.basecode.base.BaseViewModel

/**
 * 历史报销单据页（/travel/activity/TravelReimburseActivity）的 ViewModel，布局 activity_travel_reimburse 只绑定它本身
 */
class TravelReimburseViewModel : BaseViewModel()
