/*
 * Adapter for a single item view type. Parallel lists map each view type (only 0 here) to its
 * layout resource and to the data-binding variable id that receives the item. getLayoutResId and
 * bindViewHolder find a type's index in mViewTypeList and read the other lists at that same index,
 * so the lists must stay aligned. Extra values registered through bindOtherData are pushed into
 * every row that gets bound, alongside the item.
 */
package com.landalin.invoice.ui.list.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.invoice.BR;
import com.landalin.invoice.R;
import com.landalin.invoice.ui.list.viewholder.InvoiceViewModel_mListAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InvoiceViewModel mListAdapter Adapter 实现类
 *
 * @param <T>
 * @param <D>
 */
public class InvoiceViewModel_mListAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;
    private Map<Integer, Object> mItemOtherDataBindIdList;

    public InvoiceViewModel_mListAdapter_AdapterIml() {
        // 单个时：view type
        Integer[] VIEW_TYPE = {0};
        // 单个时：Layout文件ID
        Integer[] LAYOUT_RES_ID = {R.layout.item_invoice_list};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(VIEW_TYPE));
        mLayoutResIdList.addAll(Arrays.asList(LAYOUT_RES_ID));

        // 单个时：ViewDataBinding、Bean
        Integer[] ITEM_DATA_BIND_BEAN_ID = {BR.itemBean};
        // 绑定数据用
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(ITEM_DATA_BIND_BEAN_ID));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // For example, viewType 0 gives index 0 and so R.layout.item_invoice_list; a type not in
        // the list gives -1, and get(-1) throws.
        int indexType = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(indexType);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // DataBindingUtil.bind returns the binding already attached to the inflated row view.
        return new InvoiceViewModel_mListAdapter_ViewHolderIml(DataBindingUtil.bind(view));
    }

    @Override
    public void bindOtherData(int bindId, Object bind) {
        // Reusing a bindId replaces its value, and the value applies to every row rather than to
        // one position.
        mItemOtherDataBindIdList.put(bindId, bind);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> helper, int position, T item) {
        // Both id lists are optional; the index taken from the row's view type selects the
        // matching id in each list that is present.
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int indexOf = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                // item 数据绑定
                helper.bindUIData(item, mItemDataBindIdList.get(indexOf));
            }
            if (mViewHolderBindIds != null) {
                // 事件绑定
                helper.bindViewHolder(mViewHolderBindIds.get(indexOf));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // The map is a HashMap, so the order in which the extra values are bound is not
            // defined.
            for (Integer tag : mItemOtherDataBindIdList.keySet()) {
                helper.bindUIOtherData(tag, mItemOtherDataBindIdList.get(tag));
            }
        }
    }
}
