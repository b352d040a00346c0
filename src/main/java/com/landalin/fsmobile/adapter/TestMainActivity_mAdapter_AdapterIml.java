/*
 * Recycler adapter that maps view types to layouts and data-binding variable ids through parallel
 * lists indexed alike. View type 3 uses item_string and view type 1 uses item_layout; each has its
 * own item variable id, and both share the same view-holder id. bindOtherData collects extra
 * variables, which bindViewHolder applies to every row after the item and holder bindings.
 */
package com.landalin.fsmobile.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.viewholder.TestMainActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestMainActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mViewHolderBindIds;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;

    public TestMainActivity_mAdapter_AdapterIml() {
        // The four lists must keep the same length and order, because index i in each one belongs
        // to the view type at index i of mViewTypeList.
        Integer[] tempViewTypeList = new Integer[]{3, 1  };
        Integer[] tempLayoutResIdList = new Integer[]{R.layout.item_string, R.layout.item_layout  };
        mViewTypeList = new ArrayList<Integer>();
        mLayoutResIdList = new ArrayList<Integer>();
        mViewTypeList.addAll(Arrays.asList(tempViewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(tempLayoutResIdList));
        mItemOtherDataBindIdList = new HashMap<Integer, Object>();

        Integer[] tempItemDataBindIdList = new Integer[] { 61, 67 };
        mItemDataBindIdList = new ArrayList<Integer>();
        mItemOtherDataBindIdList = new HashMap<Integer, Object>();
        mItemDataBindIdList.addAll(Arrays.asList(tempItemDataBindIdList));

        Integer[] tempViewHolderBindIds = new Integer[] { 116, 116 };
        mViewHolderBindIds = new ArrayList<Integer>();
        mViewHolderBindIds.addAll(Arrays.asList(tempViewHolderBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // A view type not in the list gives index -1, and get then throws, so getItemViewType may
        // only return 3 or 1. For example, viewType 1 gives index 1 and the item_layout resource.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new TestMainActivity_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int variableId, Object obj) {
        // A repeated id overwrites the earlier value. Entries are never removed, so each one is
        // applied to every row bound afterwards.
        mItemOtherDataBindIdList.put(variableId, obj);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // A row of view type 3 gives index 0, so the item goes into variable 61 and the holder
            // into variable 116.
            int indexOfViewType = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(item, mItemDataBindIdList.get(indexOfViewType));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(indexOfViewType));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(bindId, mItemOtherDataBindIdList.get(bindId));
            }
        }
    }
}
