/*
 * RecyclerView adapter for bank rows with one item type. Each view type maps to a layout and to
 * data binding variable ids kept in parallel lists. getLayoutResId and bindViewHolder find a view
 * type's position with indexOf and read the same position from the other lists, so the lists must
 * stay aligned. createViewHolder builds PaymentViewModel_mBankAdapter_ViewHolderIml every time.
 * Objects given to bindOtherData are set on every bound row.
 */
package com.landalin.module_travelmanage.ui.payment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.payment.viewholder.PaymentViewModel_mBankAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * BaseRecyclerAdapter 的实现类
 * @param <T> Item 数据源实体类数据结构
 * @param <D> Item对应DataBindingUtil.inflate()中对应的D
 */
public class PaymentViewModel_mBankAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {

    // 使用List以保证顺序
    // ViewType list
    private List<Integer> mViewTypeList;
    // Item layout id list
    private List<Integer> mLayoutResIdList;
    // ViewHolder 额外关联的对象
    private Map<Integer,Object> mItemOtherDataBindIdList;
    // Item data id list
    private List<Integer> mItemDataBindIdList;
    // ViewHolder bind id list
    private List<Integer> mViewHolderBindIds;

    public PaymentViewModel_mBankAdapter_AdapterIml() {
        
        // Map 类型不能保证排序顺序的一致性,所以使用List,这样可以通过indexOf得到排序序号
        Integer[] type0 = { 0,  };
        // Position 0 of each list belongs to view type 0: this layout, BR.itemBean for the row
        // data and BR.holder for the holder.
        Integer[] res0 = { R.layout.item_payment_bank_info,  };

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();

        mViewTypeList.addAll(Arrays.asList(type0));
        mLayoutResIdList.addAll(Arrays.asList(res0));
            
        mItemOtherDataBindIdList = new HashMap<>();
        
        Integer[] data_type0 = { BR.itemBean,  };


        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();

        mItemDataBindIdList.addAll(Arrays.asList(data_type0));

        Integer[] viewHolderBindIds = { BR.holder,  };

        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // An unlisted view type gives index -1, and get(-1) throws IndexOutOfBoundsException, so
        // getItemViewType may only return 0 here.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new PaymentViewModel_mBankAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int dataBindId, Object object) {
        // A second call with the same id replaces the first object. The map keeps no order, so
        // extra variables are set in no fixed sequence.
        mItemOtherDataBindIdList.put(dataBindId,object);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // This turns the raw view type into a list position; for example, type 0 gives
            // position 0, which selects BR.itemBean and BR.holder.
            int viewType = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null)holder.bindUIData(data,mItemDataBindIdList.get(viewType));
            if (mViewHolderBindIds != null)holder.bindViewHolder(mViewHolderBindIds.get(viewType));
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> set = mItemOtherDataBindIdList.keySet();
            // Extra objects are set after the row data on each bind, so one object passed to
            // bindOtherData reaches every row.
            for (Integer dataBindId : set) {
                holder.bindUIOtherData(dataBindId, mItemOtherDataBindIdList.get(dataBindId));
            }
            
        }
    }

}
