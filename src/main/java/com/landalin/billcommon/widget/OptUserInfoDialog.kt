/*
 * Shows a bottom dialog that pages horizontally through the users of one workflow node. Each card
 * lists the user's department, job, mail and phone, followed by the node's operation, comment and
 * time. setupUserData must run before the dialog is created, because onCreate builds the list from
 * the stored fields just once. A scroll listener keeps mCurrentPosition on the card snapped into
 * view, and the card's send-message action uses it to pick the user, fetch that user's IM id over
 * HTTP and open the chat route with the task data.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.bean.OptUserInfoItemBean
import com.landalin.billcommon.bean.WorkflowUserInfoBean
import com.landalin.billcommon.bean.WorkflowUserInfoBeanItem
import com.landalin.billcommon.databinding.ItemLayoutDialogOptUserInfoBinding
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.imagewatcher.utils.getActivity
import me.relex.circleindicator.CircleIndicator2

/**
 * 节点人员信息及处置信息弹窗
 */
class OptUserInfoDialog(context: Context) : BaseTitleBottomDialog(context) {

    /**
     * AdapterBind.bindObject(this) in onCreate assigns this field, so reading it earlier throws
     * because it is lateinit.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutDialogOptUserInfoBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<OptUserInfoItemBean, ItemLayoutDialogOptUserInfoBinding>
    private var userInfo: WorkflowUserInfoBean? = null
    private var nodeOpt: String? = null
    private var optNote: String? = null
    private var optTime: String? = null
    /**
     * Forwarded unchanged to the chat screen as the "taskDataStr" extra.
     */
    var mTaskData: String? = null
    /**
     * Zero-based index of the snapped card. It starts at 0, so the first user is used if the list
     * was never scrolled.
     */
    private var mCurrentPosition = 0

    /**
     * Lazy, so each lookup waits until first use in onCreate, after the base dialog has inflated
     * the layout from getLayoutId.
     */
    private val mUserRecyclerView by lazy { findViewById<RecyclerView>(R.id.user_recycler_view) }
    private val mTvTotalNum by lazy { findViewById<TextView>(R.id.tv_total_num) }
    private val mTvCurrentIndex by lazy { findViewById<TextView>(R.id.tv_current_index) }
    private val mCircleIndicator by lazy { findViewById<CircleIndicator2>(R.id.circle_indicator) }

    init {
        setTitleViewNotCenter()
        // Converts a top margin of 5 dp to whole pixels for the base dialog's content area.
        mContentTopMargin = dpToPx(5).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_opt_user_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitleView.gravity = Gravity.START
        AdapterBind.bindObject(this)
        // A horizontal list with the PagerSnapHelper below makes each user card settle as one full
        // page.
        mUserRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mUserRecyclerView)
        mCircleIndicator.visibility = View.VISIBLE
        mCircleIndicator.attachToRecyclerView(mUserRecyclerView, snapHelper)
        mUserRecyclerView.adapter = mAdapter
        // Lets the indicator redraw its dots whenever setupData replaces the adapter's items.
        mAdapter.registerAdapterDataObserver(mCircleIndicator.adapterDataObserver)
        mUserRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // After a swipe to the third card the snap position is 2, so the index text reads
                // "3".
                val snapPosition = getSnapPosition(recyclerView.layoutManager)
                // NO_POSITION comes back when there is no layout manager or no snapped view, and
                // the last shown index is then kept.
                if (snapPosition == RecyclerView.NO_POSITION)
                    return
                mCurrentPosition = snapPosition
                mTvCurrentIndex.text = (snapPosition + 1).toString()
            }

            fun getSnapPosition(layoutManager: RecyclerView.LayoutManager?): Int {
                if (layoutManager == null)
                    return RecyclerView.NO_POSITION
                val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
                return layoutManager.getPosition(snapView)
            }

        })
        // Binds the callback under BR.itemOptCallback, so the item layout can call
        // onClickSendMessage.
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, OnViewHolderOptCallback())
        // Runs after the adapter and the indicator observer are attached, so the indicator sees
        // the first data set.
        setupData()
    }

    private fun setupData() {
        try {
            // With no users given, one placeholder item made of seven empty strings is added, so
            // the dialog still shows a single card and a total of 1.
            if (userInfo.isNullOrEmpty()) {
                userInfo = WorkflowUserInfoBean()
                userInfo!!.add(WorkflowUserInfoBeanItem("", "", "", "", "",
                    "", ""))
            }
            val resultData = ArrayList<OptUserInfoItemBean>()
            userInfo?.forEach { userInfoBeanItem ->
                resultData.add(OptUserInfoItemBean().apply {
                    this.userName = userInfoBeanItem.name
                    this.userId = userInfoBeanItem.id
                    //默认人员信息
                    val userInfoList = ArrayList<BillInfoItem>()
                    userInfoList.add(BillInfoItem(context.getString(R.string.text_travel_department), userInfoBeanItem.dep))
                    userInfoList.add(BillInfoItem(context.getString(R.string.text_user_job), userInfoBeanItem.job))
                    userInfoList.add(BillInfoItem(context.getString(R.string.text_register_mail), userInfoBeanItem.email))
                    userInfoList.add(BillInfoItem(context.getString(R.string.text_employee_phone), userInfoBeanItem.tel, 5))
                    userInfoData = userInfoList
                    //节点处置信息
                    val optInfoList = ArrayList<String>()
                    // Each row is a label and a value joined by ';'. The same node values are
                    // repeated on every user's card, and a null value is rendered by the template
                    // as the text null.
                    optInfoList.add("${context.getString(R.string.text_collaborative_node_operation)};$nodeOpt")
                    optInfoList.add("${context.getString(R.string.text_collaborative_dispose_comments)};$optNote")
                    optInfoList.add("${context.getString(R.string.text_collaborative_operation_time)};$optTime")
                    optInfoData = optInfoList
                })
            }
            // The total equals the number of users, so three users show "3".
            mTvTotalNum.text = "${resultData.size}"
            mAdapter.setupData(resultData)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    inner class OnViewHolderOptCallback : ViewHolderOptCallback {

        fun onClickSendMessage(view: View) {
            try {
                // getOrNull gives null for an index with no user, and the request then carries a
                // null id.
                val currentUserInfoBeanItem = userInfo?.getOrNull(mCurrentPosition)
                // Shown before the request starts and dismissed in the trailing lambda passed to
                // httpLaunch.
                NormalLoadingDialog.show(view.getActivity())
                val mParams = mutableMapOf<String, Any?>()
                //员工编号
                mParams["F_ZGBH"] = currentUserInfoBeanItem?.id
                // 请求api接口
                val mRequest = mutableMapOf<String, Any?>()
                // The API expects the fields nested under a "params" key of the request body.
                mRequest["params"] = mParams
                context.httpLaunch({
                    val userInfoBeen = RetrofitClient.mExpandUserInfoApi.getEMailInfo(mRequest).getResult()
                    // A missing or non-numeric F_IM_USERID becomes null, which shows the error
                    // toast instead of navigating.
                    val mUserImId = try {
                        userInfoBeen?.F_IM_USERID?.toInt()
                    } catch (e: Exception) {
                        null
                    }
                    if (mUserImId == null) {
                        ToastyUtils.showError(context.getString(R.string.text_toast_linkman_info_error))
                    } else {
                        // Opens the chat route with the IM id, name and id of the current user
                        // plus the task data.
                        ARouter.getInstance().build("/im/ChatActivity")
                            .withInt("toChatIMUserId", mUserImId)
                            .withString("toChatUserName", currentUserInfoBeanItem?.name)
                            .withString("toChatUserBH", currentUserInfoBeanItem?.id)
                            .withString("taskDataStr", mTaskData)
                            .navigation()
                        // The dialog closes only on the navigation path, so it stays open after
                        // the error toast.
                        dismiss()
                    }
                }) {
                    NormalLoadingDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * @param nodeName 节点名称
     * @param userInfo 人员信息
     */
    fun setupUserData(nodeName: String?, userInfo: WorkflowUserInfoBean?, nodeOpt: String?, optNote: String?, optTime: String?, taskData: String?): OptUserInfoDialog {
        // A null nodeName leaves the current title unchanged.
        nodeName?.let { setTitleText(it) }
        this.userInfo = userInfo
        this.nodeOpt = nodeOpt
        this.optNote = optNote
        this.optTime = optTime
        this.mTaskData = taskData
        // Returns the dialog so calls can chain, as in setupUserData(...).show().
        return this
    }

    override fun getHeightPCT(): Float {
        return 0f
    }

}
