/*
 * Drives an entertainment expense application form. initData loads the entry in one of two ways:
 * from a JSON extra, which puts the form in edit mode, or from a draft cached in
 * EnvironmentPreference, if the current user confirms loading it. initViewObservable wires
 * throttled clicks and LiveData observers. These open bottom pickers and write the choices into
 * mViewModel.entertain, and the layout is rebound whenever refreshUI fires. Organization events
 * reset the unit, department and type fields, and onPause writes an unsaved draft back to
 * preferences. actionEdit posts EntertainJumpEdit so any open form finishes before a new one opens
 * with the serialized entry.
 */
package com.landalin.work.ui.entertain.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.CashierInputFilter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.baselibs.bus.event.Organization
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.view.image.ImageAddFragment
import com.landalin.billcommon.dialog.CopyBillListDialog
import com.landalin.commonviews.base.BottomSelectDialog
import com.landalin.commonviews.widget.dialog.AlertDialogBuilder
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityEntertainApplyBinding
import com.landalin.work.ui.entertain.model.data.EntertainApply
import com.landalin.work.ui.entertain.model.data.EntertainCoinKind
import com.landalin.work.ui.entertain.model.data.EntertainJumpEdit
import com.landalin.work.ui.entertain.model.data.EntertainStyle
import com.landalin.work.ui.entertain.model.data.EntertainType
import com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel
import com.landalin.work.widget.NumInputDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

@Route(path = "/entertain/EntertainApplyActivity")
class EntertainApplyActivity : BaseActivity<ActivityEntertainApplyBinding, EntertainApplyViewModel>() {

    /**
     * 复制已报账
     */
    private val mCopyBillSelectDialog by lazy {
        // The list dialog asks the view model for each page, passing the page number and the
        // dialog itself.
        object : CopyBillListDialog(this) {
            override fun requestApplyFrom(page: Int) {
                mViewModel.queryCopyData(page, this)
            }
        }.apply {
            // Picking a row closes the dialog and loads that bill by number and guid. A row with
            // no data is ignored.
            setOnItemClickListener { _, position ->
                dismiss()
                val itemData = getItemData(position)
                if (itemData != null) {
                    mViewModel.getBillData(itemData.djbh, itemData.guid)
                }
            }
        }
    }

    /**
     * Filled from the "entertainStr" intent extra by the ARouter injection in initData. It stays
     * empty when no extra is given.
     */
    @JvmField
    var entertainStr: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_entertain_apply
    }

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() = getViewModel<EntertainApplyViewModel>()

    override fun initData() {
        super.initData()
        // Injection must run before entertainStr is read below, or the edit payload would be
        // missed.
        ARouter.getInstance().inject(this)
        // Shows the image area without history first. Once an entry is loaded, the fragment is
        // replaced with one for that entry's GUID.
        initImage(false)
        var entertain: EntertainApply? = null
        if (entertainStr != null) {
            entertain = Gson().fromJson(entertainStr, object : TypeToken<EntertainApply>() {}.type)
        }
        if (entertain != null) {
            // The currency symbol is worked out again from coinKindCode instead of being taken
            // from the JSON.
            entertain.coinSymbol = mViewModel.coinSymbolFormat(entertain.coinKindCode)
            mViewModel.entertain = entertain
            mViewModel.isEdit = true
            initImage(true)
        } else {
            // A draft is offered only when no edit payload was parsed.
            if (StringUtils.isNotNullOrEmpty(EnvironmentPreference.entertainApplyData)) {
                val cachedEntertain: EntertainApply? = Gson().fromJson(
                    EnvironmentPreference.entertainApplyData,
                    object : TypeToken<EntertainApply>() {}.type
                )
                // Only a draft whose F_ZDR matches the logged-in userID is offered, so another
                // user's draft is never loaded.
                if (cachedEntertain != null && cachedEntertain.F_ZDR == EnvironmentPreference.userID) {
                    AlertDialogBuilder(this)
                        .setTitle(R.string.text_load_tips)
                        .setMessage(R.string.text_load_message)
                        .setPositiveButton(R.string.text_load) {
                            mViewModel.entertain = cachedEntertain
                            // The binding must be set again here because the dialog answers after
                            // the last binding in initData, and the entertain object has been
                            // replaced since.
                            mDataBinding.entertain = mViewModel.entertain
                            initImage(true)
                        }.setNegativeButton(R.string.text_not_load) {
                        }
                        .show()
                }
            }
        }
        // Type options depend on the entry's unit, so they are loaded after the entry has been
        // chosen.
        mViewModel.queryEntertainTypeList()
        mDataBinding.entertain = mViewModel.entertain
    }

    /**
     * Replaces the image fragment with one keyed by the current entertain.F_GUID, so it must be
     * called after the entry is replaced. loadHis tells the fragment to load stored images, and
     * its callback keeps imagePages equal to the image count.
     */
    fun initImage(loadHis: Boolean) {
        supportFragmentManager.beginTransaction().replace(
            R.id.flEntertainApplyImage,
            ImageAddFragment(mViewModel.entertain.F_GUID, loadHis) {
                mViewModel.entertain.imagePages = it.size
            }
        ).commit()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The back arrow calls the base implementation directly, which skips the quit confirmation
        // in onBackPressed below.
        mDataBinding.ivBack.setOnClickListener { super.onBackPressed() }

        // throttleFirst drops taps within 500 ms of the first one, so a double tap opens only one
        // dialog.
        RxView.clicks(mDataBinding.tvCopyBill).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mCopyBillSelectDialog.show()
            }

        // Rebinds whenever the view model signals that the entry has changed.
        observe(mViewModel.refreshUI) {
            mDataBinding.entertain = mViewModel.entertain
        }

        RxView.clicks(mDataBinding.tvHistory).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                EntertainListActivity.actionStart(this, mViewModel.entertain.F_UNITID)
            }

        // Setting the array replaces any filters declared in the layout, so CashierInputFilter is
        // the only filter on both amount fields.
        mDataBinding.etDrinksAmount.filters = arrayOf(CashierInputFilter())
        mDataBinding.etReckonAmount.filters = arrayOf(CashierInputFilter())

        RxView.clicks(mDataBinding.tvEntertainType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // An empty type list shows a toast instead of opening an empty picker.
                if (mViewModel.entertainTypeList.isEmpty()) {
                    showToasty(getString(R.string.text_entertain_type_info_miss))
                } else {
                    val title =
                        mDataBinding.tvEntertainType.context.getString(R.string.text_entertain_select_type)
                    val dialog = object : BottomSelectDialog<EntertainType>(
                        this,
                        title,
                        mViewModel.entertainTypeList
                    ) {
                        override fun showText(t: EntertainType): String {
                            return t.f_MC
                        }

                        override fun getHeightPCT(): Float {
                            return 0.5f
                        }
                    }
                    dialog.setListener { _, type ->
                        if (mViewModel.entertain.typeCode != type.f_BH) {
                            mViewModel.entertain.style = ""
                            mViewModel.entertain.styleCode = ""
                        }
                        mViewModel.entertain.type = type.f_MC
                        mViewModel.entertain.typeCode = type.f_BH
                        // The limit comes from f_JE. For example, "300" gives 300.0, while null or
                        // non-numeric text gives 0.0.
                        mViewModel.entertain.limit = type.f_JE?.toDoubleOrNull() ?: 0.0
                    }
                    dialog.show()
                }
            }

        // A style picker opens every time the view model emits a style list.
        observe(mViewModel.entertainStyleListData) { list ->
            val title =
                getString(R.string.text_entertain_select_style)
            val dialog =
                object : BottomSelectDialog<EntertainStyle>(this@EntertainApplyActivity, title, list) {
                    override fun showText(t: EntertainStyle): String {
                        return t.f_MC
                    }

                    override fun getHeightPCT(): Float {
                        return 0.5f
                    }
                }
            dialog.setListener { _, style ->
                mViewModel.entertain.style = style.f_MC
                mViewModel.entertain.styleCode = style.f_BH
            }
            dialog.show()
        }

        observe(mViewModel.coinKindListData) { list ->
            val title = getString(R.string.text_select_coin_kind)
            val dialog =
                object : BottomSelectDialog<EntertainCoinKind>(this@EntertainApplyActivity, title, list) {
                    override fun showText(t: EntertainCoinKind): String {
                        return t.f_MC ?: ""
                    }

                    override fun getHeightPCT(): Float {
                        return 0.5f
                    }
                }
            // A null name, code or symbol on the chosen currency is stored as an empty string.
            dialog.setListener { _, coinKind ->
                mViewModel.entertain.coinKind = coinKind.f_MC ?: ""
                mViewModel.entertain.coinKindCode = coinKind.f_BH ?: ""
                // The exchange rate is requested for the newly chosen currency code.
                mViewModel.getExchangeRate(coinKind.f_BH ?: "")
                mViewModel.entertain.coinSymbol = coinKind.f_HBFH ?: ""
            }
            dialog.show()
        }

        // Opens a number dialog prefilled with the current rate whenever the view model asks for
        // manual input.
        observe(mViewModel.needInputRate) {
            NumInputDialog(
                this,
                getString(R.string.text_input_rate),
                mViewModel.entertain.rate.toString()
            ) { text ->
                if (0.0 != (text.toDoubleOrNull() ?: 1.0)) {
                    mViewModel.entertain.rate = text.toDoubleOrNull() ?: 1.0
                } else {
                    showToasty("汇率不能为0")
                }
            }.show()
        }
    }

    /**
     * Because the subscription is sticky, the last Organization posted before registration is also
     * delivered when this activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getMessage(event: Organization) {
        // refresh dept
        mViewModel.orgDesc.value =
            OrgChangedEvent.getSimpleOrgDesc(event.orgName, event.deptName)
        mViewModel.entertain.F_UNITID = event.unitId
        mViewModel.entertain.F_ZZJG = event.orgId
        mViewModel.entertain.F_ZZJG_MC = event.orgName
        mViewModel.entertain.F_BMBH = event.deptId
        mViewModel.entertain.F_BMMC = event.deptName
        mViewModel.entertain.F_YWBM = event.deptId
        mViewModel.entertain.F_YWBMMC = event.deptName
        // Entertainment types depend on the unit, so the chosen type and its limit are cleared and
        // the type list is reloaded for the new unit.
        mViewModel.entertain.type = ""
        mViewModel.entertain.typeCode = ""
        mViewModel.entertain.limit = null
        mViewModel.queryEntertainTypeList()
    }

    /**
     * actionEdit posts this event before it navigates. The event is not sticky, so only an already
     * open form closes, and the new one does not receive it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: EntertainJumpEdit) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        val entertainApplyJson = Gson().toJson(mViewModel.entertain)
        // The draft is kept only while the entry is unsaved and isNeedSave reports it as worth
        // saving. Otherwise the cache is cleared so no stale draft is offered later.
        if (!mViewModel.entertain.isSaved && mViewModel.entertain.isNeedSave()) {
            EnvironmentPreference.entertainApplyData = entertainApplyJson
        } else {
            EnvironmentPreference.entertainApplyData = ""
        }
    }

    /**
     * The hardware back button asks for confirmation, and only the yes button leaves the screen.
     */
    override fun onBackPressed() {
        AlertDialogBuilder(this)
            .setMessage(getString(R.string.text_application_confirm_quit))
            .setPositiveButton(R.string.text_travel_yes) {
                super.onBackPressed()
            }.setNegativeButton(R.string.text_travel_no) {
            }
            .show()
    }

    companion object {
        fun actionEdit(entertain: EntertainApply) {
            // The post happens before navigation so the old form finishes first. The entry travels
            // as JSON in the "entertainStr" extra that initData parses.
            EventBus.getDefault().post(EntertainJumpEdit())
            ARouter.getInstance()
                .build("/entertain/EntertainApplyActivity")
                .withString("entertainStr", Gson().toJson(entertain)).navigation()
        }
    }

    init {
        // Set during construction so the base class sees both flags before its lifecycle runs.
        // isRegisterEventBus is what lets the subscribers above receive events.
        needDefaultTitle = false
        isRegisterEventBus = true
    }
}
