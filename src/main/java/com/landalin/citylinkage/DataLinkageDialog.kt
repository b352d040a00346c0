/*
 * Lets the user pick a path through a tree of SelectDataBean entries, one level at a time, in a
 * dialog anchored to the bottom of the window. The path is a chain of DataLinkageSelectBean
 * objects linked through childSelect. mParentSelectBean is the root of that chain, and
 * mCurrentSelectBean is the level whose entries fill the RecyclerView. Each level in the chain has
 * one RadioButton tab in rdoGroup. Callers bind a loader with bindDataLoadCallback, may restyle
 * the tabs, then call show with a title and, optionally, an earlier result to restore. Tapping an
 * entry either adds a tab for its children or, at a leaf, passes the root and last level to the
 * listener and dismisses.
 */
package com.landalin.citylinkage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landalin.citylinkage.adapter.DataLinkageSelectAdapter
import com.landalin.citylinkage.bean.DataLinkageSelectBean
import com.landalin.citylinkage.bean.SelectDataBean
import com.landalin.citylinkage.bean.SelectItemBean
import com.landalin.citylinkage.databinding.DialogLayoutSearchFilterMyselfSelectBinding
import com.landalin.citylinkage.utils.getDp
import com.landalin.citylinkage.utils.getWindowSize

import kotlin.random.Random

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * When isNeedShowConfirm is false the confirm button is hidden. When it is true, confirm can end
 * the selection before a leaf is reached.
 */
class DataLinkageDialog constructor(context: Context, private var isNeedShowConfirm: Boolean = false) :
    Dialog(context, R.style.Dialog), View.OnClickListener {

    private var mAdapter = DataLinkageSelectAdapter(context)
    private val mDataBiding by lazy {
        DialogLayoutSearchFilterMyselfSelectBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_layout_search_filter_myself_select,
                null
            )
        )
    }
    /**
     * Set by addItemSelectTab and findSelectBeanByIndex; the item and tab handlers read it, so
     * they rely on show having run first.
     */
    private lateinit var mCurrentSelectBean: DataLinkageSelectBean
    /**
     * Root of the selection chain, replaced on every show.
     */
    private lateinit var mParentSelectBean: DataLinkageSelectBean

    private var mSelectComplete: ((DataLinkageSelectBean, DataLinkageSelectBean) -> Unit)? = null
    private var mOnDataLoadCallback: (suspend () -> List<SelectDataBean>)? = null
    /**
     * Cached root list of the tree. It survives dismiss, so later shows skip the loader until
     * cleanData resets it to null.
     */
    private var mSourceListData: List<SelectDataBean>? = null
    private var mLoadJob: Job? = null
    /**
     * True from show until dismiss; setSelectTabStyle throws while it is set.
     */
    private var isInitData = false
    private var isSelectedTabBold = true
    /**
     * A value of -1 means the tab's text colour is left unchanged.
     */
    private var mSelectedTabColor = -1
    private var mUnSelectTabColor = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mDataBiding.root)
        mDataBiding.hslCurrentSelect.isSmoothScrollingEnabled = false
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // The dialog height is 70% of getWindowSize().y; for example, 2000 px gives 1400
                // px.
                height = it.context.getWindowSize().y.times(0.7).toInt()
            }
            it.setWindowAnimations(R.style.PickerAnim)
        }
        initViews()
        initListener()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels a loader still running, so its result is neither stored nor shown after closing;
        // ensureActive in loadData enforces this.
        mLoadJob?.cancel()
        mLoadJob = null
        // Unlocks setSelectTabStyle again; mSourceListData is intentionally left in place.
        isInitData = false
        mAdapter.cleanData()
        mAdapter.notifyDataSetChanged()
        mDataBiding.rdoGroup.removeAllViews()
        mDataBiding.indexView.scrollTo(0, 0)
        mDataBiding.tvTitle.text = ""
    }

    @Deprecated(
        message = "不可使用该方法",
        replaceWith = ReplaceWith("请使用show(titleName: String, myselfSelectBean: MyselfSelectBean? = null)")
    )
    /**
     * Opening needs a title and builds the tab chain, so only the two-argument show may be used.
     */
    override fun show() {
        throw RuntimeException("禁止使用该方法")
    }

    fun show(titleName: String, dataLinkageSelectBean: DataLinkageSelectBean? = null) {
        if (isShowing) return
        // Set before super.show so that setSelectTabStyle is locked from the moment showing
        // begins.
        isInitData = true
        super.show()
        mDataBiding.tvTitle.text = titleName
        // Later selections write into the clone() result, not into the passed object; without a
        // bean, a fresh empty chain is started.
        mParentSelectBean = dataLinkageSelectBean?.clone() ?: DataLinkageSelectBean()
        mSourceListData?.let {
            // A restored bean that already carries sourceData keeps it; otherwise the cached root
            // list is attached.
            if (mParentSelectBean.sourceData == null) {
                mParentSelectBean.sourceData = mSourceListData
            }
        }
        // With a restored bean, autoLoad is true, so each level shows its stored selectList
        // instead of rebuilding it from source data.
        buildSelectTab(dataLinkageSelectBean != null)
    }

    fun setSelectCompleteListener(selectComplete: ((DataLinkageSelectBean, DataLinkageSelectBean) -> Unit)?) {
        mSelectComplete = selectComplete
    }

    fun bindDataLoadCallback(loadCallback: suspend () -> List<SelectDataBean>) {
        mOnDataLoadCallback = loadCallback
    }

    /**
     * 清除数据源
     */
    fun cleanData() {
        mSourceListData = null
    }

    /**
     * 设置确定按钮的UI
     * @param text 文字内容
     * @param isNeedShowConfirm 是否需要显示确定按钮
     * @param color 文字颜色
     */
    fun setConfirmUI(text: String? = null, isNeedShowConfirm: Boolean? = null, color: Int = -1) {
        // Null or empty text keeps the current label, and a color of -1 keeps the current colour.
        if (!TextUtils.isEmpty(text)) {
            mDataBiding.tvConfirm.text = text
        }
        if (color != -1) {
            mDataBiding.tvConfirm.setTextColor(color)
        }
        // Null leaves the confirm behaviour as it is; a value re-runs setConfirmStatus.
        isNeedShowConfirm?.let {
            this.isNeedShowConfirm = it
            setConfirmStatus()
        }
    }

    /**
     * 选择项的样式
     * @param isSelectedTabBold 创建的布局是否加粗
     * @param selectedTabColor 选择TAB要显示的颜色   -1 为不设置颜色
     * @param unSelectTabColor 未选中TAB要显示的颜色 -1 为不设置颜色
     */
    fun setSelectTabStyle(
        isSelectedTabBold: Boolean = true,
        @ColorInt selectedTabColor: Int = Color.parseColor("#333333"),
        @ColorInt unSelectTabColor: Int = Color.parseColor("#333333")
    ) {
        // Tab style is read when tabs are clicked, so changing it is refused once show has
        // started.
        if (isInitData) {
            throw RuntimeException("请在show方法之前调用该方法！")
        }
        this.isSelectedTabBold = isSelectedTabBold
        this.mSelectedTabColor = selectedTabColor
        this.mUnSelectTabColor = unSelectTabColor
    }

    /**
     * RecyclerView的滚动指示器的背景
     * @param backgroundResId
     */
    fun setCursorBackground(@DrawableRes backgroundResId: Int) {
        mDataBiding.indexView.setBackgroundResource(backgroundResId)
    }

    /**
     * 关闭按钮转换成文字标题
     * @param text 文字内容
     * @param textGravity 文字显示位置
     * @param textSize 文字大小
     * @param color 文字颜色
     */
    fun changeCloseToText(text: String = "取消", textGravity: Int = Gravity.CENTER, textSize: Float = -1f, color: Int = -1): TextView {
        val textView = TextView(context)
        textView.gravity = textGravity
        textView.text = text
        if (textSize != -1f) {
            textView.textSize = textSize
        }
        if (color != -1) {
            textView.setTextColor(color)
        }
        // Whatever the close container held is replaced by the new TextView. The container's own
        // click listener from initListener still dismisses.
        mDataBiding.flCloseParent.removeAllViews()
        mDataBiding.flCloseParent.addView(textView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return textView
    }

    /**
     * 把确定改到右侧，把关闭放到左侧
     */
    fun changeCloseBtnAndConfirmLocation() {
        // Swaps horizontal constraints: confirm moves to the parent's end edge and the close
        // container to the start edge.
        mDataBiding.tvConfirm.layoutParams = (mDataBiding.tvConfirm.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        mDataBiding.flCloseParent.layoutParams = (mDataBiding.flCloseParent.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    private fun initViews() {
        // The empty listener makes the loading overlay clickable, so taps during loading are
        // consumed rather than passed to views beneath it.
        mDataBiding.llLoading.setOnClickListener {}
        mDataBiding.recyclerView.layoutManager = LinearLayoutManager(context)
        mDataBiding.recyclerView.adapter = mAdapter
        // Jumps the list to the first entry of the tapped index letter.
        mDataBiding.sideBar.setOnStrSelectCallBack { _, selectStr ->
            mAdapter.getPositionForSection(selectStr).let {
                moveToPosition(it)
            }
        }

        mAdapter.setOnItemClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.adapterPosition

        //清空上次选择样式
        (0 until mAdapter.itemCount).forEach {
            mAdapter.getItem(it).isSelect = false
        }
        val selectItemBean = mAdapter.getItem(position).apply {
            isSelect = true
        }

        //储存数据到Model里
        mCurrentSelectBean.selectName = selectItemBean.name
        mCurrentSelectBean.selectPosition = position
        // oldPosition indexes sourceData, which stays in load order while selectList is sorted;
        // that is why the source entry below is looked up by it.
        mCurrentSelectBean.sourceIndex = selectItemBean.oldPosition

        //查看当前选择是否可以添加到子布局的Tab
        val selectDataBean = mCurrentSelectBean.sourceData?.get(selectItemBean.oldPosition)
        // Depth of the current level in the chain, which is also its tab index.
        val selectTagIndex = getCurrentSelectBeanForIndex()
        //更新选择框的Tab的信息
        updateTabNameForIndex(selectTagIndex, selectItemBean.name)

        //删除下层级的选择框Tab
        if (selectTagIndex + 1 != mDataBiding.rdoGroup.childCount) {
            mDataBiding.rdoGroup.removeViews(
                selectTagIndex + 1,
                mDataBiding.rdoGroup.childCount - selectTagIndex - 1
            )
        }
        mCurrentSelectBean.layersNum = selectTagIndex


        // A fresh child bean replaces any earlier childSelect, so changing an upper choice
        // discards every deeper choice.
        val childItemSelect =
            DataLinkageSelectBean().apply {
                val childList: List<SelectDataBean>? = selectDataBean?.child

                this.parentSelect = mCurrentSelectBean
                this.sourceData = childList
            }
        mCurrentSelectBean.childSelect = childItemSelect

        //判断有没有下一层需要选择如果有则添加到子布局中，没有则完成
        if (childItemSelect.sourceData != null) {
            addItemSelectTab(childItemSelect, false)
        } else {
            mCurrentSelectBean.childSelect = null
            // At a leaf, the chain ends here and the selection is reported.
            onSelectComplete(selectItemBean.oldPosition)
        }

        //重新绘制UI
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 点击上一层级的Tab选择
     */
    override fun onClick(v: View?) {
        // The tapped tab is found by id, the random value given in addItemSelectTab.
        val selectTagId = v?.id
        var selectIndex = 0
        mDataBiding.rdoGroup.let {
            for (index in 0 until it.childCount) {
                val itemView = it.getChildAt(index)
                val radioBtn = itemView as RadioButton
                if (selectTagId == radioBtn.id) {
                    if (isSelectedTabBold) radioBtn.typeface = Typeface.DEFAULT_BOLD
                    if (mSelectedTabColor != -1) radioBtn.setTextColor(mSelectedTabColor)

                    mDataBiding.hslCurrentSelect.scrollTo(radioBtn.left, 0)
                    val itemViewLoca = IntArray(2)
                    radioBtn.getLocationOnScreen(itemViewLoca)
                    // Centres the indicator under the tab. For example, with the tab at screen x
                    // 100, tab width 80 and indicator width 20, location = 100 + 40 - 10 = 130,
                    // and scrolling to -130 shifts the indicator 130 px right.
                    val location =
                        itemViewLoca[0] + (radioBtn.width / 2 - mDataBiding.indexView.width / 2)
                    mDataBiding.flSelectIndex.scrollTo(-location, 0)

                    // If no tab matches, selectIndex stays 0 and the root level is shown.
                    selectIndex = index
                } else {
                    if (isSelectedTabBold) radioBtn.typeface = Typeface.DEFAULT
                    if (mUnSelectTabColor != -1) radioBtn.setTextColor(mUnSelectTabColor)
                    radioBtn.isChecked = false
                }
            }
        }

        //回溯整理数据
        findSelectBeanByIndex(selectIndex)
        // Restores the chosen level's stored entries and scroll position into the adapter.
        buildSelectList()
    }


    /**
     * Entries are appended to the bean's selectList and then put in their natural order with
     * sort(); the adapter is emptied and refreshed before the sorted list is set.
     */
    private fun setupCurrentList(sourceList: List<SelectDataBean>?) {
        mCurrentSelectBean.sourceData = sourceList
        sourceList?.forEach {
            mCurrentSelectBean.selectList.add(
                SelectItemBean(it.name, it.pinyin, it.firstLetter, it.index, false)
            )
        }
        mAdapter.cleanData()
        mAdapter.notifyDataSetChanged()
        mCurrentSelectBean.selectList.sort()
        mAdapter.setupData(mCurrentSelectBean.selectList)
        moveToPosition(0)
    }

    private fun buildSelectList() {
        // Nothing to show yet, for example while the first load is still running.
        if (mCurrentSelectBean.selectList.isEmpty()) return
        val selectPosition = mCurrentSelectBean.selectPosition
        mAdapter.cleanData()
        mAdapter.setupData(mCurrentSelectBean.selectList)
        mAdapter.mSelectPosition = selectPosition
        // A negative selectPosition means nothing is chosen at this level, so the list opens at
        // the top.
        if (selectPosition >= 0) {
            moveToPosition(selectPosition)
        } else {
            moveToPosition(0)
        }
    }

    private fun moveToPosition(position: Int) {
        // A position of -1 is ignored, so an index letter that maps to -1 leaves the list where it
        // is.
        if (position == -1) return
        mDataBiding.recyclerView.scrollToPosition(position);
        // 把目标项滚动到RecyclerView的顶部
        (mDataBiding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
    }

    /**
     * 根据下标查找对象
     */
    private fun findSelectBeanByIndex(tagIndex: Int) {
        var currentSelectBean = mParentSelectBean
        // Steps tagIndex levels down the chain and stops at the last bean if the chain is shorter.
        for (i in 0 until tagIndex) {
            currentSelectBean.let {
                currentSelectBean = currentSelectBean.childSelect ?: currentSelectBean
            }
        }
        mCurrentSelectBean = currentSelectBean
    }

    /**
     * 找到最终没选择完的对象
     */
    private fun findLastSelectBean() {
        var currentSelectBean = mParentSelectBean
        // Stops at the deepest level that has a selection. For example, if root is at position 3,
        // its child at 0 and the grandchild at -1, the walk ends at the child.
        while (currentSelectBean.childSelect != null && currentSelectBean.childSelect!!.selectPosition != -1) {
            currentSelectBean = currentSelectBean.childSelect ?: currentSelectBean
        }
        mCurrentSelectBean = currentSelectBean
    }

    /**
     * 根据已完整的数据结构回溯正确的选择框Tab位置
     * return tag位置
     */
    private fun getCurrentSelectBeanForIndex(): Int {
        // Counts steps from the root until the chain reaches mCurrentSelectBean, using equals. For
        // root → A → B with B current, it returns 2; if no bean matches, it returns the chain
        // length.
        var selectTagIndex = 0
        var selectTagSelfSelect: DataLinkageSelectBean? = mParentSelectBean
        while (selectTagSelfSelect != null) {
            if (selectTagSelfSelect != mCurrentSelectBean) {
                selectTagSelfSelect = selectTagSelfSelect.childSelect
                selectTagIndex++
            } else {
                break
            }
        }
        return selectTagIndex
    }

    /**
     * 添加样式
     */
    private fun buildSelectTab(isAutoLoad: Boolean) {
        // The tabs are rebuilt from scratch, one per level of the chain.
        mDataBiding.rdoGroup.removeAllViews()
        addItemSelectTab(mParentSelectBean, isAutoLoad)
    }

    private fun updateTabNameForIndex(tabIndex: Int, tabName: String) {
        val tabItem = mDataBiding.rdoGroup.getChildAt(tabIndex) as RadioButton
        tabItem.text = tabName
    }

    /**
     * 添加选择项的样式布局
     */
    private fun addItemSelectTab(selfSelect: DataLinkageSelectBean, autoLoad: Boolean) {
        // Each tab routes its clicks to onClick.
        val radioButton = layoutInflater.inflate(R.layout.dialog_select_tab, null) as RadioButton
        radioButton.setOnClickListener(this)
        radioButton.id = Random.nextInt()
        radioButton.text = selfSelect.selectName
        radioButton.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = radioButton.context.getDp(15f)
            marginEnd = radioButton.context.getDp(5f)
        }
        // Only the deepest tab gets this click. It runs after the current call returns, so the tab
        // is already in rdoGroup and, with cached data, loadData has filled selectList. The click
        // then styles the tab and fills the adapter.
        if (selfSelect.childSelect == null) {
            radioButton.postDelayed({
                radioButton.performClick()
            }, 1)
        }
        mDataBiding.rdoGroup.addView(radioButton)
        val childSelect = selfSelect.childSelect
        // Recurses down the chain; the last bean becomes current and triggers loading.
        if (childSelect != null) {
            addItemSelectTab(childSelect, autoLoad)
        } else {
            mCurrentSelectBean = selfSelect
            loadData(autoLoad)
        }
    }

    private fun loadData(autoLoad: Boolean) {
        // With cached data, nothing is loaded. A new level (autoLoad false) builds its list from
        // its own sourceData.
        mSourceListData?.let {
            if (!autoLoad) setupCurrentList(mCurrentSelectBean.sourceData)
            return
        }
        if (mOnDataLoadCallback != null) {
            mLoadJob?.cancel()
            // Runs on the main thread so UI calls are allowed; any earlier load is cancelled
            // first.
            mLoadJob = GlobalScope.launch(Dispatchers.Main) {
                showLoading()

                try {
                    val spareData = mOnDataLoadCallback!!.invoke()
                    // A load cancelled while the callback ran, for example by dismiss, stops here
                    // before its data is stored.
                    ensureActive()
                    mSourceListData = spareData
                    if (!autoLoad) setupCurrentList(spareData)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Toast.makeText(context, "数据异常！", Toast.LENGTH_SHORT).show()
                } finally {
                    // The overlay is hidden whether the load succeeds, fails or is cancelled.
                    dismissLoading()
                }
            }
        } else {
            // Without cached data or a loader there is nothing to show, so show fails.
            throw RuntimeException("请先绑定DataLoadCallback")
        }
    }

    private fun onSelectComplete(position: Int = -1, isEarlyComplete: Boolean = false) {
        if (isEarlyComplete) {
            // An early finish reports the deepest chosen level and stays silent if even the root
            // has no selection.
            findLastSelectBean()
            if (mCurrentSelectBean.selectPosition >= 0) {
                mSelectComplete?.invoke(mParentSelectBean, mCurrentSelectBean)
            }
        } else if (position >= 0) {
            //完成回调
            mSelectComplete?.invoke(mParentSelectBean, mCurrentSelectBean)
        } else {
            // A leaf with a negative position shows an error toast instead of calling the
            // listener.
            Toast.makeText(context, "数据异常！", Toast.LENGTH_SHORT).show()
        }

        // Every path dismisses, posted 1 ms later so the current click handling finishes first.
        mDataBiding.root.postDelayed({
            dismiss()
        }, 1)
    }

    private fun initListener() {
        setConfirmStatus()
        mDataBiding.flCloseParent.setOnClickListener {
            dismiss()
        }
    }

    private fun setConfirmStatus() {
        if (isNeedShowConfirm) {
            mDataBiding.tvConfirm.setOnClickListener {
                onSelectComplete(isEarlyComplete = true)
            }
        } else {
            // INVISIBLE keeps the button's space in the layout, so the title position does not
            // shift.
            mDataBiding.tvConfirm.visibility = View.INVISIBLE
        }
    }

    private fun showLoading() {
        mDataBiding.llLoading.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        mDataBiding.llLoading.visibility = View.GONE
    }
}
