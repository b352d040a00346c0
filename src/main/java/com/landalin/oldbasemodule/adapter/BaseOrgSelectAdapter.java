/*
 * RecyclerView adapter for the organisation picker that shows parent unit rows and their
 * department rows in one flat list. bindOrgLoader fills the list from a BaseOrgDataLoader and
 * expands the children of each preselected parent right under it. addChildListForUnitId does the
 * same on demand and skips children that are already inserted. A click flips a row's selected flag
 * and calls the holder's select or unselect hook. Subclasses supply the row layout for each view
 * type and the holder.
 */
package com.landalin.oldbasemodule.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.oldbasemodule.R;
import com.landalin.oldbasemodule.bean.BaseOrgSelectBean;
import com.landalin.oldbasemodule.bean.OrgSelectBean;
import com.landalin.basecode.ex.ToastyUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseOrgSelectAdapter<T extends BaseOrgSelectBean, VH extends BaseOrgSelectAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    /**
     * Flat list of parents, each followed by its expanded children; getListData hands out this
     * same list, so changes made through it alter what is shown.
     */
    private List<T> mListData = new ArrayList<>();
    private BaseOrgDataLoader mOrgDataLoader;
    public List<T> getListData() {
        return mListData;
    }

    public BaseOrgDataLoader getOrgDataLoader() {
        return mOrgDataLoader;
    }

    /**
     * Rows are appended to whatever the list already holds rather than replacing it; with a null
     * loader only the stored reference changes.
     */
    public void bindOrgLoader(BaseOrgDataLoader mOrgDataLoader) {
        this.mOrgDataLoader = mOrgDataLoader;
        if (mOrgDataLoader != null) {
            List<OrgSelectBean> orgSelectBeans = mOrgDataLoader.loadSelectList();
            if (!orgSelectBeans.isEmpty()) {
                for (OrgSelectBean orgSelectBean : orgSelectBeans) {
                    // 判断是否有选中数据
                    mListData.add((T) orgSelectBean);
                    if (orgSelectBean.isSelect()) {
                        // Expansion happens inside the loop, so a selected parent's children land
                        // right after it, before the next parent is appended.
                        addChildListForUnitId(orgSelectBean.getId());
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 增加unitId对应数据的子列表数据，如果已存在不重复添加
     */
    public void addChildListForUnitId(String unitId) {
        List<T> listData = getListData();

        for (int i = 0; i < listData.size(); i++) {
            OrgSelectBean listDatum = (OrgSelectBean) listData.get(i);
            // 是父类并且和对应的数据父类id一样
            if (listDatum != null && listDatum.isParent() && listDatum.getId().equals(unitId)) {
                // 判断选中的数据是不是已经添加过了
                if (listData.size() > ++i) {
                    OrgSelectBean listDatumNext = (OrgSelectBean) listData.get(i);
                    List<OrgSelectBean> childList = listDatum.getChildList();
                    // 下一条数据和子数据的第一条数据一样说明已经添加过了不需要重复添加了
                    if (listDatumNext != null && !TextUtils.isEmpty(listDatumNext.getId()) && childList.size() > 0) {
                        OrgSelectBean orgSelectBean = childList.get(0);
                        if (orgSelectBean != null && !TextUtils.isEmpty(orgSelectBean.getId())
                                && listDatumNext.getId().equals(orgSelectBean.getId())) {
                            return;
                        }
                    }
                }
                // If the parent is the last row, i equals the list size and the children are
                // appended at the end; no adapter notification is sent here.
                listData.addAll(i, (Collection<? extends T>) (Collection) listDatum.getChildList());
                break;
            }
        }
    }

    public T getItem(int position) {
        // Returns null instead of throwing for a position outside the list.
        return (position >= 0 && position < getItemCount()) ? mListData.get(position) : null;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = getLayoutResId(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createViewHolder(viewType, itemView);
    }

    protected abstract VH createViewHolder(int viewType, View itemView);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bindItemBean(getItem(position));
        // The listener reads the holder's position at click time, so it acts on the row shown
        // there now, not the one it was bound for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                T item = getItem(position);
                if (item == null) {
                    // 保证数据都存在
                    ToastyUtils.showError(holder.itemView.getContext()
                            .getString(R.string.text_oldbasemodule_item_not_exist));
                    return;
                }
                // Flips only this item's flag; the flags of other rows are not touched here.
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    holder.execItemSelect();
                } else {
                    holder.execItemUnSelect();
                }
            }
        });
    }

    /**
     * 通过viewType获取到布局id
     */
    protected abstract int getLayoutResId(int viewType);

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public abstract static class BaseViewHolder<T extends BaseOrgSelectBean> extends RecyclerView.ViewHolder {

        /**
         * Set by bindItemBean just before bindItemData runs; it can be null when the position was
         * out of range.
         */
        protected T itemBean;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 绑定列表数据时调用的方法
         */
        void bindItemBean(T itemBean) {
            this.itemBean = itemBean;
            bindItemData();
        }

        /**
         * 绑定item的数据
         */
        protected abstract void bindItemData();

        /**
         * 每一个item数据选中时执行方法
         */
        public abstract void execItemSelect();

        /**
         * 取消选中时执行的方法
         */
        public abstract void execItemUnSelect();
    }
}
