/*
 * Builds the body of an expense-claim detail card through data binding. For each child of an
 * ExpenseClaimInfoBean it adds either a wrapping, non-scrolling list of person names or a
 * read-only key/value row, with one-pixel grey dividers between children. It also makes the option
 * text view open a paged dialog over the bean's detailed list. Both binding attributes are
 * required together because the same call builds the rows and sets up the click.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.dpToPx
import com.landalin.billcommon.adapter.LayerPagerAdapter
import com.landalin.billcommon.bean.DetailedItemBean
import com.landalin.commonviews.LayerPagerDialog
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.commonviews.adapter.BaseRecyclerAdapter
import com.landalin.commonviews.widget.EventDataLayout
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean
import com.landalin.module_travelmanage.bean.ExpenseClaimInfoChildItem
import java.util.concurrent.TimeUnit

object ExpenseClaimDetailedAdapters {
    //key value类型的
    const val CHILD_TYPE_VALUE = 0x02
    //人员选择类型的
    const val CHILD_TYPE_PERSON = 0x01

    @JvmStatic
    @BindingAdapter(value = ["bindExpenseClaimDetailedContent", "bindExpenseClaimDetailedOptInfo"], requireAll = true)
    fun LinearLayout.bindExpenseClaimDetailedContent(infoBean: ExpenseClaimInfoBean, tvInfoOpt: TextView) {
        // A recycled layout drops the previous bean's children, and the click subscription below
        // replaces its listener.
        removeAllViews()
        infoBean.childList?.forEach { childBean: ExpenseClaimInfoChildItem ->
            when(childBean.type) {
                // If value is not a list, the safe cast gives null and a bare, empty RecyclerView
                // is added.
                CHILD_TYPE_PERSON -> addView(buildPersonGroupLayout(context,childBean.value as? MutableList<String>))
                else -> {
                    addView(EventDataLayout(context).apply {
                        tabName = childBean.key
                        inputText = childBean.value as? String
                        inputEnable = false
                        // Whether the sign is shown depends on the child having signText, but the
                        // sign text set below is always "元".
                        needSign = childBean.signText != null
                        inputTextGravity = childBean.valueGravity
                        needBold = childBean.isValueBold
                        needTabBold = childBean.isKeyBold
                        signText = "元"
                    })
                }
            }
            // A divider follows every child except the last, and the last also gets one when
            // isNeedInfo is true; with three children and isNeedInfo false, dividers follow the
            // first and second only. The position comes from indexOf, so a child equal to an
            // earlier one takes that earlier position.
            if(infoBean.childList.indexOf(childBean) != (infoBean.childList.size - 1) || infoBean.isNeedInfo) {
                addView(View(context).apply {
                    setBackgroundColor(Color.parseColor("#CCCCCC"))
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1).apply {
                        marginStart = 10.dpToPx().toInt()
                        marginEnd = 10.dpToPx().toInt()
                    }
                })
            }
        }
        // throttleFirst accepts one click and drops any further clicks in the next 500 ms, so a
        // quick double tap opens one dialog.
        RxView.clicks(tvInfoOpt).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
            // A null detailedList makes the click do nothing; otherwise the list is copied into a
            // mutable list for the pager adapter.
            infoBean.detailedList?.let {
                LayerPagerDialog(tvInfoOpt.context,LayerPagerAdapter(tvInfoOpt.context,it.toMutableList())).show()
            }
        }
    }

    private fun buildPersonGroupLayout(mContext: Context,personList: List<String>?) : RecyclerView{
        val mRvPerson = RecyclerView(mContext)
        // For a null list the RecyclerView is returned with no padding, layout manager or adapter.
        personList ?: return mRvPerson
        // Sets 10 dp of horizontal padding and 5 dp of vertical padding.
        10.dpToPx().toInt().let {
            5.dpToPx().toInt().let { ip-> mRvPerson.setPadding(it,ip,it,ip) }
        }
        mRvPerson.layoutManager = object : FlexboxLayoutManager(mContext) {
            // Turning off vertical scrolling keeps the list from scrolling inside the card, while
            // the flexbox manager wraps the names onto new lines.
            override fun canScrollVertically() = false
        }
        val adapter = object : BaseRecyclerAdapter<String, BaseClickViewHolder>() {
            override fun getLayoutResId(viewType: Int) = R.layout.item_layout_person_name
            override fun createViewHolder(rootView: View, viewType: Int): BaseClickViewHolder {
                val view = LayoutInflater.from(rootView.context).inflate(getLayoutResId(viewType), null)
                return BaseClickViewHolder(view)
            }
            override fun bindViewHolder(holder: BaseClickViewHolder, itemBean: String?) {
                // The safe call leaves the row blank when the inflated layout has no
                // tv_person_name view.
                holder.itemView.findViewById<TextView>(R.id.tv_person_name)?.text = itemBean
            }
        }
        adapter.setupData(personList.toMutableList())
        mRvPerson.adapter = adapter
        return mRvPerson
    }
}
