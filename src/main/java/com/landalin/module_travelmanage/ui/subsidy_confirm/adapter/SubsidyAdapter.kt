/*
 * Keeps an editable list of subsidy rows (SubsidyInfoBean) for one subsidy type and renders each
 * row through data binding, with an OptClickEvent handling taps on the row's fields. Each tap
 * opens a dialog (travel purpose, city, person, a keypad for days or amount, or a standard
 * picker), and every dialog callback writes into the row at mCurrentIndex. So currentPosition must
 * be set to the tapped row before its dialog is used. The cached purpose, city and days, plus the
 * row's organization, feed updateSubsidyStandard, which fetches standards from the server once all
 * required values are present. calculateSubsidyAmount then derives the row amount F_JE from the
 * first standard and the day count.
 */
package com.landalin.module_travelmanage.ui.subsidy_confirm.adapter

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.widget.KeyboardInputDialog
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import com.landalin.commonviews.CitySelectDialog
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.SubsidyInfoBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.constant.TYPE_FOOT_ALLOWANCE
import com.landalin.module_travelmanage.dialog.ApplyBillPersonDialog
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.response.SubsidyStandardResponse
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

import java.math.BigDecimal

/**
 * mSubsidyType is compared with TYPE_FOOT_ALLOWANCE to choose the row title, whether a city is
 * required for the standard request, and which amount formula applies.
 */
class SubsidyAdapter(private val mContext: Context, private val mSubsidyType: String) : RecyclerView.Adapter<SubsidyAdapter.SubsidyViewHolder>() {
    //当前点击位置索引
    private var mCurrentIndex = 0

    /**
     * These three cache the current row's purpose code, city code and day count. They are reloaded
     * by the currentPosition setter and rewritten by updateTravelInfo, and days stays "0" rather
     * than empty so it can be parsed and tested as not set.
     */
    private var mTravelPurpose: String = ""
    private var mCityCode: String = ""
    private var mTravelDays: String = "0"

    //数据的Bean
    val mData = mutableListOf<SubsidyInfoBean>()

    //出差目的选择
    val mItineraryObjectiveDialog = ItineraryObjectiveDialog(mContext, 1)

    //数字输入弹出框
    val mInputDialog = KeyboardInputDialog(mContext) { content, flag ->
        when (flag) {
            // Only a changed value triggers work: the new days are stored on the row (empty
            // becomes "0") and the standard is requested again, which can also recompute the
            // amount.
            INPUT_FLAG_DAYS -> {
                // 天数变化，更新数据，重新调用补助标准接口获取标准
                if (mTravelDays != content) {
                    updateTravelInfo(mTravelPurpose, mCityCode, content)
                    updateSubsidyStandard()
                    notifyItemChanged(mCurrentIndex)
                }
            }
            INPUT_FLAG_AMOUNT -> {
                // An empty entry leaves F_JE unchanged; otherwise the typed text becomes the row
                // amount directly, overriding any computed value.
                if (content.isNotEmpty()) {
                    updateSubsidyMoney(content.toBigDecimal())
                    notifyItemChanged(mCurrentIndex)
                }
            }
        }
    }.setInputType(InputType.TYPE_CLASS_NUMBER) //数字键盘

    //出差目的地选择
    val mCitySelectDialog = CitySelectDialog(mContext)

    val mApplyBillPersonDialog = ApplyBillPersonDialog(mContext)

    val mSimpleListDialog = object : SimpleListDialog(mContext) {
        override fun onCreate(savedInstanceState: Bundle) {
            setTitleText(mContext.getString(R.string.text_choose_subsidy_standard))
            super.onCreate(savedInstanceState)
        }

        override fun getHeightPCT(): Float = 0.8f
        // Left empty because the options come from setupList each time the standard field is
        // tapped.
        override fun loadData() {

        }
    }

    init {
        //出差目的弹出框
        mItineraryObjectiveDialog.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder == null) return
                val itemBean = mItineraryObjectiveDialog.getItemBean(viewHolder.layoutPosition)
                // Both the code and the display name of the chosen purpose are stored on the row,
                // and the code then replaces the cached purpose so the standard request uses it.
                mData[mCurrentIndex].F_CCMD = itemBean.F_BH
                mData[mCurrentIndex].F_CCMDMC = itemBean.F_MC
                notifyItemChanged(mCurrentIndex)
                mItineraryObjectiveDialog.dismiss()

                updateTravelInfo(itemBean.F_BH, mCityCode, mTravelDays)
                updateSubsidyStandard()
            }
        })
        //出差城市选择弹出框
        mCitySelectDialog.setTitleText(mContext.getString(R.string.text_travel_travel_desc5))
        mCitySelectDialog.setOnCitySelectClickListener {
            if(it != null) {
                mCitySelectDialog.dismiss()
                // Stores the city id and name on the row, then caches the id for the standard
                // request, which for food allowance cannot run without it.
                mData[mCurrentIndex].F_CITY = it.id
                mData[mCurrentIndex].F_CITYMC = it.name
                notifyItemChanged(mCurrentIndex)
                mCitySelectDialog.dismiss()

                updateTravelInfo(mTravelPurpose,it.id, mTravelDays)
                updateSubsidyStandard()
            }
        }

        // Single selection, preselected from the shared travel-person cache. Only the first
        // returned person is used, and an empty selection just closes the dialog.
        mApplyBillPersonDialog.setSingleCheck(true)
            .setDefaultValue(InvoiceCacheConstant.mTravelPersonList)
            .setOnPersonSelectCallback(object : ApplyBillPersonDialog.OnPersonSelectCallback{
                override fun onSelectCallback(itemBeans: List<TravelPersonResponse>) {
                    if (itemBeans.isNotEmpty()) {
                        mData[mCurrentIndex].F_ZGMC = itemBeans[0].F_RYXM
                        mData[mCurrentIndex].F_ZGBH = itemBeans[0].F_RYBH
                        mData[mCurrentIndex].F_ZZJG = itemBeans[0].F_ZZJG
                        notifyItemChanged(mCurrentIndex)
                        // The organization F_ZZJG stored just above is one of the required inputs
                        // of updateSubsidyStandard.
                        updateSubsidyStandard()
                    }

                    mApplyBillPersonDialog.dismiss()
                }
            })

        mSimpleListDialog.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener{
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder == null) return
                val position = viewHolder.adapterPosition
                // Option positions match F_BZBZList because the displayed list is built from it in
                // the same order. The chosen value goes to the Double overload, which recomputes
                // the amount only for food allowance.
                val list = mData[mCurrentIndex].F_BZBZList!!
                val bzbz = list[position]
                mData[mCurrentIndex].F_BZBZ = bzbz
                calculateSubsidyAmount(bzbz)
                mSimpleListDialog.dismiss()
            }
        })
    }

    /**
     * 获取设置当前操作的补助项位置
     */
    var currentPosition: Int
        get() = mCurrentIndex
        set(currentIndex){
            // Switching rows reloads the cache from that row, so values from the previous row are
            // not carried into the next request; a missing F_DAYS becomes "0".
            this.mCurrentIndex = currentIndex

            updateTravelInfo(
                mData[mCurrentIndex].F_CCMD ?: "", mData[mCurrentIndex].F_CITY ?: "",
                mData[currentIndex].F_DAYS ?: "")
        }

    fun insertData(subsidyInfoBean: SubsidyInfoBean) {
        mData.add(subsidyInfoBean)
        notifyItemInserted(mData.size -1)
    }

    /**
     * Looks the bean up by equality; a bean not in the list does nothing.
     */
    fun removeData(subsidyInfoBean: SubsidyInfoBean) {
        val index = mData.indexOf(subsidyInfoBean)
        if (index != -1) {
            notifyItemRemoved(index)
            mData.remove(subsidyInfoBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsidyViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_travel_subsidy_info, parent, false
        )
        return SubsidyViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: SubsidyViewHolder, position: Int) {
        val title = mContext.getString(if (TYPE_FOOT_ALLOWANCE == mSubsidyType)
            R.string.text_food_allowance else R.string.text_transportation_subsidy)
        // The visible title numbers rows from 1, e.g. position 0 of a food-allowance list shows
        // the food allowance text followed by "1".
        holder.dataBinding.setVariable(BR.title, "$title${position + 1}")
        holder.dataBinding.setVariable(BR.optClick, OptClickEvent())
        holder.dataBinding.setVariable(BR.subsidyBean, mData[position])
        // Applies the bindings immediately, so the view holds this row's values before it is laid
        // out.
        holder.dataBinding.executePendingBindings()
    }

    /**
     * Also writes the normalized day count back to the current row's F_DAYS, so the row and the
     * cache agree.
     */
    private fun updateTravelInfo(travelPurpose: String, cityCode: String, travelDays: String) {
        mTravelPurpose = travelPurpose
        mCityCode = cityCode
        mTravelDays = if (TextUtils.isEmpty(travelDays)) "0" else travelDays
        mData[mCurrentIndex].F_DAYS = mTravelDays
    }

    /**
     * 以下条件满足才请求补助标准接口：
     * 出差目的、城市（伙食补助）、出差天数、出差人
     */
    private fun updateSubsidyStandard() {
        // Example: purpose set, organization set, days "3" and no city. For food allowance the
        // request is skipped, while the other type proceeds with an empty city.
        if ("0" != mTravelDays && mTravelPurpose.isNotEmpty() && !mData[mCurrentIndex].F_ZZJG.isNullOrEmpty()
            && (mCityCode.isNotEmpty() || mSubsidyType != TYPE_FOOT_ALLOWANCE)) {
            // The loading dialog is closed in finallyCallback, so it is dismissed whether the
            // request succeeds or fails.
            NormalLoadingDialog.show(mContext)
            mContext.httpLaunch({
                val webService = RetrofitClient.mApiService
                val queryParams = JSONObject()
                val params = JSONObject()
                // The body sent is {"params": {unitId, zzjg, ccmd, city, days, bzlx}}, with bzlx
                // carrying the subsidy type.
                params["unitId"] = EnvironmentPreference.getUnitID()
                params["zzjg"] = mData[mCurrentIndex].F_ZZJG
                params["ccmd"] = mTravelPurpose
                params["city"] = mCityCode
                params["days"] = mTravelDays
                params["bzlx"] = mSubsidyType
                queryParams["params"] = params
                val result = webService.getSubsidyStandard(queryParams).getResult()
                result.takeIf { it.isNotEmpty() }?.let { list ->
                    if (list.isNotEmpty()) {
                        // The first standard sets the amount. Afterwards every returned F_BZBZ
                        // value replaces the row's option list shown by the standard picker; a
                        // null F_BZBZList stays null and receives nothing.
                        calculateSubsidyAmount(list[0])
                        mData[mCurrentIndex].F_BZBZList?.clear()
                        list.forEach { standard ->
                            mData[mCurrentIndex].F_BZBZList?.add(standard.F_BZBZ)
                        }
                    }
                }
            }, finallyCallback = {
                NormalLoadingDialog.dismiss()
            })
        }
    }

    /**
     * Copies the standard, the unit name and the deduction onto the row before computing, so these
     * stay even if the computation below throws.
     */
    private fun calculateSubsidyAmount(standardBean: SubsidyStandardResponse) {
        try {
            mData[mCurrentIndex].F_BZBZ = standardBean.F_BZBZ
            mData[mCurrentIndex].F_JLDW = standardBean.F_JLDWMC
            mData[mCurrentIndex].F_KCJE = standardBean.F_KCJE
            // valueOf goes through the double's canonical text, so 100.0 stays exactly 100.0.
            // BigDecimal(mTravelDays) throws on non-numeric days; the exception is only logged and
            // F_JE keeps its old value.
            val standard = BigDecimal.valueOf(standardBean.F_BZBZ)
            val dayCount = BigDecimal(mTravelDays)
            // With standard 100, days 3 and deduction 50: food allowance gives 300, unit code "C"
            // gives 100 − 50 = 50 without using the days, and any other unit gives 300 − 50 = 250.
            val allowance = when {
                TYPE_FOOT_ALLOWANCE == mSubsidyType ->
                    standard.multiply(dayCount)
                "C" == standardBean.F_JLDW          ->
                    standard.subtract(BigDecimal.valueOf(standardBean.F_KCJE))
                else -> standard.multiply(dayCount).subtract(BigDecimal.valueOf(standardBean.F_KCJE))
            }
            updateSubsidyMoney(allowance)
            notifyItemChanged(mCurrentIndex)
        } catch (e: Exception) {
            LogUtils.d("landalin", e.message)
        }
    }

    /**
     * Used when the user picks another standard from the list. For other subsidy types nothing is
     * recalculated, and parse failures are silently ignored.
     */
    private fun calculateSubsidyAmount(bzStandard: Double) {
        try {
            val standard = BigDecimal.valueOf(bzStandard)
            val dayCount = BigDecimal(mTravelDays)
            if (TYPE_FOOT_ALLOWANCE == mSubsidyType) {
                updateSubsidyMoney(standard.multiply(dayCount))
                notifyItemChanged(mCurrentIndex)
            }
        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int = mData.size

    inner class SubsidyViewHolder(var dataBinding: ViewDataBinding)
        : RecyclerView.ViewHolder(dataBinding.root)

    /**
     * A null amount leaves F_JE untouched; otherwise the BigDecimal is stored as a double.
     */
    private fun updateSubsidyMoney(allowance: BigDecimal?) {
        allowance?.let {
            mData[mCurrentIndex].F_JE = it.toDouble()
        }
    }

    /**
     * One instance is bound per row as optClick. Its handlers act on mCurrentIndex, not on the row
     * that created them.
     */
    inner class OptClickEvent {
        fun onItemRemove(subsidyInfoBean: SubsidyInfoBean) {
            removeData(subsidyInfoBean)
        }

        /**
         * 格式化特殊输金额
         */
        private fun formatAmount(text: String): String {
            // A zero value like "0.0" and unparsable text both become "", so the keypad opens
            // empty instead of showing 0; "12.5" is returned as is.
            return try {
                //如果金额为0，则置空
                if (BigDecimal(text).toDouble() == BigDecimal.ZERO.toDouble()) "" else text
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * The tapped field is identified by comparing the given title with string resources, so
         * the layout must pass exactly those texts.
         */
        fun onItemClick(title: String) {
            when {
                mContext.getString(R.string.text_travel_purposes) == title -> {
                    //选择出差目的
                    mItineraryObjectiveDialog.show()
                }
                mContext.getString(R.string.text_traveling_city) == title -> {//选择城市
                    mCitySelectDialog.show()
                }
                mContext.getString(R.string.text_travel_person) == title -> {
                    mApplyBillPersonDialog.show()
                }
                mContext.getString(R.string.text_travel_subsidy_money) == title -> {
                    // Opens the shared keypad. The flag given to showWithFlag tells the callback
                    // whether the entry is an amount or a day count.
                    mInputDialog.setHint(mContext.getString(R.string.text_please_input_amount))
                        .setText(formatAmount(mData[mCurrentIndex].F_JE.toString()))
                        .showWithFlag(INPUT_FLAG_AMOUNT)
                }
                mContext.getString(R.string.text_subsidy_days) == title -> {
                    mInputDialog.setHint(mContext.getString(R.string.text_please_input_days))
                        .setText(formatAmount(mTravelDays))
                        .showWithFlag(INPUT_FLAG_DAYS)
                }
                mContext.getString(R.string.text_travel_subsidy) == title -> {
                    val info = mData[mCurrentIndex]
                    // Each option is shown as the standard value followed by the unit name in
                    // F_JLDW. With no options, nothing opens.
                    if (info.F_BZBZList!= null && info.F_BZBZList!!.isNotEmpty()) {
                        val list = mutableListOf<String>()
                        info.F_BZBZList!!.forEach {
                            list.add("$it${info.F_JLDW}")
                        }
                        mSimpleListDialog.setupList(list)
                        mSimpleListDialog.onlyShow()
                    }
                }
            }
        }
    }
}

/** 输入框标记 天数 */
const val INPUT_FLAG_DAYS = "days"
/** 输入框标记 金额 */
const val INPUT_FLAG_AMOUNT = "amount"
