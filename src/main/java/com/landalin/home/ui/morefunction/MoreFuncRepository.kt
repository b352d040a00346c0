/*
 * Builds and edits the list behind a more-functions screen: a home section of functions marked
 * displayHomePage, followed by every other function grouped under headers. initFunctionData must
 * run first. It loads the saved full list or, when none is saved, builds one from the home
 * functions plus the menu tree in the stored main config, then saves it. updateOperateBean moves
 * one item between the sections and rebuilds the lower section from the config. confirmEditedData
 * puts back missing prompt and add items and sets editable to false on all items. All methods
 * change mFuncTop, mFuncBottom and mFunctionAllList in place, and the prompt beans serve as
 * insertion anchors.
 */
package com.landalin.home.ui.morefunction

import com.alibaba.fastjson.JSONObject
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.home.R
import com.landalin.home.ui.morefunction.adapter.FunctionBean
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_FIRST
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_FUNC
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_SECOND
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_THIRD
import com.landalin.home.ui.morefunction.adapter.PromptConstant.ITEM_TYPE_PROMPT_ZERO
import com.landalin.home.utils.getAllFunctionJson
import com.landalin.home.utils.getHomeFuncJson
import com.landalin.home.utils.updateAllFunctionJson

class MoreFuncRepository {

    /**
     * Set by initPromptData from saved data or created in getHomeFunction; reading one before it
     * is set throws, and the surrounding try blocks swallow that.
     */
    lateinit var mFirstPromptBean: FunctionBean
    lateinit var mAddFunctionBean: FunctionBean
    lateinit var mAllApplicationPrompt: FunctionBean
    val mZeroPromptBean = FunctionBean(ITEM_TYPE_PROMPT_ZERO, 5)
    /**
     * Parsed once when the object is built; getDefaultFunction and updateOperateBean walk this
     * menu tree.
     */
    var mMainConfigBean: List<MainConfigResponse> =
        JSONObject.parseArray(EnvironmentPreference.mainConfig, MainConfigResponse::class.java)
    var mFuncTop: MutableList<FunctionBean> = mutableListOf()
    private var mFuncBottom: MutableList<FunctionBean> = mutableListOf()
    var mFunctionAllList: MutableList<FunctionBean> = mutableListOf()

    /**
     * Clears all three lists, then fills the combined list from saved JSON, splitting the items by
     * displayHomePage; an empty saved string or a parse failure leads to getDefaultFunction
     * instead.
     */
    fun initFunctionData(): MutableList<FunctionBean> {
        try {
            mFuncTop.clear()
            mFuncBottom.clear()
            mFunctionAllList.clear()
            // getDefaultFunction() replaces mFunctionAllList, so keep the current list as the target
            val functionAllList = mFunctionAllList

            val allFunctionJson = getAllFunctionJson().ifEmpty { null }
            val functionBeans = if (allFunctionJson != null) {
                val list =
                    Gson().fromJson(allFunctionJson, Array<FunctionBean>::class.java).toMutableList()
                list.forEach {
                    initPromptData(it)
                    if (it.displayHomePage) {
                        mFuncTop.add(it)
                    } else {
                        mFuncBottom.add(it)
                    }
                }
                list
            } else {
                getDefaultFunction()
            }
            functionAllList.addAll(functionBeans)
        } catch (e: Exception) {
            // Any exception in the saved path, such as a Gson parse error, falls back to the
            // default list.
            mFunctionAllList.addAll(getDefaultFunction())
        }
        return mFunctionAllList
    }

    /**
     * Each match overwrites the earlier one, so with duplicates the last item in the list wins;
     * items that match nothing are ignored.
     */
    private fun initPromptData(data: FunctionBean) {
        if (data.itemTypeFlag == ITEM_TYPE_PROMPT_FIRST) {
            mFirstPromptBean = data
        }
        if (data.bh == "addMore") {
            mAddFunctionBean = data
        }
        if (data.itemTypeFlag == ITEM_TYPE_PROMPT_SECOND) {
            mAllApplicationPrompt = data
        }
    }


    /**
     * Exceptions are swallowed, so a failure part-way through, such as indexOf returning -1,
     * leaves the earlier steps applied.
     */
    fun confirmEditedData() {
        try {
            if (mFunctionAllList.contains(mZeroPromptBean)) {
                mFunctionAllList.remove(mZeroPromptBean)
            }
            if (!mFunctionAllList.contains(mAddFunctionBean)) {
                val index = mFunctionAllList.indexOf(mAllApplicationPrompt)
                mFunctionAllList.add(index, mAddFunctionBean)
            }
            // Runs after the add bean is ensured, because its position is the anchor for this
            // insert.
            if (!mFunctionAllList.contains(mFirstPromptBean)) {
                mFirstPromptBean.editable = false
                val posHomeEmptyPrompt = mFunctionAllList.indexOf(mAddFunctionBean)
                mFunctionAllList.add(posHomeEmptyPrompt, mFirstPromptBean)
            }
            mFunctionAllList.forEach {
                it.editable = false
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Walks the config: top-level entries whose androidshow is the home fragment path, then their
     * children marked "all", then those children's groups. Each group adds its menu items whose
     * caption is not on home, and a PROMPT_THIRD header goes first only if at least one item was
     * added. For example, a group of 4 with 3 on home yields a header plus 1 item, while a group
     * with all 4 on home yields nothing.
     */
    private fun getDefaultFunction(): MutableList<FunctionBean> {
        try {
            // Replaces the field with a new list, which is why initFunctionData keeps its own
            // reference.
            mFunctionAllList = mutableListOf()
            val homeCaptions = getHomeFunction().map { it.caption }
            mMainConfigBean.filter {
                "/main/fragment/home" == it.androidshow
            }.flatMap {
                it.child
            }.filter {
                "all" == it.androidshow
            }.flatMap {
                it.child
            }.forEach {
                val funcItems = mutableListOf<FunctionBean>()
                var isAdd = false
                it.child.forEach { menuItem ->
                    if (!homeCaptions.contains(menuItem.caption)) {
                        isAdd = true
                        funcItems.add(FunctionBean().convert(menuItem))
                    }
                }
                if (isAdd) {
                    funcItems.add(0, FunctionBean().convert(it, 5, itemTypeFlag = ITEM_TYPE_PROMPT_THIRD))
                }
                mFuncBottom.addAll(funcItems)
            }
            mFunctionAllList.addAll(mFuncTop)
            mFunctionAllList.addAll(mFuncBottom)
            // Saves the result, top then bottom, so the next initFunctionData takes the saved
            // path.
            val allFuncJson = JSONObject.toJSONString(mFunctionAllList)
            updateAllFunctionJson(allFuncJson)
        } catch (e: Exception) {

        }
        return mFunctionAllList
    }

    /**
     * Strips the lower section first so insertions only touch the home part, then rebuilds it from
     * the config as editable items, leaving out every caption now in mFuncTop.
     */
    fun updateOperateBean(optClickBean: FunctionBean) {
        try {
            mFunctionAllList.removeAll(mFuncBottom)
            if (optClickBean.displayHomePage) {
                mFuncTop.remove(optClickBean)
                // Counted after the bean has left mFuncTop; at 14 or fewer home functions the
                // first prompt is dropped.
                if (getHomeFuncSize() <= 14 && mFunctionAllList.contains(
                        mFirstPromptBean
                    )
                ) {
                    mFunctionAllList.remove(mFirstPromptBean)
                }
                mFunctionAllList.remove(optClickBean)

            } else {
                // Counted before the bean is added; at 14 or more, and with no first prompt
                // present, it is inserted ahead of the all-application prompt.
                if (getHomeFuncSize() >= 14
                    && !mFunctionAllList.contains(mFirstPromptBean)
                ) {
                    val index = mFunctionAllList.indexOf(mAllApplicationPrompt)
                    // 需增加一个空白占位
                    mFirstPromptBean.also {
                        it.editable = true
                    }
                    mFunctionAllList.add(index, mFirstPromptBean)
                }
                // In the combined list the bean goes directly before the all-application prompt;
                // in mFuncTop it goes directly before the add bean.
                mFunctionAllList.add(mFunctionAllList.indexOf(mAllApplicationPrompt), optClickBean)
                val index = mFuncTop.indexOf(mAddFunctionBean)
                mFuncTop.add(index, optClickBean)
            }
            // Flipped only after the branch, so the branch tests the bean's old section.
            optClickBean.displayHomePage = !optClickBean.displayHomePage
            mFuncBottom.clear()

            val homeCaptions = mFuncTop.map { it.caption }
            mMainConfigBean.filter {
                "/main/fragment/home" == it.androidshow
            }.flatMap {
                it.child
            }.filter {
                "all" == it.androidshow
            }.flatMap {
                it.child
            }.forEach {
                val funcItems = mutableListOf<FunctionBean>()
                var isAdd = false
                it.child.forEach { menuItem ->
                    if (!homeCaptions.contains(menuItem.caption)) {
                        funcItems.add(
                            FunctionBean().convert(
                                menuItem,
                                editable = true
                            )
                        )
                        isAdd = true
                    }
                }
                if (isAdd) {
                    funcItems.add(0, FunctionBean().convert(it, 5, itemTypeFlag = ITEM_TYPE_PROMPT_THIRD))
                }
                mFuncBottom.addAll(funcItems)
            }
            mFunctionAllList.addAll(mFuncBottom)
        } catch (e: Exception) {

        }
    }

    /**
     * Uses saved home JSON if it yields any items; otherwise builds from config children marked
     * "function" and then appends the first prompt, add bean and all-application prompt in that
     * order, which the inserts elsewhere rely on.
     */
    private fun getHomeFunction(): MutableList<FunctionBean> {
        try {
            mFuncTop.clear()
            val allFuncJson = getHomeFuncJson().takeIf {
                isNotNullOrEmpty(
                    it
                )
            }
            if (allFuncJson != null) {
                val list = Gson().fromJson(
                    allFuncJson,
                    Array<FunctionBean>::class.java
                ).toMutableList()
                if (list.isNotEmpty()) {
                    list.forEach {
                        initPromptData(it)
                        mFuncTop.add(it)
                    }
                }
            }
            if (mFuncTop.isNotEmpty()) {
                return mFuncTop
            }
            mMainConfigBean.filter {
                "/main/fragment/home" == it.androidshow
            }.flatMap {
                it.child
            }.filter {
                val isFunc = "function" == it.androidshow
                isFunc
            }.flatMap {
                it.child
            }.forEach {
                mFuncTop.add(FunctionBean().convert(it, displayHomePage = true))
            }

            // Drops the last function built from the config; if none were built, removeAt throws
            // and the catch returns mFuncTop without the three trailing beans.
            mFuncTop.removeAt(mFuncTop.size - 1)

            mFirstPromptBean = FunctionBean(ITEM_TYPE_PROMPT_FIRST, 5).also {
                it.displayHomePage = true
                it.caption = BaseContext.getApplication().getString(R.string.text_more_func_prompt_first)
            }
            mFuncTop.add(mFirstPromptBean)

            mAddFunctionBean = FunctionBean(spanSize = 1).also {
                it.displayHomePage = true
                it.menuIcon = "add"
                it.bh = "addMore"
                it.caption = BaseContext.getApplication().getString(R.string.text_home_func_add)
            }
            mFuncTop.add(mAddFunctionBean)

            mAllApplicationPrompt = FunctionBean(ITEM_TYPE_PROMPT_SECOND, 5).also {
                it.caption = BaseContext.getApplication().getString(R.string.text_all_application)
                it.displayHomePage = true
            }
            mFuncTop.add(mAllApplicationPrompt)
        } catch (e: Exception) {

        }
        return mFuncTop
    }

    /**
     * Counts mFuncTop items flagged ITEM_TYPE_PROMPT_FUNC, less one; for example, 15 flagged items
     * give 14, which meets both thresholds in updateOperateBean.
     */
    fun getHomeFuncSize(): Int {
        try {
            return mFuncTop.filter {
                ITEM_TYPE_PROMPT_FUNC == it.itemTypeFlag
            }.size - 1
        } catch (e: Exception) {
        }
        return 0
    }
}
