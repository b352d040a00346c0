/*
 * Base observable model for a business document. Subclasses supply the flow and module ids, an
 * emptiness check and deepCopy. The company, organisation, department and preparer defaults are
 * read from EnvironmentPreference when an instance is built. Setting DJBH notifies observers, and
 * reading STR01_MC rebuilds its label from STR01.
 */
package com.landalin.work.response.base

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.HistoryTaskData
import com.landalin.work.R
import com.landalin.work.response.common.TASKLIST
import com.landalin.work.response.meet.ChargesResponse
import java.math.BigDecimal
import java.util.UUID

abstract class CommonResponse  : BaseObservable() {
  /**
   * Each construction gets a new random UUID unless the field is assigned afterwards.
   */
  var GUID: String = UUID.randomUUID().toString()
  var NODEID: String = "start"
  abstract var FLOW_ID: String
  abstract var PFLOW_ID: String
  abstract var MDL_ID: String
  var showType: Int = 0
  /**
   * Like the other preference-backed defaults below, this is read once at construction, so later
   * preference changes do not reach existing instances.
   */
  var UNITID = EnvironmentPreference.unitID//公司
  var DJBH : String? = ""//业务单号
    set(value) {
      field = value
      // notifyChange on BaseObservable refreshes every bound property, not only DJBH.
      notifyChange()
    }
  var DJZT : String? = "0"//单据状态
  var userName: String = ""
  var showStaus: Boolean = false
  var STR01 = ObservableField<String>("RC")//预算类型
  var STR01_MC: ObservableField<String?> = ObservableField(BaseContext.getApplication().getString(R.string.text_travel_daily))
    get() {
      field.set(labelByYSType())
      return field
    }
  var DJLX: String = ""//单据类型
  var TITLE: String = ""//标题
  var F_TITLE: String = ""
  var F_ISMOBEL: String = ""
  var F_ZDSJ: String = ""
  var F_CHDATE = 0L//日期
  var DATE: String = ""
  var F_CRDATE = 0L//日期
  var JE: String? = null
    get() = field?.ifEmpty { null }?.let { MoneyUtils.formatMoneyNormal(BigDecimal(it).toPlainString()) } ?: ""
  var ZZJG: String = EnvironmentPreference.SA_ZZJG
  var ZZJG_MC: String = EnvironmentPreference.BIZ_ZZJG_MC
  var F_YWBM: String = EnvironmentPreference.YWBM
  var F_YWBM_MC: String = EnvironmentPreference.YWBM_MC
  /**
   * Keeps only the text before the first colon, so "A01:Name" gives "A01". A value without a colon
   * is kept whole.
   */
  var F_BKBH: String = EnvironmentPreference.SA_BKBH.split(":")[0]
  var F_ZDR: String = EnvironmentPreference.userID
  var F_ZDR_MC: String = EnvironmentPreference.userCaption
  var list: ObservableArrayList<ChargesResponse> = ObservableArrayList()
  var SQSY: String? = null //申请事由
  var taskList: TASKLIST?=null
  var mCheckStatusDatas = ObservableArrayList<HistoryTaskData?>()

  abstract fun isEmpty(): Boolean

  abstract fun deepCopy():CommonResponse

  fun labelByYSType():String{
    // A null STR01 returns this literal instead of a string resource. Unknown codes fall through
    // to the daily-project resource.
    val typeCode =  STR01.get()?:return "日常项目"
     return when(typeCode){
       "ZX"-> BaseContext.getApplication().getString(R.string.text_common_special_project)
       "XS"-> BaseContext.getApplication().getString(R.string.text_travel_sale_projects)
       "RC"-> BaseContext.getApplication().getString(R.string.text_common_daily_project)
       "KY"-> BaseContext.getApplication().getString(R.string.text_travel_research_projects)
       else->{BaseContext.getApplication().getString(R.string.text_common_daily_project)}
      }
  }

}
