/*
 * Lets the user add or edit an imprest record. A JSON string delivered through ARouter is parsed
 * into an ImprestResponse, and whether parsing produced one decides the view model's edit or add
 * mode. Throttled click streams open an agent picker, start and end calendars, and a delete
 * confirmation. The picker and calendar callbacks write straight into the ImprestResponse that
 * initData stored in the view model, so those handlers rely on initData having run first.
 */
package com.landalin.me.ui.imprest

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.widget.CalendarChangeListener
import com.landalin.basecode.widget.getCalendarDialog
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.billcommon.dialog.PersonSearchDialog
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.CalendarDialog
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.bean.ImprestResponse
import com.landalin.me.databinding.ActivityEditImpestBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class EditImpestActivity : BaseActivity<ActivityEditImpestBinding, EditImprestViewModel>() {
    private var calendarDialog: CalendarDialog? = null

    init {
        isNeedDefaultTitle = false
    }

    companion object {
        const val PARAMS_IMPREST = "imprestStr"
    }

    /**
     * Filled by ARouter.inject in initData with the serialized ImprestResponse, and stays "" if
     * the extra is absent.
     */
    @Autowired(name = PARAMS_IMPREST)
    @JvmField
    var imprestStr: String? = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_impest
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): EditImprestViewModel {
        return getViewModel()
    }

    override fun getCustomTitleBar(): Int {
        return R.id.rflImprestEdit
    }

    override fun initData() {
        super.initData()
        // Must run before imprestStr is read, or parsing sees only the default value.
        ARouter.getInstance().inject(this)

        // A null result here selects add mode below, and malformed JSON makes Gson throw instead.
        val imprestResponse =
            imprestStr?.let {
                Gson().fromJson<ImprestResponse?>(
                    it,
                    object :
                        TypeToken<ImprestResponse>() {

                    }.type
                )
            }

        // 1 = editing an existing imprest, 0 = adding a new one
        mViewModel.type.value =
            if (imprestResponse != null) 1 else 0

        // Falls back to a blank response so the later get()?.apply and get()?.BDATE writes have an
        // object to modify.
        mViewModel.mImprestResponse.set(imprestResponse ?: ImprestResponse())

        // True only when EDATE is exactly the string "99991231", so any other end date, or a null
        // one, gives false.
        mViewModel.alwaysAuthorize.value =
            mViewModel.mImprestResponse.get()?.EDATE == "99991231"

        calendarDialog = CalendarDialog(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms, so a double tap cannot fire twice.
        RxView.clicks(mDataBinding.ivBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Calls the superclass implementation directly from inside the lambda.
                super.onBackPressed()
            }

        val tvSelectAgent = mDataBinding.tvSelectAgent
        RxView.clicks(tvSelectAgent)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // In single-select mode only the first item matters: its F_BH becomes BSQR and its
                // F_MC becomes BSQR_MC, and an empty selection leaves both unchanged.
                PersonSearchDialog(tvSelectAgent.context)
                    .setSingleSelect()
                    .setSelectCallback { selectList: List<SearchPersonItemBean> ->
                        if (selectList.isNotEmpty()) {
                            val bean = selectList[0]
                            mViewModel.mImprestResponse.get()?.apply {
                                this.BSQR = bean.F_BH
                                this.BSQR_MC = bean.F_MC
                            }
                        }
                        true
                    }.show()
            }

        RxView.clicks(mDataBinding.tvSelectStartTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                showGrantedTimeDialog(DateType.Start)
            }

        RxView.clicks(mDataBinding.tvSelectEndTime)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                showGrantedTimeDialog(DateType.End)
            }

        val tvDeleteImprest = mDataBinding.tvDeleteImprest
        RxView.clicks(tvDeleteImprest)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Only onSure deletes, and it asks the view model before dismissing, while
                // cancelling merely closes the dialog.
                ConfirmDailog(
                    tvDeleteImprest.context,
                    object : OnDialogClickListener {
                        override fun onCancel(dialog: Dialog?) {
                            dialog?.dismiss()
                        }

                        override fun onSure(dialog: Dialog?) {
                            mViewModel.deleteImprestResponse()
                            dialog?.dismiss()
                        }
                    })
                    .apply {
                        // The click handlers are bound to tv_cancel and tv_sure, so this layout
                        // must contain those ids and tv_content.
                        setChildView(R.layout.diaog_layout_confirm_delete_approve_authorize)
                        onCancelClick(R.id.tv_cancel)
                        onSureClick(R.id.tv_sure)
                        setContentText(
                            R.id.tv_content,
                            context.getString(R.string.text_confirm_delete_imprest)
                        )
                    }.show()
            }
    }


    /**
     * Opens a calendar preset to the current BDATE or EDATE, chosen by dateType, and writes the
     * picked string back into that same field.
     */
    fun showGrantedTimeDialog(dateType: DateType) {
        val imprestResponse = mViewModel.mImprestResponse.get()
        val tmpTime = when (dateType) {
            DateType.Start -> imprestResponse?.BDATE
            DateType.End -> imprestResponse?.EDATE
        }
        getCalendarDialog(this, tmpTime, object : CalendarChangeListener {
            override fun onCalendarChange(message: String) {
                when (dateType) {
                    DateType.Start -> {
                        // Reads the response again when the date changes, rather than using the
                        // one captured above, so a replaced response still receives the date.
                        val imprestRes = mViewModel.mImprestResponse.get()
                        imprestRes?.BDATE = message
                    }

                    DateType.End -> {
                        val imprestRes = mViewModel.mImprestResponse.get()
                        imprestRes?.EDATE = message
                    }
                }
            }
        }).show()
    }
}
