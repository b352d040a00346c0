/*
 * Builds one titled menu section for each MainConfigResponse and appends them to a LinearLayout in
 * list order. Each section holds a four-column grid RecyclerView of that entry's child items. The
 * grid's adapter is the annotated mAdapter field, which initViewData binds through AdapterBind
 * before filling it. Item clicks go to ItemOptCallBack through the itemClickOpt binding variable,
 * and an empty list adds nothing.
 */
package com.landalin.fsmobile.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ItemLayoutMenuDynamicBinding
import com.landalin.fsmobile.databinding.LayoutMenuDynamicBinding

object LayoutUtils {

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutMenuDynamicBinding::class])
    /**
     * Read only after AdapterBind.bindObject(this) has run; reading a lateinit property before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<MainConfigResponse,ItemLayoutMenuDynamicBinding>

    fun initLayout(context: Context, mItemMenuBeans: List<MainConfigResponse>, root: LinearLayout){
        for (i in mItemMenuBeans.indices) {
            val myBean = mItemMenuBeans[i]
            // Inflated with no parent, so the LayoutParams built below apply when the view is
            // added to root.
            val itemLayoutMineBinding = DataBindingUtil.inflate<LayoutMenuDynamicBinding>(
                LayoutInflater.from(context),
                R.layout.layout_menu_dynamic,
                null,
                false
            )
            val itemLayoutMineParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            // getDimension returns pixels as a float, and toInt truncates, e.g. 27.5 becomes 27.
            itemLayoutMineParams.bottomMargin = context.resources.getDimension(R.dimen.distance_10dp).toInt()
            initViewData(itemLayoutMineBinding, myBean,context)
            root.addView(itemLayoutMineBinding.root, itemLayoutMineParams)
        }
    }

    private fun initViewData(itemLayoutMineBinding: LayoutMenuDynamicBinding, myBean: MainConfigResponse, context: Context) {
        AdapterBind.bindObject(this)
        mAdapter.setupData(myBean.child)
        mAdapter.addViewHolderOptCallback(BR.itemClickOpt, ItemOptCallBack())
        itemLayoutMineBinding.tvMineItemTitle.text = myBean.getTitle()
        var manager = GridLayoutManager(context, 4)
        itemLayoutMineBinding.recyclerMineItem.layoutManager = manager
        itemLayoutMineBinding.recyclerMineItem.adapter = mAdapter
    }
}
