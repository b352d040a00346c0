/*
 * Backs a paged list of collaborative tasks and the dialog that completes one of them. loadList
 * adds each fetched page to the current list value, posts a pending-task count over EventBus for
 * type "DCL", toggles the empty view, and publishes the list and whether more pages remain.
 * onClickOptFinish records a position and raises the confirm-dialog event. ywxtFinish is the
 * OptImageViewModule callback from that dialog, so it relies on onClickOptFinish having run first
 * to pick the item it submits.
 */
package com.landalin.module_collaborative.ui.fragment.list

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.errorMessage
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toJson
import com.landalin.baselibs.arouter_navigation.CollaborativeNavigation
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.billcommon.bean.WaitCount
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.CollaborativeListBean
import com.landalin.module_collaborative.dialog.OptImageViewModule
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingRepository
import org.greenrobot.eventbus.EventBus

class CollaborativeListViewModel(
    private val mRepository: CollaborativeListRepository,
    private val mImageProcessingRepository: ImageProcessingRepository
) : BaseViewModel(), OptImageViewModule {

    /**
     * 当前列表
     */
    var mListLiveData = MutableLiveData<List<CollaborativeListBean>?>()

    /**
     * 是否有下一页数据
     */
    var mHasNextLiveData = MutableLiveData<Boolean>()

    /**
     * 显示图片处理确认弹窗
     */
    var mShowImageConfirmDialogLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 记录当前选中的协同item
     */
    private var mCurrentOptPosition = 0

    /**
     * 点击图片处理
     */
    fun onClickImageOpt(itemBean: CollaborativeListBean) {
        CollaborativeNavigation.ImageProcessingActivity.navigation(itemBean.guid, itemBean.billNo)
    }

    /**
     * The position indexes the list value at click time, so a reload before confirming can point
     * it at another item.
     */
    fun onClickOptFinish(position: Int) {
        mCurrentOptPosition = position
        mShowImageConfirmDialogLiveData.call()
    }

    /**
     * 完成协同
     * @param clfs 处理方式
     * @param phoneNum 手机号
     * @param clyj 处理意见
     */
    override fun ywxtFinish(clfs: String, phoneNum: String, clyj: String) {
        httpLaunch({
            val bean = mListLiveData.getOrCreateListValue()[mCurrentOptPosition]
            // oldData goes through JSON and is parsed back into a fastjson object for the request.
            mImageProcessingRepository.ywxtFinish(
                bean.guid,
                bean.billNo,
                clfs,
                clyj,
                phoneNum,
                JSON.parseObject(bean.oldData.toJson())
            )
        }, finallyCallback = {
            NormalLoadingDialog.dismiss()
        })
    }

    /**
     * 加载列表
     * @param page 页码
     * @param type 类型，DCL 待处理
     */
    fun loadList(page: Int, type: String) {
        httpLaunch({
            // New items are appended to the existing list, so pages accumulate; nothing here
            // clears it.
            val list = mListLiveData.getOrCreateListValue()
            val response = mRepository.loadYWXTList(page, type)
            // A missing allPage becomes 0, which makes hasNext false for any page of zero or more.
            val allPage = response.allPage ?: 0
            if (type == "DCL") {
                EventBus.getDefault().post(
                    WaitCount(
                        response.allCount ?: 0,
                        getString(R.string.text_task_synergy)
                    )
                )
            }
            list.addAll(mRepository.parseResponseList(response))
            if (list.isEmpty()) {
                loadEmptyView()
            } else {
                hideEmptyView()
            }
            mListLiveData.value = list
            // For example, page 2 of allPage 3 gives true, and page 3 gives false.
            mHasNextLiveData.value = page < allPage
        }, {
            it.errorMessage()
            loadEmptyView()
            mListLiveData.value = null
        })
    }
}
