/*
 * A collapsible block that shows one filter category as a grid of selectable items. It reports
 * each choice through chooseFinish as a one-entry map from the category key to the tapped item.
 * loadData must run before any click, because it sets the entity that click handling reads, lays
 * out the grid and trims long lists to eight items plus a see-more entry. Item clicks come in
 * through the adapter's view-holder callback to onItemClick, which keeps item 0, the row
 * resetCheckedView checks by default, in step with the other checks.
 */
package com.landalin.taskdispose.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.bean.TaskFilterEntity
import com.landalin.taskdispose.databinding.ItemTaskFilterConditionBinding
import java.util.concurrent.TimeUnit

class FilterChildrenView(context: Context, private val chooseFinish: (HashMap<String, FilterDetailBean>) -> Unit) :
    ConstraintLayout(context), ViewHolderOptCallback {

    private val mFilterData = ArrayList<FilterDetailBean?>()
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    val ivExpand by lazy { findViewById<View>(R.id.ivExpand) }
    private val tvTypeName by lazy { findViewById<TextView>(R.id.tvTypeName) }

    @RVAdapter(
        layoutBindings = [ItemTaskFilterConditionBinding::class],
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["holder"]
    )
    private lateinit var mAdapter: BaseRecyclerAdapter<FilterDetailBean?, ItemTaskFilterConditionBinding>
    private lateinit var mTaskFilterEntity: TaskFilterEntity

    init {
        // Runs before mAdapter is read two lines below; this lateinit field is assigned nowhere
        // else in this class.
        AdapterBind.bindObject(this)
        LayoutInflater.from(context).inflate(R.layout.item_task_filter, this, true)
        mAdapter.addViewHolderOptCallback(BR.itemClickOpt, this)
    }

    fun onItemClick(bean: FilterDetailBean, position: Int) {
        if (bean.LB == "ALL") {//全部
            resetCheckedView()
            chooseFinish(HashMap<String, FilterDetailBean>().apply {
                put(mTaskFilterEntity.key ?: "", bean)
            })
        } else if (bean.LB == "LookMore") {//查看更多
            // After loadSimpleData the entity's list holds the see-more entry at index 8, added
            // through the sub-list view, so removing index 8 restores the original items; e.g. 12
            // items grow to 13 and shrink back to 12.
            mFilterData.clear()
            mFilterData.addAll(mTaskFilterEntity.value ?: ArrayList())
            if (mFilterData.size > 8) {
                mFilterData.removeAt(8)
            }
            mAdapter.setupData(mFilterData)
        } else {
            bean.apply {
                isCheck = !isCheck
                mAdapter.notifyItemChanged(position)
            }
            chooseFinish(HashMap<String, FilterDetailBean>().apply {
                put(mTaskFilterEntity.key ?: "", bean)
            })
            //检查是否需要去掉全部选中状态
            mAdapter.listData?.run {
                val select = ArrayList<FilterDetailBean>()
                // Item 0 is counted too, so it becomes checked only when no item at all is
                // checked.
                forEach {
                    if (it != null && it.isCheck) {
                        select.add(it)
                    }
                }
                mAdapter.getItem(0)?.isCheck = select.isEmpty()
                mAdapter.notifyItemChanged(0)
            }
        }
    }

    fun onClickExpand(chevronExpand: Boolean) {
        if (chevronExpand) {
            ivExpand.rotation += 180 //箭头反向显示
        }
        mRecyclerView.visibility = if (chevronExpand) View.VISIBLE else View.GONE
        // Taps within 500 ms of an accepted tap are dropped; each accepted tap flips the arrow and
        // toggles the grid.
        RxView.clicks(ivExpand).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            ivExpand.rotation += 180 //箭头反向显示
            mRecyclerView.visibility = if (mRecyclerView.isVisible) View.GONE else View.VISIBLE
        }
    }

    fun loadData(data: TaskFilterEntity, status: String) {
        // The "ywbm" category gets a single column, and every other category gets three.
        val spanCount = if (data.key == "ywbm") {
            1
        } else {
            3
        }
        mRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        mRecyclerView.adapter = mAdapter
        mTaskFilterEntity = data
        // Every item is stamped with the caller's status before it is displayed.
        data.value?.run {
            forEach {
                it?.status = status
            }
        }
        data.name?.let { tvTypeName.text = it }
        loadSimpleData(data.value)
    }

    private fun loadSimpleData(data: MutableList<FilterDetailBean?>?) {
        data?.run {
            // Lists of 10 or more items are trimmed, while exactly 9 are shown whole. subList is a
            // view, so adding the see-more entry inserts it at index 8 of data itself.
            if (size > 9) {//超过9个的时候只显示前8个和查看更多
                val subList = subList(0, 8)
                val bean = FilterDetailBean()
                bean.LB = "LookMore"
                bean.MC = "查看更多"
                subList.add(bean)
                mFilterData.addAll(subList)
                mAdapter.setupData(mFilterData)
            } else {
                mAdapter.setupData(this)
            }
        } ?: mAdapter.setupData(data)
    }

    fun resetCheckedView() {
        mAdapter.listData?.run {
            forEachIndexed { index, itemBean ->
                val select = itemBean?.isCheck == true
                itemBean?.isCheck = index == 0//默认全部选中
                // Only rows whose check goes from set to cleared are redrawn, plus row 0.
                if (select || index == 0) {
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
