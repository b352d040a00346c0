/*
 * Data-binding adapters for one row of an itinerary list. Each adapter writes a field of
 * ItineraryListItemBean into a view and subscribes to clicks throttled to 500 ms. A click opens a
 * city picker, transport picker or calendar, writes the choice back into the bean, reports it
 * through TravelListOptCallback and rebinds the view to refresh it. Every row shares one lazily
 * built dialog holder. The holder registers an observer on the hosting AppCompatActivity's
 * lifecycle and drops every dialog reference on ON_DESTROY. Swapping cities runs a rotation and a
 * view animation, then exchanges the bean's start and end cities and rebinds both city texts.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.activity
import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import com.landalin.billcommon.utils.VehicleUtils
import com.landalin.commonviews.CalendarDialog
import com.landalin.commonviews.CitySelectDialog
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.commonviews.utils.SystemUtils
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryListItemBean
import com.landalin.module_travelmanage.ui.expense_apply.TravelListOptCallback
import com.landalin.module_travelmanage.utils.ViewChangeAnimationHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * As an object, its dialog holder is shared by every bound view in every row, and only the
 * ON_DESTROY observer clears it.
 */
@SuppressLint("StaticFieldLeak")
object TravelListViewAdapters {

    //弹出框实例，与组件生命周期绑定
    private val mDialog by lazy { Dialog() }

    /**
     * 设置出发及目的地城市名称
     */
    @JvmStatic
    @BindingAdapter("bindCityName", "position", "bindOptCallback")
    fun TextView.bindCityName(
        itemBean: ItineraryListItemBean?,
        position: Int,
        optCallback: TravelListOptCallback
    ) {
        // currentCity stays null and both tips stay empty when the view id matches neither address
        // view, so the text is blank and the dialog opens with an empty title and hint.
        var currentCity: CityItemBean? = null
        var selectCityTitleTips = "" //弹出框标题
        var selectCitySearchTips = "" //弹出框输入框文案
        this.checkCityId({
            selectCityTitleTips = this.context.getString(R.string.text_travel_select_departure_city_hint)
            selectCitySearchTips =
                this.context.getString(R.string.text_travel_search_destination_city2)
            currentCity = itemBean?.startCity
        }, {
            selectCityTitleTips =
                this.context.getString(R.string.text_travel_select_your_destination_city_hint)
            selectCitySearchTips =
                this.context.getString(R.string.text_travel_search_destination_city)
            currentCity = itemBean?.endCity
        })

        // A missing city or null bean shows an empty text.
        text = currentCity?.name ?: ""
        // throttleFirst lets only the first click of each 500 ms window through, so a double tap
        // opens one dialog.
        RxView.clicks(this)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {  //点击了城市选择器
                // A fresh picker is built on each click unless one is already showing; assigning
                // it through the holder's setter registers the lifecycle observer.
                if (mDialog.mCitySelectDialog?.isShowing != true) {
                    mDialog.mCitySelectDialog = CitySelectDialog(this.context)
                    mDialog.mCitySelectDialog?.apply {
                        setOnCitySelectClickListener(object : CitySelectDialog.OnCitySelectClickListener {
                            override fun onCityClick(bean: CityItemBean) {
                                var isStart = false
                                // The view id decides again which bean field gets the picked city,
                                // and isStart tells the callback which end changed.
                                this@bindCityName.checkCityId({
                                    itemBean?.startCity = bean
                                    isStart = true
                                }, {
                                    itemBean?.endCity = bean
                                    isStart = false
                                })
                                this@bindCityName.text = bean.name
                                optCallback.onCitySelect(position, bean, isStart)
                            }
                        })
                        setTitleText(selectCityTitleTips) //标题
                        setSearchHintText(selectCitySearchTips) //搜索框title
                        show()
                    }
                }
            }
    }

    /**
     * Dispatches on the view's id: the start-address view runs the first block, the end-address
     * view the second, and any other id runs neither.
     */
    private fun View.checkCityId(startCityBlock: () -> Unit, endCityBlock: () -> Unit) {
        when (this.id) {
            R.id.tv_start_address -> {
                startCityBlock.invoke()
            }
            R.id.tv_end_address -> {
                endCityBlock.invoke()
            }
        }
    }

    /**
     * 设置出行交通信息 bindTransportSelect
     */
    @JvmStatic
    @BindingAdapter("bindTransportSelect", "cityChangeIconView", "citySwitchView", "position", "bindOptCallback")
    fun TextView.bindTransportSelect(
        itemBean: ItineraryListItemBean?,cityChangeIconView: ImageView, citySwitchView: ImageView,
        position: Int, optCallback: TravelListOptCallback)
    {
        val vehicleName = itemBean?.vehicleName
        val isExistTrans: Boolean //是否存在交通
        // TextUtils.isEmpty counts both null and "" as no transport chosen.
        if (TextUtils.isEmpty(vehicleName)) {
            this.setCompoundDrawables(null, null, null, null) //清除Drawable设置
            this.text = ""
            isExistTrans = false
        } else {
            // The vehicle icon is drawn 18dp square at the text's left, with 5dp padding; when the
            // drawable lookup returns null, the old drawables stay.
            val iconSize = SystemUtils.getDp2Px(this.context, 18f) //图标大小
            ContextCompat.getDrawable(this.context, VehicleUtils.getVehiclePathIconByBH(itemBean?.vehicleId))?.let {
                it.setBounds(0, 0, iconSize, iconSize)
                this.compoundDrawablePadding = SystemUtils.getDp2Px(this.context, 5f)
                this.setCompoundDrawables(it, null, null, null) //设置Drawable
            }
            this.text = vehicleName
            isExistTrans = true
        }

        // This enabled state of the switch button is what lets bindCitySwitch's click through;
        // with no transport it is greyed and disabled.
        if (isExistTrans) {
            //设置城市切换图标(切换按钮随交通方式图标改变)
            cityChangeIconView.setImageResource(VehicleUtils.getVehicleCityChangeIconByBH(itemBean?.vehicleId))
            //更新城市切换按钮图标
            citySwitchView.setImageResource(R.drawable.ic_vector_city_switch)
            citySwitchView.isEnabled = true
        } else { //没有交通信息
            //设置城市切换交通方式图标的默认图标
            cityChangeIconView.setImageResource(R.drawable.ic_vector_travel_transport_default)
            //置灰转换按钮
            citySwitchView.setImageResource(R.drawable.ic_vector_city_switch_unselect)
            citySwitchView.isEnabled = false
        }

        RxView.clicks(this)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // 点击选择交通方式
                if(mDialog.mTransportSelectDialog == null || mDialog.mTransportSelectDialog?.context?.activity != this.context.activity) {
                    mDialog.mTransportSelectDialog = ItineraryObjectiveDialog(this.context,2)
                }
                if (mDialog.mTransportSelectDialog?.isShowing != true) {
                    mDialog.mTransportSelectDialog?.apply {
                        // 弹窗item点击
                        setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
                            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                                // A null holder ignores the click and leaves the dialog open.
                                viewHolder?:return
                                dismiss()

                                // 获取选中的交通方式
                                val businessVehicleItem = this@apply.getItemBean(viewHolder.adapterPosition)
                                val f_BH = businessVehicleItem.F_BH

                                itemBean?.vehicleId = f_BH
                                itemBean?.vehicleName = businessVehicleItem.F_MC
                                optCallback.onTransportSelect(position, f_BH)

                                // Rebinding this same view refreshes its text, its icon and both
                                // city-switch icons for the new vehicle.
                                this@bindTransportSelect.bindTransportSelect(itemBean,cityChangeIconView, citySwitchView, position, optCallback)
                            }
                        })
                        show()
                    }
                }
            }
    }

    /**
     * 设置城市的切换
     */
    @JvmStatic
    @BindingAdapter("bindCitySwitch", "citySwitchView", "startCityView", "endCityView", "position", "bindOptCallback")
    fun LinearLayout.bindCitySwitch(
        itemBean: ItineraryListItemBean?,
        citySwitchView: ImageView,
        startCityView: TextView,
        endCityView: TextView,
        position: Int,
        optCallback: TravelListOptCallback
    ) {
        // The click is taken from citySwitchView, not from the LinearLayout the attribute is set
        // on.
        RxView.clicks(citySwitchView)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // 存在交通、允许编辑且isChange为false时，才可以切换
                if (!TextUtils.isEmpty(itemBean?.vehicleName)) {
                    if(itemBean == null || !itemBean.isCanEdit){
                        return@subscribe
                    }
                    if(itemBean.isChange){
                        return@subscribe
                    }
                }else{
                    return@subscribe
                }
                //按钮旋转动画
                ValueAnimator.ofInt(0, 180).apply {
                    duration = 500
                    addUpdateListener {
                        citySwitchView.rotation = it.animatedValue as Int * 1F
                    }
                    start()
                }
                //城市切换逻辑
                ViewChangeAnimationHelper.create(startCityView, endCityView).apply {
                    // Clicks are ignored while an earlier swap animation is still running.
                    if (!isAnimatorsRunning()) {
                        start {
                            citySwitchView.requestLayout()
                            // Example: start A and end B become start B and end A, and the
                            // callback gets A with isStart false. Only the new end is reported,
                            // and nothing is reported when the old start was null.
                            val startCity = itemBean.startCity
                            val endCity = itemBean.endCity
                            itemBean.startCity = endCity
                            itemBean.endCity = startCity

                            if(startCity != null){
                                optCallback.onCitySelect(position, startCity, false)
                            }
                            // Rebinding both texts reads the swapped bean fields back into the
                            // views.
                            startCityView.bindCityName(itemBean, position, optCallback)
                            endCityView.bindCityName(itemBean, position, optCallback)
                        }
                    }
                }
            }
    }

    /**
     * 设置出发日期选择 bindDepartureSelect
     */
    @JvmStatic
    @BindingAdapter("bindDepartureSelect", "position", "bindOptCallback")
    fun TextView.bindDepartureSelect(
        itemBean: ItineraryListItemBean?,
        position: Int,
        optCallback: TravelListOptCallback
    ) {
        val date = itemBean?.date
        // A null or empty date is shown as an empty text.
        this.text = if (date.isNullOrEmpty()) "" else date

        RxView.clicks(this)
            .throttleFirst(500L, TimeUnit.MILLISECONDS) //防止快速点击
            .subscribe {//点击了出发日期
                // The calendar follows the same reuse rule as the transport dialog; it is set to
                // single-date selection with setNeedBefore(true).
                if (mDialog.mCalendarDialog == null || mDialog.mCalendarDialog?.context?.activity != this.context.activity) {
                    mDialog.mCalendarDialog = CalendarDialog(this.context).apply {
                        setRangeSelect(false)
                        setNeedBefore(true)
                    }
                }
                if (!mDialog.mCalendarDialog!!.isShowing) {
                    //设置默认时间
                    val dateTime = itemBean?.dateTime
                    // The bean's dateTime millis preselect the calendar; a null dateTime passes no
                    // default.
                    mDialog.mCalendarDialog!!.setDefaultDate(if (dateTime == null) null else Calendar.getInstance().apply {
                        timeInMillis = dateTime
                    })
                    //选择日期回调
                    mDialog.mCalendarDialog!!.setDateSelectCallback(object :
                        CalendarDialog.DataSingleSelectCallback() {
                        override fun onDataSingleSelect(
                            dialog: CalendarDialog,
                            dataSelect: Calendar?
                        ) {
                            // A null selection is passed on as 0L. The bean's dateTime is updated
                            // and the text rebound only when onDepartureDateSelect returns true,
                            // while onDateSelectOver fires in both cases.
                            dataSelect?.timeInMillis.run {
                                if (optCallback.onDepartureDateSelect(position, this ?: 0L)) {
                                    itemBean?.dateTime = this ?: 0L
                                    // The text comes from itemBean.date, not dateTime, so the
                                    // shown date changes only if the bean's date follows the new
                                    // millis.
                                    bindDepartureSelect(itemBean, position, optCallback)
                                }
                                optCallback.onDateSelectOver(position)
                            }
                        }
                    })
                    mDialog.mCalendarDialog!!.show()
                }
            }
    }

    /**
     * 设置删除点击 bindRemove
     */
    @JvmStatic
    @BindingAdapter("bindRemove", "bindOptCallback")
    fun View.bindRemove(
        position: Int,
        optCallback: TravelListOptCallback
    ) {
        RxView.clicks(this)
            .throttleFirst(500L, TimeUnit.MILLISECONDS) //防止快速点击
            .subscribe {
                // position is the value captured at bind time and is not re-read at click time.
                optCallback.onClickRemove(position)
            }
    }

    /**
     * 内部类持有弹出实例
     */
    private class Dialog {

        /**
         * Assigning a non-null dialog with a context ties the holder to that context's activity
         * lifecycle; assigning null skips registration.
         */
        var mCalendarDialog: CalendarDialog? = null
            set(value) {
                field = value
                field?.apply {
                    context?.let {
                        bindLifecycle(it)
                    }
                }
            }

        var mCitySelectDialog: CitySelectDialog? = null
            set(value) {
                field = value
                field?.apply {
                    context?.let {
                        bindLifecycle(it)
                    }
                }
            }

        // 交通方式选弹窗
        var mTransportSelectDialog: ItineraryObjectiveDialog? = null
            set(value) {
                field = value
                field?.apply {
                    context?.let {
                        bindLifecycle(it)
                    }
                }
            }

        /**
         * Holds the one observer this holder registers, which getObserver creates on demand.
         */
        var mObserver: LifecycleObserver? = null

        /**
         * 绑定组件生命周期
         */
        private fun bindLifecycle(context: Context) {
            // Throws unless the context resolves to an Activity; an Activity that is not an
            // AppCompatActivity passes this check but gets no observer.
            if (context.activity !is Activity) {
                throw RuntimeException("Context只可使用Activity相关的！")
            }
            //绑定生命周期
            (context.activity as? AppCompatActivity)?.apply {
                lifecycle.apply {
                    // Removing before adding keeps one registration of the shared observer, even
                    // when several dialogs are assigned in the same activity.
                    removeObserver(getObserver())
                    addObserver(getObserver())
                }
            }
        }

        /**
         * Built lazily and reused until gc sets it back to null.
         */
        private fun getObserver(): LifecycleObserver {
            if (mObserver == null) {
                mObserver = LifecycleDisposable()
            }
            return mObserver!!
        }

        inner class LifecycleDisposable : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                gc()
            }
        }

        /**
         * These null assignments go through the setters, whose field?.apply skips bindLifecycle
         * for null, so clearing registers nothing.
         */
        private fun gc() {
            mCalendarDialog = null
            mTransportSelectDialog = null
            mCitySelectDialog = null
            mObserver = null
        }

    }
}
