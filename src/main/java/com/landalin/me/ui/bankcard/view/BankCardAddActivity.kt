/*
 * Shows a bank card form that either adds a new card or shows the details of a card passed in the
 * intent, with its fields bound to the view model's bankcardAdd object. The scan button asks for
 * camera and storage permission, then runs the ML Kit card capture and writes the scanned number
 * into that object. Events on the view model's uiChange open the bank, branch bank, city and
 * delete dialogs. The city dialog's result sets the account region fields and the province and
 * city in sisterBankReq. buildListData turns the Area tree into the nested list that the city
 * dialog shows.
 */
package com.landalin.me.ui.bankcard.view

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapterlib.AdapterBind
import com.landalin.baselibs.base.BaseActivity
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.citylinkage.DataLinkageDialog
import com.landalin.citylinkage.bean.DataLinkageSelectBean
import com.landalin.citylinkage.bean.SelectDataBean
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityBankCardAddBinding
import com.landalin.me.ui.bankcard.model.data.Area
import com.landalin.me.ui.bankcard.model.data.Bankcard
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BankCardAddActivity : BaseActivity<ActivityBankCardAddBinding, BankCardAddViewModel>() {
    /**
     * Created once in initData and reused for every city-dialog event, so initData must run before
     * that event arrives.
     */
    private lateinit var mCitySelectDialog: DataLinkageDialog
    /**
     * Holds the selection from the last confirmed pick and is passed back to show so the dialog
     * reopens at it; it is null until the first pick.
     */
    var mSelectData: DataLinkageSelectBean? = null


    init {
        isNeedRequestPermission = true
        isNeedDefaultTitle = false
    }
    override fun getCustomTitleBar(): Int {
        return R.id.flBankcardToolbar
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_bank_card_add
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): BankCardAddViewModel {
        return getViewModel()
    }
    override fun initData() {
        super.initData()
        mCitySelectDialog = DataLinkageDialog(this, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The value is null when there is no "bankcard" extra. The same value picks the title and
        // is handed to initBankcardInfo.
        val bankcard = intent.getSerializableExtra("bankcard") as Bankcard?
        RxView.clicks(mDataBinding.ivBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Clicks are throttled so that taps within 500 ms after the first are dropped. The
                // base class's onBackPressed is called directly.
                super.onBackPressed()
            }
        mDataBinding.tvTitle.text = resources.getText(
            if (bankcard != null) R.string.text_bankcard_details else R.string.tv_title_bank_add
        )

        mViewModel.initBankcardInfo(bankcard)
        mViewModel.queryForeignCoinState()
        // bankcardAdd is the same object that the scan and city callbacks below write to.
        mDataBinding.bankcard = mViewModel.bankcardAdd

        RxView.clicks(mDataBinding.bankcardAddIvOcr)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Both permissions are asked for together. The first lambda runs the scan, and the
                // second only shows a toast.
                requestPermission(
                    true,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), {
                        //初始化银行卡识别，识别结果在回调中返回。
                        val config =
                            MLBcrCaptureConfig.Factory().setOrientation(0).create()
                        val bcrCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config)
                        bcrCapture.captureFrame(this, object : MLBcrCapture.Callback {
                            override fun onSuccess(result: MLBcrCaptureResult?) {
                                // A null result leaves ZGZH as it was, and only the card number is
                                // taken from the result.
                                result?.let { mViewModel.bankcardAdd.ZGZH = it.number }
                            }

                            // Cancelling and denial are ignored, and only a failure gives the user
                            // feedback.
                            override fun onCanceled() {

                            }

                            override fun onFailure(recCode: Int, bitmap: Bitmap) {
                                ToastyUtils.show(getString(R.string.bankcard_ocr_defeat))
                            }

                            override fun onDenied() {
                            }

                        })
                    }, {
                        ToastyUtils.show(getString(R.string.permission_cancel_toast))
                    })
            }

        AdapterBind.bindObject(this)
        observe(mViewModel.uiChange.showBankSelectDialog) {
            val dialog = ChoiceBankDialog(this, mViewModel)
            dialog.show()
        }
        observe(mViewModel.uiChange.showCitySelectDialog) {
            // The button text and colour are applied again every time the event fires.
            mCitySelectDialog.setConfirmUI(getString(R.string.text_travel_confirm), color = Color.parseColor("#118EEA"))

            // The dialog hands back Area lists, which are turned into its own item tree here.
            mCitySelectDialog.bindDataLoadCallback {
                buildListData(it)
            }
            mCitySelectDialog.show(getString(R.string.text_select_city), mSelectData)

            // A new listener is set on every event. Its first parameter hides the field, so the
            // field is written through this.
            mCitySelectDialog.setSelectCompleteListener { mSelectData, resultSelectData ->
                this.mSelectData = mSelectData
                // sourceIndex picks the chosen entry on the selected layer. The cast throws if
                // that entry's sourceData is not an Area.
                val id = (resultSelectData.sourceData?.get(resultSelectData.sourceIndex)?.sourceData as Area).id
                // Choosing a different region id clears the branch bank code and name, while
                // choosing the same id again keeps them.
                if (id != mViewModel.bankcardAdd.KHHSZD) {
                    mViewModel.bankcardAdd.KHHH = ""
                    mViewModel.bankcardAdd.KHHHMC = ""
                }
                mViewModel.bankcardAdd.KHHSZD = id
                mViewModel.bankcardAdd.KHHSZDMC = resultSelectData.selectName
                // layersNum is the depth of the pick: 0 is a province, 1 is its child and 2 is a
                // grandchild. Any other value leaves sisterBankReq unchanged.
                when (resultSelectData.layersNum) {
                    0 -> {
                        //只选择省
                        mViewModel.sisterBankReq.PVE = resultSelectData.selectName
                        mViewModel.sisterBankReq.CITY = resultSelectData.selectName
                    }
                    1 -> {
                        //选择了第二级
                        val area = Gson().fromJson(Gson().toJson(resultSelectData.sourceData!![resultSelectData.sourceIndex].sourceData), Area::class.java)
                        when (area.level) {
                            "3" -> {
                                //设置省PVE为父级名称 市CITY为当前选择的名称
                                mViewModel.sisterBankReq.PVE = resultSelectData.parentSelect?.selectName
                                mViewModel.sisterBankReq.CITY = resultSelectData.selectName
                            }
                            "4" -> {
                                //设置省和市都为父级名称
                                mViewModel.sisterBankReq.PVE = resultSelectData.parentSelect?.selectName
                                mViewModel.sisterBankReq.CITY = resultSelectData.parentSelect?.selectName
                            }
                        }

                    }
                    2 -> {
                        //选择了第三级 设置省PVE为父级的父级名称
                        mViewModel.sisterBankReq.PVE = resultSelectData.parentSelect?.parentSelect?.selectName
                        //设置市CITY为父级名称
                        mViewModel.sisterBankReq.CITY = resultSelectData.parentSelect?.selectName
                    }
                }
            }
        }
        observe(mViewModel.uiChange.showSisterBankSelectDialog) {
            val dialog = ChoiceSisterBankDialog(this, mViewModel)
            dialog.show()
        }
        observe(mViewModel.uiChange.deleteBankcard) {
            // The dialog can't be dismissed by touch or back, so only the confirm button leads to
            // deleteBankcard.
            AlertDialog.Builder(this)
                .setTitle(R.string.bankcard_dialog_title)
                .setMessage(R.string.bankcard_dialog_msg)
                .setPositiveButton(
                    R.string.bankcard_dialog_confirm
                ) { dialog, which ->
                    dialog.dismiss()
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mViewModel.deleteBankcard()
                    }
                }
                .setNegativeButton(R.string.bankcard_dialog_cancel, null)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Works recursively, and index restarts at 0 on each level. For [A(children A1, A2), B] it
     * gives A as 0 with A1 as 0 and A2 as 1, then B as 1. A null or empty Child leaves child
     * unset.
     */
    internal fun buildListData(list: List<Area>): List<SelectDataBean> {
        val newData = ArrayList<SelectDataBean>()
        var index = 0
        for (item in list) {
            val one = SelectDataBean(item.name, index++, item.acronym, item.sortLetters, sourceData = item)
            val children = item.Child
            if (children != null && !children.isEmpty()) {
                one.child = buildListData(children)
            }
            newData.add(one)
        }
        return newData
    }
}
