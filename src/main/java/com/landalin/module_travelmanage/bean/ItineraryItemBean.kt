/*
 * Models one itinerary entry: its project, its change and payment flags, a list of route legs and
 * a list of travellers. Setting projectId, listCity or personList posts status 1, 2 or 3 from
 * ItineraryItemConstance into a private MutableLiveData. Observers read that LiveData through
 * getItineraryItemStatus to learn which part changed. Setting projectCategory also fills
 * projectCategoryName through YSXMUtils. clone turns an existing entry into a new draft by
 * resetting its identifying and change fields and cloning each leg and traveller into fresh lists.
 */
package com.landalin.module_travelmanage.bean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.collections.ObserverList
import com.landalin.basecode.collections.observerListOf
import com.landalin.billcommon.utils.YSXMUtils
import com.landalin.module_travelmanage.bean.ItineraryItemConstance.LIST_CITY_STATUS
import com.landalin.module_travelmanage.bean.ItineraryItemConstance.LIST_PERSON_STATUS
import com.landalin.module_travelmanage.bean.ItineraryItemConstance.PROJECT_ID_STATUS

//行程信息列表像项的实体
class ItineraryItemBean : Cloneable {
    var titleName: String? = null //标题名称
    var flbh: String? = null //分类编号
    var bgsy: String? = null //变更事由
    var sfcb: String? = null //是否超标
    var isZsfcb: Boolean = false //是否集团超标

    var isNeedShowZSFCB: Boolean = true //判断是否需要显示是否集团超标单选框
    var sfxcbg: String = "0" //是否行程变更
    var sfbbg: String = "0" //是否版本变更
    var sfbg: String = "0" //是否变更
    var isNewCreate: Boolean = true //是否新建的一个对象
    var sfzf: String = "0" //用于判断是否支付

    //公用的member函数
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ItineraryItemBean {
        // Shallow copy first, so fields not reset below, such as titleName, sfcb, isZsfcb and the
        // project fields, keep the source's values.
        val newClone = super.clone() as ItineraryItemBean
        newClone.isNewCreate = true
        newClone.flbh = null
        newClone.bgsy = null
        newClone.sfbg = "0"
        newClone.sfxcbg = "0"
        newClone.sfbbg = "0"
        newClone.sfzf = "0"
        // The list is rebuilt so that the clone's legs are separate objects; a null list stays
        // null in the copy.
        listCity?.apply {
            newClone.listCity = observerListOf()
            forEach {
                newClone.listCity!!.add(it.clone())
            }
        }
        personList?.apply {
            newClone.personList = observerListOf()
            forEach {
                newClone.personList!!.add(it.clone())
            }
        }
        return newClone
    }

    //region 项目id的成员变量
    private val mItineraryItemChangeObserver = MutableLiveData<Int>()
    var projectId: String? = null
        set(value) {
            field = value
            // Posts through LiveData.setValue, so this setter and the list setters must run on the
            // main thread.
            mItineraryItemChangeObserver.value = PROJECT_ID_STATUS
        }

    var projectName: String? = null //项目名称
    var projectCategory: String? = null //项目类型编号
        set(value) {
            field = value
            // Keeps the display name in step with the code; assigning projectCategoryName directly
            // skips this lookup.
            projectCategoryName = YSXMUtils.getProjectCategoryName(value)
        }
    var projectCategoryName: String? = null //项目类型中文字样


    fun getItineraryItemStatus(): LiveData<Int> {
        return mItineraryItemChangeObserver
    }
    //endregion


    //region 行程列表信息的成员变量
    var listCity: ObserverList<ItineraryListItemBean>? = null
        set(value) {
            field = value
            // Only replacing the list posts this status; adding to or removing from the existing
            // list does not go through this setter.
            mItineraryItemChangeObserver.value = LIST_CITY_STATUS
        }
    //endregion


    //region 出差人员信息成员变量
    var personList: ObserverList<ItineraryPersonItemBean>? = null
        set(value) {
            field = value
            mItineraryItemChangeObserver.value = LIST_PERSON_STATUS
        }
    //endregion
}
