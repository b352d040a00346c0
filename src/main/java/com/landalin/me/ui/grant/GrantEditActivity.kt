/*
 * Creates or updates a Grant record. initData chooses insert or update mode from whether the
 * intent carries a "grant" extra. initViewObservable then wires throttled clicks that open
 * pickers, and each picker writes an id and a display name straight into the view model's
 * GrantEditParams. The delete button calls the view model only after a confirmation dialog. Every
 * click handler reads mViewModel.grant, which initData sets up.
 */
package com.landalin.me.ui.grant

import android.app.Dialog
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.commonviews.base.BottomSelectDialog
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityGrantEditBinding
import com.landalin.me.ui.grant.model.data.Agent
import com.landalin.me.ui.grant.model.data.Grant
import com.landalin.me.ui.grant.model.data.GrantCatalog
import com.landalin.me.ui.grant.model.data.GrantEditParams
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class GrantEditActivity :
    BaseActivity<ActivityGrantEditBinding, GrantEditViewModel>() {

    /**
     * Runs at construction, before the base class setup, so the default title bar is off and the
     * bar from getCustomTitleBar is used instead.
     */
    init {
        isNeedDefaultTitle = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_grant_edit
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): GrantEditViewModel {
        return getViewModel()
    }

    override fun getCustomTitleBar(): Int {
        return R.id.flGrantEdit
    }

    override fun initData() {
        super.initData()
        // With the extra, the Grant is copied into UPDATE params and edit state starts false.
        // Without it, blank INSERT params start with edit state true.
        intent.getSerializableExtra("grant")?.let {
            val grant = it as Grant
            mViewModel.grant = GrantEditParams(GrantEditParams.EditType.UPDATE)
            mViewModel.grant.convert(grant)
            mViewModel.isEditStateData.value = false
        } ?: kotlin.run {
            mViewModel.grant = GrantEditParams(GrantEditParams.EditType.INSERT)
            mViewModel.isEditStateData.value = true
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBaseContentLayout.tvTitle.text = getString(R.string.text_grant_title)

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens one
        // dialog, not two.
        RxView.clicks(mDataBinding.ivBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                super.onBackPressed()
            }

        RxView.clicks(mDataBinding.tvGrantDept)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // the unit's departments, searched and paged from the server (the fuller of the two pickers)
                GrantDeptSelectDialog(this) { dept ->
                    mViewModel.grant.department = dept.F_BH
                    mViewModel.grant.departmentName = dept.F_MC
                }.show()
            }

        RxView.clicks(mDataBinding.tvGrantBill)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                object : BottomSelectDialog<GrantCatalog>(
                    this,
                    getString(R.string.text_grant_bill_hint),
                    mViewModel.grantCatalogList
                ) {
                    /**
                     * The list shows only the catalog name. The id is written to fwml once an
                     * entry is picked.
                     */
                    override fun showText(t: GrantCatalog): String {
                        return t.name
                    }
                }.setListener { _, t ->
                    mViewModel.grant.fwml = t.id
                    mViewModel.grant.mlmc = t.name
                }.show()
            }

        RxView.clicks(mDataBinding.tvGrantLicensee)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Pair each stored id with the name at the same position
                val agents = ArrayList<Agent>()
                // Both fields are trimmed, then split on commas. Empty fields give [""] twice, so
                // the sizes match at 1, the blank entry is skipped and the dialog opens with
                // nothing preselected. With "a,b" in F_BXR_BH and one name in F_BXR_NAME, the
                // sizes differ, an error toast shows and the dialog still opens with an empty
                // selection.
                val users = mViewModel.grant.F_BXR_NAME.trim().split(",")
                val names = mViewModel.grant.F_BXR_BH.trim().split(",")
                if (users.size == names.size) {
                    names.forEachIndexed { index, s ->
                        if (s.isNotBlank()) {
                            // The first argument comes from the F_BXR_BH list and the second from
                            // the F_BXR_NAME list at the same index.
                            agents.add(Agent(s, users[index], true))
                        }
                    }
                } else {
                    ToastyUtils.showError(
                        getString(R.string.text_travel_data_error_desc2)
                    )
                }

                AgentSelectDialog(this, {datas ->
                    mViewModel.grant.F_BXR_BH = datas.mapTo(mutableListOf()) { it.USER  }.joinToString(",")
                    mViewModel.grant.F_BXR_NAME = datas.mapTo(mutableListOf()) { it.NAME  }.joinToString(",")

                }).also {dialog ->
                    dialog.setSelectData(agents)
                }.show()
            }

        RxView.clicks(mDataBinding.btGrantDelete)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val dailog = ConfirmDailog(this, object : OnDialogClickListener {
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    // The view model runs the deletion, then the dialog is dismissed. Cancel only
                    // dismisses the dialog.
                    override fun onSure(dialog: Dialog?) {
                        mViewModel.deleteGrant()
                        dialog?.dismiss()
                    }
                })
                dailog.setChildView(R.layout.diaog_layout_confirm_delete_approve_authorize)
                dailog.onCancelClick(R.id.tv_cancel)
                dailog.onSureClick(R.id.tv_sure)
                dailog.setContentText(R.id.tv_content, getString(R.string.text_confirm_delete_grant))
                dailog.show()
            }

    }

}
