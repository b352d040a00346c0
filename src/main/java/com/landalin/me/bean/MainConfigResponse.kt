/*
 * Describes one node of the main menu configuration as a tree, with sub-nodes in child, and turns
 * a bottom-navigation route held in androidshow into a localized tab label.
 */
package com.landalin.me.bean

import com.landalin.basecode.BaseContext
import com.landalin.me.R

class MainConfigResponse {
    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before being
     * assigned.
     */
    lateinit var bh: String
    lateinit var caption: String
    lateinit var viewType: String
    lateinit var menuIcon: String
    lateinit var selectedMenuIcon: String
    lateinit var child: List<MainConfigResponse>
    var isNotRead: Boolean = false
    lateinit var gnbh: String
    lateinit var pbh: String

    // 0 : 固定功能块,无子节点,android关联activity ,android权限activity
    // 、1:功能,android关联fragment
    // 、2:分组(activity) ,此类别为android的activity分组
    // (只有fragment的才是功能)
    // 、3:流程(有子节点和子自动节点),android关联activity
    // 、4:单据,android关联activity
    // 、5:单据分组,android关联fragment
    // 、6:底部导航栏,底部导航栏区域,android关联fragment
    lateinit var menuType : String

    lateinit var js: String

    /**
     * 显示与否字段
     */
    lateinit var show: String
    lateinit var navigationBarHidden: String
    lateinit var mx: String
    lateinit var androidshow : String

    /**
     * Matches androidshow against five fixed routes and returns the matching string resource; any
     * other value falls back to caption, so "/main/fragment/mine" gives main_mine while
     * "/main/fragment/other" returns caption unchanged.
     */
    fun getMainNavigationText():String{
        val application = BaseContext.getApplication()
        return when(androidshow){
            "/main/fragment/home" -> application.getString(R.string.main_home)
            "/main/fragment/task" -> application.getString(R.string.text_task_wait_bill)
            "/main/fragment/message" -> application.getString(R.string.text_main_message)
            "/main/fragment/mine" -> application.getString(R.string.main_mine)
            "/main/fragment/collaborative" -> application.getString(R.string.text_task_synergy)
            else -> caption
        }


    }
}
