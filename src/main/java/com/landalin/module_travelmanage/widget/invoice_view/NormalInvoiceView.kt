/*
 * Shows one expense invoice for confirmation and lets the user edit its travel details, writing
 * each edit straight back into the FInvoiceBean given to setData. The constructors inflate the
 * layout and build the calendar, city, invoice-type, keyboard-input and traveller-list components
 * once. setData then fills the fields for a bean, picks which rows show from its business type and
 * F_FPTYPE, and attaches throttled click handlers that open those dialogs. Dialog callbacks read
 * the shared clickView, isStartCity and isStartTime values to decide which label and which bean
 * field to update, so these must be set before a dialog is shown. A change of invoice type is not
 * applied here but posted on EventBus as a ModifyInvoiceTypeBean.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.landalin.basecode.binding.view.ViewAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.basecode.widget.KeyboardInputDialog
import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import com.landalin.commonviews.CalendarDialog
import com.landalin.commonviews.CitySelectDialog
import com.landalin.commonviews.adapter.BaseRecyclerAdapter
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ModifyInvoiceTypeBean
import com.landalin.module_travelmanage.bind_adapters.TravelPersonHolder
import com.landalin.module_travelmanage.bind_adapters.travelPersonAdapter
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.databinding.ItemNormalInvoiceConfirmBinding
import com.landalin.module_travelmanage.dialog.ApplyBillPersonDialog
import com.landalin.module_travelmanage.dialog.InvoiceTypeModifyDialog
import com.landalin.module_travelmanage.http.response.TravelPersonResponse
import com.landalin.module_travelmanage.utils.FInvoiceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * A LinearLayout whose only content is the inflated item_normal_invoice_confirm layout, attached
 * as its child in init.
 */
class NormalInvoiceView : LinearLayout {

    /**
     * Every label and row that setData touches is reached through this binding, so it must exist
     * before setData runs.
     */
    lateinit var mBinding: ItemNormalInvoiceConfirmBinding

    /**
     * Dialogs are lateinit and created once in init; setData reuses them for every bean rather
     * than rebuilding them.
     */
    lateinit var mModifyDialog: InvoiceTypeModifyDialog
    lateinit var calendarRangeDialog: CalendarDialog
    lateinit var citySelectDialog: CitySelectDialog
    lateinit var mInputDialog: KeyboardInputDialog

    /**
     * Label that the last city or date dialog was opened for. The city and single-date callbacks
     * write the picked text into it. While it is null, the safe cast skips the label update, but
     * the bean is still written.
     */
    internal var clickView: View? = null

    /**
     * Passed to setCityNameCode by the city dialog callback to choose the start or end slot; this
     * class only reads it, so it stays true unless code outside this class changes it.
     */
    internal var isStartCity = true
    /**
     * True when the start-date label opened the calendar and false for the end-date label; it
     * chooses both the order check and the bean time field in onDataSingleSelect.
     */
    internal var isStartTime = true

    /**
     * Null until setData runs, and it may stay null because setData accepts null. Every setter and
     * callback writes into this same instance.
     */
    private var mFInvoiceBean: FInvoiceBean? = null

    /**
     * Rebuilt on each setData call, because its single-check mode and default list depend on the
     * current bean.
     */
    private lateinit var mApplyPersonDialog: ApplyBillPersonDialog
    /**
     * Travellers for the current bean. setData clears and refills it, the person dialog replaces
     * it wholesale, and updatePerson serialises it back into the bean.
     */
    private val mItemPersonBeans = mutableListOf<TravelPersonResponse>()
    private lateinit var mTravelPersonAdapter: BaseRecyclerAdapter<TravelPersonResponse, TravelPersonHolder>
    private val pleaseInput = context.getString(R.string.text_please_input)
    /**
     * Reset to false at the start of each setData and set true only for business type "000601"; it
     * later decides whether a default city is applied.
     */
    var isHotelBill = false

    /**
     * All three constructors call init, so every creation path builds the dialogs and the adapter
     * before setData can be used.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * The person dialog is not built here because it needs the bean, so setData creates it. The
     * adapter's add callback shows mApplyPersonDialog, which therefore must not fire before
     * setData has run once.
     */
    fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_normal_invoice_confirm,
            this,
            true
        )
        initCalendarDialog()
        initCitySelectDialog()
        initInvoiceModifyDialog()
        initInputDialog()
        initTravelPersonRecyclerView()
    }

    /**
     * 选择申请人
     */
    private fun initChoosePersonDialog() {
        // Single-check mode is on when isPlantTrain holds for the bean. On selection the whole
        // list is replaced, shown again, and then written back into the bean by updatePerson.
        mApplyPersonDialog = ApplyBillPersonDialog(context)
            .setDefaultValue(InvoiceCacheConstant.mTravelPersonList)
            .setSingleCheck(FInvoiceUtils.isPlantTrain(mFInvoiceBean))
            .setOnPersonSelectCallback {
                mItemPersonBeans.clear()
                mItemPersonBeans.addAll(it)
                mTravelPersonAdapter.setupData(mItemPersonBeans)
                updatePerson()
            }
    }

    private fun initInputDialog() {
        // One keyboard dialog serves five fields. The flag it reports picks which bean setter and
        // which label receive the text, and unknown flags are ignored.
        mInputDialog = KeyboardInputDialog(context) { text, flag ->
            when (flag) {
                FLAG_START_POINT -> {
                    // Typed-in cities are stored with an empty code, unlike picks from the city
                    // dialog, which carry the city id.
                    FInvoiceUtils.setCityNameCode(mFInvoiceBean, text, "", true)
                    onUpdateText(text, mBinding.txtStartPoint)
                }
                FLAG_END_POINT -> {
                    FInvoiceUtils.setCityNameCode(mFInvoiceBean, text, "", false)
                    onUpdateText(text, mBinding.txtEndPoint)
                }
                FLAG_REIMBURSE_AMOUNT -> {
                    // The bean gets the money-formatted string, while the label shows the text
                    // exactly as typed.
                    FInvoiceUtils.setBXAmount(mFInvoiceBean, MoneyUtils.formatMoney(text))
                    onUpdateText(text, mBinding.editAmount)
                }
                FLAG_NOTE -> {
                    FInvoiceUtils.setRemarks(mFInvoiceBean, text)
                    onUpdateText(text, mBinding.editNote)
                }
                FLAG_DAYS_NUMBER -> {
                    FInvoiceUtils.setDaysNumber(mFInvoiceBean, text)
                    onUpdateText(text, mBinding.txtDays)
                }
            }
        }
    }

    /**
     * 初始化人员recycler view
     */
    private fun initTravelPersonRecyclerView() {
        // The first callback removes a traveller and rewrites the bean. The second opens the
        // person dialog preselected with the F_RYBH codes of the current travellers.
        mTravelPersonAdapter = travelPersonAdapter({
            mTravelPersonAdapter.removeItem(it)
            updatePerson()
        }, {
            mApplyPersonDialog.show()
            mApplyPersonDialog.setDefaultSelect(mItemPersonBeans.map { innerIt -> innerIt.F_RYBH } as MutableList<String>)
        })
        // FlexboxLayoutManager lets the traveller items flow onto further lines as the list grows.
        mBinding.personRecyclerView.layoutManager = FlexboxLayoutManager(context)
        mBinding.personRecyclerView.adapter = mTravelPersonAdapter
    }

    /**
     * 初始化修改单据类型的对话框
     */
    private fun initInvoiceModifyDialog() {
        // Before posting, the callback copies F_FPDM, F_FPHM, F_JSHJ and F_KPRQ, along with the
        // current traveller, reimbursement amount and start city, into the bean's F_EXT_ fields.
        // When ywlx is "000680", the traveller F_EXT_ fields are set to empty strings instead.
        mModifyDialog = InvoiceTypeModifyDialog(context).apply {
            addOnInvoiceTypeCallBack { ywlx, type, sftz ->
                mFInvoiceBean?.apply {
                    F_EXT_FPDM = F_FPDM
                    F_EXT_FPHM = F_FPHM
                    F_EXT_PMJE = F_JSHJ
                    F_EXT_CXR = if ("000680" == ywlx) "" else FInvoiceUtils.getPersonCode(mFInvoiceBean)
                    F_EXT_CXR_MC = if ("000680" == ywlx) "" else FInvoiceUtils.getPersonName(mFInvoiceBean)
                    F_EXT_BXJE = FInvoiceUtils.getBXAmount(mFInvoiceBean).toString()
                    F_EXT_CITY = FInvoiceUtils.getCityNameCode(mFInvoiceBean, true)
                    F_EXT_CITY_MC = FInvoiceUtils.getCityName(mFInvoiceBean, true)
                    F_EXT_KPRQ = mFInvoiceBean?.F_KPRQ
                }
                // The argument order is the bean, type, ywlx, the current business type, then sftz; ywlx
                // is the type compared against "000680" above.
                val mTypeBean = ModifyInvoiceTypeBean(
                    mFInvoiceBean, type, ywlx,
                    FInvoiceUtils.getF_YWLX(mFInvoiceBean),
                    sftz
                )
                // Nothing on this view changes here; the switch takes effect only through
                // whichever EventBus subscriber handles ModifyInvoiceTypeBean.
                EventBus.getDefault().post(mTypeBean)
            }
        }
    }

    private fun initCitySelectDialog() {
        citySelectDialog = CitySelectDialog(context)
        // The dialog is dismissed first, and a null selection then changes nothing. A picked city
        // goes into clickView in the filled colour, and its id and name go into the start or end
        // slot chosen by isStartCity.
        citySelectDialog.setOnCitySelectClickListener { data ->
            citySelectDialog.dismiss()
            data?.apply {
                (clickView as TextView?)?.text = name
                (clickView as TextView?)?.setTextColor(Color.parseColor("#333333"))
                FInvoiceUtils.setCityNameCode(mFInvoiceBean, id, name, isStartCity)
            }
        }
    }

    /**
     * Both default dates are today, taken from two separate Calendar instances.
     */
    private fun initCalendarDialog() {
        calendarRangeDialog = CalendarDialog(context)
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        calendarRangeDialog.setDefaultDate(startCal, endCal)
            .setNeedBefore(true)
            .setDateSelectCallback(object : CalendarDialog.DateSelectCallback {
                override fun onDataSingleSelect(mDialog: CalendarDialog, selectCal: Calendar) {
                    val selectDate = selectCal.timeInMillis
                    val dateStr = TimeUtils.dateToFormat("yyyy-MM-dd", selectDate)
                    // The order check runs only while the end-date label is visible, that is, for
                    // type "000680", because setData hides it for all other types apart from
                    // "000601", which hides the whole time row. "0000-00-00" is the placeholder
                    // setData shows for a missing date, so a missing opposite date skips the
                    // check.
                    if (mBinding.txtEndTime.visibility == View.VISIBLE) {
                        // Example: picking a start one day after the shown end date makes
                        // compareDate return true, so the error is shown and neither the label nor
                        // the bean changes.
                        if (isStartTime && if ("0000-00-00" != mBinding.txtEndTime.text.toString()) compareDate(
                                dateStr,
                                mBinding.txtEndTime.text.toString()
                            ) else false
                        ) {
                            ToastyUtils.showError(context.getString(R.string.tips_invoice_confirm_01))
                            return
                        }
                        // This mirrors the start check: an end date earlier than the shown start
                        // date is rejected before anything is written.
                        if (!isStartTime && if ("0000-00-00" != mBinding.txtStartTime.text.toString()) compareDate(
                                mBinding.txtStartTime.text.toString(),
                                dateStr
                            ) else false
                        ) {
                            ToastyUtils.showError(context.getString(R.string.tips_invoice_confirm_02))
                            return
                        }
                    }
                    (clickView as TextView?)?.text = dateStr
                    FInvoiceUtils.setTimeCode(mFInvoiceBean, dateStr, isStartTime)
                }

                // A range pick only updates the two labels. Unlike a single pick, it runs no order
                // check and writes nothing into the bean.
                override fun onDateRangeSelect(
                    mDialog: CalendarDialog,
                    startCal: Calendar,
                    endCal: Calendar,
                    rangeCount: Int
                ) {
                    val startDateStr = TimeUtils.dateToFormat("yyyy-MM-dd", startCal.timeInMillis)
                    mBinding.txtStartTime.text = startDateStr
                    val endDateStr = TimeUtils.dateToFormat("yyyy-MM-dd", endCal.timeInMillis)
                    mBinding.txtEndTime.text = endDateStr
                }

            })
    }


    /**
     * setData can be called again for another bean. It clears the travellers, resets isHotelBill
     * and rebuilds the person dialog, then makes the end-date row visible so the type switch below
     * can hide only what it does not need.
     */
    fun setData(fInvoiceBean: FInvoiceBean?) {
        mItemPersonBeans.clear()
        isHotelBill = false
        mFInvoiceBean = fInvoiceBean
        initChoosePersonDialog()
        mBinding.txtETime.visibility = View.VISIBLE
        mBinding.txtEndTime.visibility = View.VISIBLE
        // The type label gets an arrow and a click handler only when F_EXT_SFTZ is "1" or the
        // business type is "000699".
        val sftz = "1" == fInvoiceBean?.F_EXT_SFTZ
        val isShowArrow = sftz || "000699" == FInvoiceUtils.getF_YWLX(fInvoiceBean)
        mBinding.imgArrow.visibility = if (isShowArrow) View.VISIBLE else View.GONE
        mBinding.txtInvoiceType.text = FInvoiceUtils.getF_YWLX_MC(context, fInvoiceBean)
        if (isShowArrow) {
            RxView.clicks(mBinding.txtInvoiceType).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ModifyDialogClickConsumer(mBinding.txtInvoiceType, this, fInvoiceBean))
        }
        // The business type chooses the layout. "000680" uses start and end date titles and shows
        // linearCityB instead of linearCity. "000604" and all unlisted types show a single date
        // titled text_kprq. "000601" hides the time row and shows linearZS with the day count.
        when (FInvoiceUtils.getF_YWLX(fInvoiceBean)) {
            "000680" -> {
                mBinding.txtSTime.setText(R.string.text_start_date)
                mBinding.txtETime.setText(R.string.text_end_date)
                mBinding.linearCity.visibility = View.GONE
                mBinding.linearCityB.visibility = View.VISIBLE
                mBinding.viewLine0.visibility = View.VISIBLE
            }

            "000604" -> {
                mBinding.txtSTime.setText(R.string.text_kprq)
                mBinding.txtEndTime.visibility = View.GONE
                mBinding.txtETime.visibility = View.GONE
            }
            "000601" -> {
                mBinding.linearTime.visibility = View.GONE
                mBinding.linearZS.visibility = View.VISIBLE
                isHotelBill = true
                val daysNumber = FInvoiceUtils.getDaysNumber(fInvoiceBean)
                // An empty day count shows "0" on screen, but the bean is left unchanged.
                mBinding.txtDays.text = if (TextUtils.isEmpty(daysNumber)) "0" else daysNumber
            }
            else -> {
                mBinding.txtSTime.setText(R.string.text_kprq)
                mBinding.txtETime.visibility = View.GONE
                mBinding.txtEndTime.visibility = View.GONE
            }
        }

        // Codes and names are parallel lists separated by ";". For example, codes "A;B;C" with
        // names "x;y" give (x,A), (y,B) and ("",C), so missing names become empty. A single code
        // with an empty name uses the code as its display name.
        val personCodeInvoice = FInvoiceUtils.getPersonCode(fInvoiceBean) ?: ""
        val personNameInvoice = FInvoiceUtils.getPersonName(fInvoiceBean) ?: ""
        //将单据上的信息添加到人员列表中
        if (personCodeInvoice.contains(";")) {
            val personCodeArray = personCodeInvoice.split(";".toRegex()).toTypedArray()
            val personNameArray = personNameInvoice.split(";".toRegex()).toTypedArray()
            personCodeArray.indices.forEach {
                val codeName = if (it < personNameArray.size) personNameArray[it] else ""
                mItemPersonBeans.add(TravelPersonResponse(codeName, personCodeArray[it]))
            }
        } else {
            if (personCodeInvoice.isNotEmpty()) {
                val codeName = when {
                    personNameInvoice.isEmpty() -> personCodeInvoice
                    else -> personNameInvoice
                }
                mItemPersonBeans.add(TravelPersonResponse(codeName, personCodeInvoice))
            }
        }
        // This runs only when the bill itself names no traveller and is not plane or train. The
        // cached travellers are used, and all of them are written back to the bill together,
        // joined with ";".
        if (!(FInvoiceUtils.isPlantTrain(fInvoiceBean)) && mItemPersonBeans.isEmpty()) {
            InvoiceCacheConstant.mTravelPersonList.forEach {
                mItemPersonBeans.add(TravelPersonResponse(it.F_RYXM, it.F_RYBH))
            }
            if (mItemPersonBeans.isNotEmpty()) FInvoiceUtils.setPersonName(fInvoiceBean, mItemPersonBeans.joinToString(";") { it.F_RYBH }, mItemPersonBeans.joinToString(";") { it.F_RYXM })
        }

        mTravelPersonAdapter.setupData(mItemPersonBeans)

        // setImageResource is given the icon resource that getTypeIcon returns for this bean.
        mBinding.imgTypeFlag.setImageResource(FInvoiceUtils.getTypeIcon(fInvoiceBean))

        // Empty values show a placeholder in red (#e81034), and filled ones show #333333, the same
        // colour onUpdateText applies after an edit.
        val startCityName = FInvoiceUtils.getCityName(fInvoiceBean, true)
        mBinding.txtStartPoint.text =
            if (TextUtils.isEmpty(startCityName)) pleaseInput else startCityName
        mBinding.txtStartPoint.setTextColor(Color.parseColor(if (TextUtils.isEmpty(startCityName)) "#e81034" else "#333333"))
        var cityName = startCityName
        //若为酒店发票且城市为空，取城市的默认值
        if (isHotelBill) {
            // The first cached travel address supplies both the name (F_NAME) and the code (F_MDD)
            // as the start city. Only txtCity and the bean pick up this default, because
            // txtStartPoint was already set from the empty value above.
            if (cityName.isEmpty() && InvoiceCacheConstant.mTravelAddressList.isNotEmpty()) {
                cityName = InvoiceCacheConstant.mTravelAddressList[0].F_NAME
                FInvoiceUtils.setCityNameCode(mFInvoiceBean, InvoiceCacheConstant.mTravelAddressList[0].F_MDD, cityName, true)//设置城市默认值
            }
        }
        mBinding.txtCity.text =
            if (TextUtils.isEmpty(cityName)) context.getString(R.string.text_please_choose) else cityName
        mBinding.txtCity.setTextColor(Color.parseColor(if (TextUtils.isEmpty(cityName)) "#e81034" else "#333333"))

        val endCityName = FInvoiceUtils.getCityName(fInvoiceBean, false)
        mBinding.txtEndPoint.text =
            if (TextUtils.isEmpty(endCityName)) pleaseInput else endCityName
        mBinding.txtEndPoint.setTextColor(Color.parseColor(if (TextUtils.isEmpty(endCityName)) "#e81034" else "#333333"))

        val trainNumber = FInvoiceUtils.getTrainTimes(fInvoiceBean)
        mBinding.txtTrainNum.text = trainNumber

        // Its options come from getJTGJByFPLX, using the train number and F_FPTYPE, so a new seat
        // dialog is built for each bean.
        val dialog = ItineraryObjectiveDialog(
            context,
            FInvoiceUtils.getJTGJByFPLX(
                trainNumber,
                fInvoiceBean?.F_FPTYPE
            )
        )
        dialog.setOnItemClickListener(SeatTypeItemClickListener(dialog, fInvoiceBean, this))

        val mSeatType = FInvoiceUtils.getSeatType(fInvoiceBean)
        mBinding.txtSeatType.text =
            if (TextUtils.isEmpty(mSeatType)) context.getString(R.string.text_please_input) else mSeatType
        mBinding.txtSeatType.setTextColor(Color.parseColor(if (TextUtils.isEmpty(mSeatType)) "#e81034" else "#333333"))
        RxView.clicks(mBinding.txtSeatType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dialog.show()
            }


        //票据图片
        ViewAdapter.setImageUri(
            mBinding.imgInvoice,
            fInvoiceBean?.imgePath,
            R.drawable.picture_image_placeholder,
            R.drawable.picture_image_placeholder
        )

        val imgInvoice = mBinding.imgInvoice
        RxView.clicks(imgInvoice).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(InvoiceImageClickConsumer(imgInvoice, fInvoiceBean))

        // The amount follows an order of precedence. A non-zero reimbursement amount already on
        // the bean is shown as is. Otherwise F_JSHJ is used if it is non-empty, else F_JE, and
        // that fallback is also stored as the reimbursement amount. Example: an amount of 0 with
        // F_JSHJ "120.5" shows "120.5" formatted and stores "120.5".
        val mMoney = FInvoiceUtils.getBXAmount(fInvoiceBean).toDouble()
        if (mMoney != 0.toDouble()) {
            mBinding.editAmount.setText(MoneyUtils.formatMoney(mMoney.toString()))
        } else {
            if (!TextUtils.isEmpty(fInvoiceBean?.F_JSHJ)) {
                mBinding.editAmount.setText(MoneyUtils.formatMoney(fInvoiceBean?.F_JSHJ))
                FInvoiceUtils.setBXAmount(mFInvoiceBean, fInvoiceBean?.F_JSHJ)
            } else {
                mBinding.editAmount.setText(MoneyUtils.formatMoney(fInvoiceBean?.F_JE))
                FInvoiceUtils.setBXAmount(mFInvoiceBean, fInvoiceBean?.F_JE)
            }
        }

        val startTime = FInvoiceUtils.getTimeCode(fInvoiceBean, true)
        val mSTime = TimeUtils.formatTime(startTime, "yyyy年MM月dd日", "yyyy-MM-dd")
        // Missing dates show "0000-00-00", which onDataSingleSelect treats as "no date" when it
        // checks the order.
        mBinding.txtStartTime.text = if (TextUtils.isEmpty(mSTime)) "0000-00-00" else mSTime

        val endTime = FInvoiceUtils.getTimeCode(fInvoiceBean, false)
        val mETime = TimeUtils.formatTime(endTime, "yyyy年MM月dd日", "yyyy-MM-dd")
        mBinding.txtEndTime.text = if (TextUtils.isEmpty(mETime)) "0000-00-00" else mETime

        //设置点击事件
        RxView.clicks(mBinding.txtCity).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // clickView is set after show(), but the city callback reads it only once the user
                // picks a city, and by then it points at txtCity.
                citySelectDialog.show()
                clickView = mBinding.txtCity
            }

        // The point, days, amount and note handlers are separate consumer classes that receive
        // this view, and some of them also receive the bean.
        RxView.clicks(mBinding.txtStartPoint).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StartPointClickConsumer(mBinding.txtStartPoint, this, fInvoiceBean))

        RxView.clicks(mBinding.txtEndPoint).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(EndPointClickConsumer(mBinding.txtEndPoint, this, fInvoiceBean))

        RxView.clicks(mBinding.txtStartTime).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Setting isStartTime and clickView before show() makes onDataSingleSelect check
                // and write the start date.
                isStartTime = true
                clickView = mBinding.txtStartTime
                calendarRangeDialog.show(true)
            }

        RxView.clicks(mBinding.txtEndTime).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Here the same calendar is aimed at the end date, so onDataSingleSelect runs the
                // end-before-start check and writes the end slot.
                isStartTime = false
                clickView = mBinding.txtEndTime
                calendarRangeDialog.show(true)
            }
        RxView.clicks(mBinding.txtDays).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DaysClickConsumer(mBinding.txtDays, this))
        RxView.clicks(mBinding.editAmount).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ReimbursementAmountClickConsumer(mBinding.editAmount, this))
        mBinding.editNote.setText(FInvoiceUtils.getRemarks(fInvoiceBean))
        RxView.clicks(mBinding.editNote).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(NoteClickConsumer(mBinding.editNote, this))

        //隐藏其他不需要的控件
        val isHasFpType = !TextUtils.isEmpty(fInvoiceBean?.F_FPTYPE) && "00000" != fInvoiceBean?.F_FPTYPE
        mBinding.viewLine1.visibility = if (isHasFpType) View.VISIBLE else View.GONE
        mBinding.viewLine2.visibility = if (isHasFpType) View.VISIBLE else View.GONE
        mBinding.viewLine3.visibility = if (isHasFpType) View.VISIBLE else View.GONE
        mBinding.linearAmount.visibility = if (isHasFpType) View.VISIBLE else View.GONE
        mBinding.personRecyclerView.visibility = if (isHasFpType) View.VISIBLE else View.GONE

        if (!isHasFpType) {
            mBinding.txtStartPoint.setText(R.string.text_travel_attachment_image)
            mBinding.txtStartPoint.isClickable = false
        }
    }

    /**
     * 判断时间的先后 true为后者比前者时间早  false后者比前者时间晚
     */
    private fun compareDate(start: String, end: String): Boolean {
        // Returns true only when start is strictly after end, so equal dates give false and the
        // same day is allowed for both ends. Text that cannot be parsed is logged and treated as
        // false, which lets the selection through.
        try {
            val fm = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val beginCalendar = Calendar.getInstance()
            beginCalendar.time = fm.parse(start)
            val endCalendar = Calendar.getInstance()
            endCalendar.time = fm.parse(end)
            return beginCalendar.after(endCalendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 更新人员信息
     */
    private fun updatePerson() {
        // Rebuilds the bean's traveller fields from mItemPersonBeans. For types other than
        // "000680", the code is F_RYBH, or F_RYXM when that code is empty; for "000680", the name
        // is stored as the code. Example: (n1,"") and (n2,"c2") give the codes "n1;c2" and the
        // names "n1;n2".
        val stringBuilderCode = StringBuilder()
        val stringBuilderName = StringBuilder()
        mItemPersonBeans.forEach {
            val code = if ("000680" != FInvoiceUtils.getF_YWLX(mFInvoiceBean)) {
                when (it.F_RYBH.length) {
                    0 -> it.F_RYXM
                    else -> it.F_RYBH
                }
            } else it.F_RYXM
            stringBuilderCode.append(code)
            stringBuilderCode.append(";")
            stringBuilderName.append(it.F_RYXM)
            stringBuilderName.append(";")
        }
        // Every non-empty builder ends with ";", so the trailing separator is cut off here, and
        // the else branch runs only for an empty list, where it writes two empty strings.
        if (!TextUtils.isEmpty(stringBuilderCode) && stringBuilderCode.toString().contains(";")) {
            val subCode = stringBuilderCode.substring(0, stringBuilderCode.length - 1)
            val subName = stringBuilderName.substring(0, stringBuilderName.length - 1)
            FInvoiceUtils.setPersonName(mFInvoiceBean, subCode, subName)
        } else {
            FInvoiceUtils.setPersonName(mFInvoiceBean, stringBuilderCode.toString(), stringBuilderName.toString())
        }
    }

    /**
     * Used by the keyboard callback to show entered text in the filled colour, replacing the red
     * placeholder colour.
     */
    private fun onUpdateText(text: String, textView: TextView) {
        textView.text = text
        textView.setTextColor(Color.parseColor("#333333"))
    }

}
