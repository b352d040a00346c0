/*
 * Provides a RecyclerView view holder whose item view is bound through data binding, with values
 * pushed into binding variables identified by BR ids. Each bind method sets one variable and then
 * executes pending bindings at once, so the view shows the new value before the call returns. When
 * the binding is null, every bind call does nothing. An optional click listener on the root view
 * receives the clicked view and the holder's layout position.
 */
package com.landalin.adapterlib.recyclerview.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.databindingex.ViewHolderOptCallback

open class BaseBindingViewHolder<T, D : ViewDataBinding>(
    private val mRootView: View,
    itemClickListener: OnItemClickListener? = null
) :
    RecyclerView.ViewHolder(mRootView) {

    /**
     * The binding is created on first use by any bind method, not in the constructor.
     */
    private val mDataBinding: D? by lazy { DataBindingUtil.bind<D>(mRootView) }

    init {
        if (itemClickListener != null) {
            // layoutPosition is read when the click happens, so the listener gets the holder's
            // current position.
            mRootView.setOnClickListener { itemClickListener.onItemClick(it, layoutPosition) }
        }
    }

    /**
     * 绑定操作接口监听器
     *
     * 区分ViewHolder界面中多个不同接口时使用
     *
     * @param optCallbackBindId 接口监听器BR标识
     * @param optCallback 接口监听器
     */
    fun bindViewOptCallback(optCallbackBindId: Int, optCallback: ViewHolderOptCallback) {
        mDataBinding?.setVariable(optCallbackBindId, optCallback)
        mDataBinding?.executePendingBindings()
    }


    /**
     * 绑定ViewHolder数据bean参数
     *
     * itemData 一般都是对应ViewHolder数据的bean参数,命名为itemData
     *
     * @param itemData UI数据
     * @param itemDataBindId UI数据对应BR标识
     */
    fun bindUIData(itemData: T?, itemDataBindId: Int) {
        mDataBinding?.setVariable(itemDataBindId, itemData)
        mDataBinding?.executePendingBindings()
    }

    /**
     * 绑定ViewHolder界面引用
     *
     * 一般都是绑定ViewHolder自身，用于触发ViewHolder界面相关事件处理或改变界面内
     * 其它控件属性等
     *
     * @param viewHolderBindId ViewHolder对应BR标识
     */
    fun bindViewHolder(viewHolderBindId: Int) {
        mDataBinding?.setVariable(viewHolderBindId, this)
        mDataBinding?.executePendingBindings()
    }

    /**
     * 绑定UI其它参数
     *
     * 用于区分args为其它需传递到UI的参数
     *
     * @param itemOtherDataBindId args对应BR标识
     * @param bindData args对应的数据
     */
    fun bindUIOtherData(itemOtherDataBindId: Int, bindData: Any) {
        mDataBinding?.setVariable(itemOtherDataBindId, bindData)
        mDataBinding?.executePendingBindings()
    }


}
