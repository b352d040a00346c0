/*
 * Shows the current user's audit authorizations in a pull-to-refresh list and routes add, edit and
 * delete actions. initData sets the title, wires the RecyclerView to the list read through
 * AuditAuthorizationViewModel's class and requests the first load. LiveData events from the view
 * model open the editor or a delete confirmation, while EventBus events start or finish the
 * refresh animation or trigger reloads. Row clicks arrive through the inner AuditItemOptCallback,
 * which hands the row to the editor as a sticky event or stages it for deletion.
 */
package com.landalin.me.ui.audit

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.ConfirmDailog
import com.landalin.baselibs.dialog.OnDialogClickListener
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.adapter.AuditAdapter
import com.landalin.me.databinding.ActivityAuditAuthorizationBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AuditAuthorizationActivity :
    BaseActivity<ActivityAuditAuthorizationBinding, AuditAuthorizationViewModel>() {
    private lateinit var mAdapter: AuditAdapter
    /**
     * Gates the pull-to-refresh listener: when false, one onRefresh call only re-arms it instead
     * of fetching.
     */
    private var needRefreshData = false

    init {
        isNeedDefaultTitle = true
        // Paired with the @Subscribe handlers below, which receive the view model's refresh and
        // load events.
        isRegisterEventBus = true
        needRefreshData = true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_audit_authorization
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted editTag is ignored; this path always opens the editor with 0, while tapping
        // an existing row opens it with 1.
        mViewModel.uiChange.turnToAddAuditEvent.observe(
            this
        ) { editTag: Int? ->
            EditAuditAuthorityActivity.startActivity(
                this@AuditAuthorizationActivity,
                0
            )
        }

        mViewModel.uiChange.showDeleteAuditEvent.observe(this) {
            ConfirmDailog(this, object : OnDialogClickListener {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onSure(dialog: Dialog?) {
                    // Deletion runs only on confirm; cancel just dismisses.
                    mViewModel.deleteAudit()
                    dialog?.dismiss()
                }
            })
                .setChildView(R.layout.diaog_layout_confirm_delete)
                .onCancelClick(R.id.tv_cancel)
                .onSureClick(R.id.tv_sure).show()
        }
    }

    override fun initData() {
        super.initData()
        setTitle()
        initRecycler()
        // The first load passes true as the extra argument, while the refresh and event-driven
        // reloads use the default.
        mViewModel.getAuditAuthorityData(EnvironmentPreference.userID, true)
    }

    private fun initRecycler() {
        mDataBinding.auditAuthorizationRecycler.layoutManager = LinearLayoutManager(
            this@AuditAuthorizationActivity,
            RecyclerView.VERTICAL,
            false
        )
        // The list is read through the view model class, not the mViewModel instance, so the
        // adapter and every user of that class share it.
        mAdapter = AuditAdapter(
            AuditAuthorizationViewModel.mAuditDataList,
            R.layout.item_layout_audit,
            AuditItemOptCallback()
        )
        mDataBinding.auditAuthorizationRecycler.adapter = mAdapter
        mDataBinding.twinkRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Example: after loadDataEvent sets the flag false and fetches, the next onRefresh
                // fetches nothing and sets it true, so that load is not sent twice; the refresh
                // after that fetches again.
                if (needRefreshData) {
                    mViewModel.getAuditAuthorityData(EnvironmentPreference.userID)
                } else {
                    needRefreshData = true
                }
            }
        })
    }

    private fun setTitle() {
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.audit_title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startRefreshEvent(event: AuditAuthorizationViewModel.StartRefreshEvent) {
        mDataBinding.twinkRefresh.startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishRefreshEvent(event: AuditAuthorizationViewModel.StopRefreshEvent) {
        mDataBinding.twinkRefresh.finishRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadDataEvent(event: AuditAuthorizationViewModel.LoadDataEvent) {
        needRefreshData = false
        mViewModel.getAuditAuthorityData(EnvironmentPreference.userID)
    }

    inner class AuditItemOptCallback : SimpleAdapter.SimleViewHolderCallBack {
        fun onItemClick(layoutPosition: Int, bean: AuditResponse) {
            // Sticky posting keeps the bean in EventBus after startActivity returns, so the editor
            // can pick it up once it registers.
            EventBus.getDefault().postSticky(bean)
            EditAuditAuthorityActivity.startActivity(
                this@AuditAuthorizationActivity,
                1
            )
        }

        fun onBinClick(bean: AuditResponse) {
            // The type and the selected bean are stored on the view model before deleteHandler
            // runs.
            mViewModel.type = 1
            mViewModel.mAuditResponse.set(bean)
            mViewModel.deleteHandler()
        }
    }

    override fun showEmptyView(): View {
        return mDataBinding.llLoading
    }

    override fun initViewModel(): AuditAuthorizationViewModel {
        return getViewModel<AuditAuthorizationViewModel>()
    }
}
