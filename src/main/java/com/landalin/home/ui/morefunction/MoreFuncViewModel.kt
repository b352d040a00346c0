/*
 * Runs the edit mode of a grid of function beans held in the repository's mFunctionAllList, which
 * the adapter shows and the view model rearranges. A long click or the "addMore" bean enters edit
 * mode, which puts mZeroPromptBean at the top and marks every bean editable. In edit mode a tapped
 * bean is handed to the repository and the adapter is told about the move, while outside edit mode
 * the tap navigates. Complete stores the list, and Cancel either leaves directly or, if the order
 * changed, asks the activity to show a save-or-discard dialog.
 */
package com.landalin.home.ui.morefunction

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.RefreshFunction
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.home.R
import com.landalin.home.ui.morefunction.adapter.AnimationAdapter
import com.landalin.home.ui.morefunction.adapter.FunctionBean
import com.landalin.home.utils.getAllFunctionJson
import com.landalin.home.utils.updateAllFunctionJson
import com.landalin.home.utils.updateHomeFunctionJson
import org.greenrobot.eventbus.EventBus

class MoreFuncViewModel(val mRepository: MoreFuncRepository) : BaseViewModel() {

    /**
     * Set by setAdapter from the activity, and onItemClick reads it, so setAdapter must run before
     * any click.
     */
    private lateinit var mAdapter: AnimationAdapter

    /**
     * onItemClick checks this flag to choose between reordering a bean and navigating to it.
     */
    val mEditable = ObservableField(false)

    val mTitleName = ObservableField(getString(R.string.text_more_func_my_application))

    val postInvalidateAdapter: SingleLiveEvent<Any> = SingleLiveEvent()
    val postDisplayDialog: SingleLiveEvent<Any> = SingleLiveEvent()

    val onCompleteClick = BindingCommand<View>(object : BindingAction {
        override fun call() {
            resetNotEditable()
            saveData()
        }
    })

    val onCancelClick = BindingCommand<View>(object : BindingAction {
        override fun call() {
            // The stored JSON is the last saved order, which examineData compares with the current
            // list.
            val initialData = getAllFunctionJson()
            if (examineData(initialData)) {
                resetNotEditable()
            } else {
                postDisplayDialog.call()
            }
        }
    })

    val onLongClick = BindingCommand<View>(object : BindingAction {
        override fun call() {
            setEditable()
        }
    })

    fun onClickBack() {
        finishActivity()
    }

    fun setAdapter(adapter: AnimationAdapter) {
        mAdapter = adapter
    }

    fun onItemClick(optClickBean: FunctionBean, context: Context) {
        // A bean with a blank androidshow cannot be opened, and only one whose bh is "addMore"
        // reacts, by entering edit mode.
        if (optClickBean.androidshow.trim().isNotEmpty()) {
            if (mEditable.get()!!) {
                var optPosition = mRepository.mFunctionAllList.indexOf(optClickBean)
                val orgSize = mRepository.mFunctionAllList.size

                // Fall back to the first bean with the same vid when the clicked instance isn't in the list
                if (optPosition == -1) {
                    val sameVidBeans = mRepository.mFunctionAllList.filter {
                        it.vid == optClickBean.vid
                    }
                    if (sameVidBeans.isNotEmpty()) optPosition = mRepository.mFunctionAllList.indexOf(sameVidBeans[0])
                }

                // updateOperateBean can move the bean or change the list size, so its position and
                // the list size are read again afterwards.
                mRepository.updateOperateBean(optClickBean)

                val newSize = mRepository.mFunctionAllList.size
                val newSameVidBeans = mRepository.mFunctionAllList.filter {
                    it.vid == optClickBean.vid
                }
                val newFunctionBeanPos = if (newSameVidBeans.isNotEmpty()) mRepository.mFunctionAllList.indexOf(newSameVidBeans[0]) else null

                // A move is animated only when the size is unchanged and both positions were
                // found, so a bean going from 8 to 2 gives notifyItemMoved(8, 2), and any other
                // case rebinds everything.
                if (newFunctionBeanPos != null && optPosition != -1 && newFunctionBeanPos != -1 && orgSize == newSize) {
                    mAdapter.notifyItemMoved(optPosition, newFunctionBeanPos)
                    mAdapter.notifyItemRangeChanged(newFunctionBeanPos, optPosition)
                } else {
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                ARouterNavigationUtils.onClickNavigation(optClickBean, context)
            }
        } else if (optClickBean.bh == "addMore") {
            setEditable()
        }
    }

    fun setEditable() {
        // mZeroPromptBean in the list means edit mode is already set up, so a second long click or
        // "addMore" tap does not insert it twice.
        val contains = mRepository.mFunctionAllList.contains(mRepository.mZeroPromptBean)
        if (!contains) {
            val homeFuncSize = mRepository.getHomeFuncSize()
            // With fewer than 14 home functions, mFirstPromptBean is taken out of the list.
            if (homeFuncSize < 14) {
                mRepository.mFunctionAllList.remove(mRepository.mFirstPromptBean)
            }

            mRepository.mFunctionAllList.add(0, mRepository.mZeroPromptBean)
            mRepository.mFunctionAllList.remove(mRepository.mAddFunctionBean)

            mRepository.mFunctionAllList.forEach {
                it.editable = true
            }
            postInvalidateAdapter.call()

            mEditable.set(true)
            mTitleName.set(getString(R.string.text_more_func_manage_application))
        }
    }

    fun resetNotEditable() {
        // The edited list is confirmed before the refresh, so the adapter rebinds the confirmed
        // list.
        mRepository.confirmEditedData()
        postInvalidateAdapter.call()

        mEditable.set(false)
        mTitleName.set(getString(R.string.text_more_func_my_application))
    }

    private fun examineData(initialData: String): Boolean {
        // The list is confirmed first, then the stored beans are compared index by index on
        // androidshow alone, and the first differing entry returns false.
        mRepository.confirmEditedData()
        val initialBeans = Gson().fromJson(initialData, Array<FunctionBean>::class.java)
        initialBeans.forEachIndexed { index, functionBean ->
            if (functionBean.androidshow != mRepository.mFunctionAllList[index].androidshow) {
                return false
            }
        }
        return true
    }

    /**
     * Discards edits by rebuilding the list in the repository, then leaves edit mode.
     */
    fun deleteCurModify() {
        mRepository.initFunctionData()
        resetNotEditable()
    }

    private fun saveData() {
        // The whole list, prompt beans included, is stored as the full function order.
        val allFunctionJson = JSONObject.toJSONString(mRepository.mFunctionAllList)
        updateAllFunctionJson(allFunctionJson)
        // The home set ends with mAllApplicationPrompt and includes it, so a prompt at index 5
        // gives subList(0, 6), while an absent prompt gives indexOf -1, hence an empty list.
        val more = mRepository.mFunctionAllList.indexOf(mRepository.mAllApplicationPrompt) + 1
        val homeFunctions = JSONObject.toJSONString(mRepository.mFunctionAllList.subList(0, more))
        updateHomeFunctionJson(homeFunctions)
        // Posted only after both JSON strings are stored, so listeners reload the saved order.
        EventBus.getDefault().post(RefreshFunction())
    }

}
