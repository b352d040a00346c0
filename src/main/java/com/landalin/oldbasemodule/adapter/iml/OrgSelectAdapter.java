/*
 * Drives a two-level organisation picker in a RecyclerView. Unit rows (isParent true) expand and
 * collapse by adding or removing their department rows in the flat list from getListData. Parent
 * rows bind through ParentItemViewHolder and department rows through ContentItemViewHolder, and
 * both work on the list held by the base adapter. Choosing a department clears every other
 * department's flag. The choice is then saved through the base adapter's org data loader and
 * reported to the registered listener as unit id, department id and zzjgID.
 */
package com.landalin.oldbasemodule.adapter.iml;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.oldbasemodule.R;
import com.landalin.oldbasemodule.adapter.BaseOrgDataLoader;
import com.landalin.oldbasemodule.adapter.BaseOrgSelectAdapter;
import com.landalin.oldbasemodule.bean.OrgSelectBean;

import java.util.List;

public class OrgSelectAdapter extends BaseOrgSelectAdapter<OrgSelectBean, BaseOrgSelectAdapter.BaseViewHolder<OrgSelectBean>> {

    /**
     * View-type codes returned by getItemViewType and read back by getLayoutResId and
     * createViewHolder, so the three must agree.
     */
    private static final int ITEM_TYPE_PARENT = 1;
    private static final int ITEM_TYPE_CONTENT = 2;

    /**
     * May stay null, in which case selections are still saved through the loader but not reported.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == ITEM_TYPE_PARENT) {
            return R.layout.item_layout_org_select_parent;
        }
        return R.layout.item_layout_org_selelct_content;
    }

    /**
     * 移除单位下的所有部门
     *
     * @param unitId 单位id
     */
    private void removeChildListForUnitId(String unitId) {
        // Scans the flat list, not the parents' childList, and removes non-parent rows whose
        // unitId matches. Rows with an empty unitId are never removed.
        List<OrgSelectBean> listData = getListData();
        for (int i = 0; i < listData.size(); i++) {
            OrgSelectBean bean = listData.get(i);
            if (bean != null && !bean.isParent()
                    && !TextUtils.isEmpty(bean.getUnitId())
                    && bean.getUnitId().equals(unitId)) {
                listData.remove(bean);
                // Steps back so the row shifted into the removed slot is checked too. For example,
                // with [P, c1, c2], removing c1 at 1 moves c2 to 1, and i-- then i++ revisits
                // index 1.
                i--;
            }
        }
    }

    /**
     * Enforces single selection across every unit. A department is selected only when both its id
     * and unitId match, and every other department, nested in a parent's childList or flat in the
     * list, is cleared.
     */
    private void childISingleSelect(String unitId, String id) {
        List<OrgSelectBean> listData = getListData();
        for (OrgSelectBean bean : listData) {
            if (bean != null && bean.isParent() && bean.getChildList() != null) {
                for (OrgSelectBean child : bean.getChildList()) {
                    if (child != null) {
                        child.setSelect(child.getId().equals(id) && child.getUnitId().equals(unitId));
                    }
                }
            } else if (bean != null && !bean.isParent()) {
                if (bean.getId().equals(id) && bean.getUnitId().equals(unitId)) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
        }
    }

    /**
     * Binds a unit row. Its isSelect flag doubles as the expanded state.
     */
    public class ParentItemViewHolder extends BaseViewHolder<OrgSelectBean> {

        private TextView tvName;
        private TextView tvDeptNum;
        private ImageView ivExpandStatus;

        ParentItemViewHolder(View rootView) {
            super(rootView);
            tvName = rootView.findViewById(R.id.tv_name);
            tvDeptNum = rootView.findViewById(R.id.tv_dept_num);
            ivExpandStatus = rootView.findViewById(R.id.iv_expand_status);
        }

        @Override
        protected void bindItemData() {
            tvName.setText(itemBean.getName());
            // Shows the department count, with 0 when childList is null.
            tvDeptNum.setText(String.valueOf(itemBean.getChildList() == null ? 0 : itemBean.getChildList().size()));
            List<OrgSelectBean> childList = itemBean.getChildList();
            // A unit with no departments has nothing to expand, so the arrow rotation is left as
            // the recycled view had it.
            if (childList == null || childList.isEmpty()) {
                return;
            }
            if (itemBean.isSelect()) {
                // The parent's own id is passed as the unit id, so departments are matched by
                // their unitId against it. Expanded shows the arrow at 0 degrees and collapsed at
                // -90.
                addChildListForUnitId(itemBean.getId());
                ivExpandStatus.setRotation(0);
            } else {
                removeChildListForUnitId(itemBean.getId());
                ivExpandStatus.setRotation(-90);
            }
        }

        @Override
        public void execItemSelect() {
            execItemClick();
        }

        @Override
        public void execItemUnSelect() {
            execItemClick();
        }

        /**
         * With departments, the current isSelect value decides whether to add or remove rows, then
         * the whole list is redrawn. Without departments, the flag is flipped here instead.
         */
        private void execItemClick() {
            List<OrgSelectBean> childList = itemBean.getChildList();
            if (childList != null && !childList.isEmpty()) {
                if (itemBean.isSelect()) {
                    addChildListForUnitId(itemBean.getId());
                } else {
                    removeChildListForUnitId(itemBean.getId());
                }
                notifyDataSetChanged();
            } else {
                itemBean.setSelect(!itemBean.isSelect());
            }
        }
    }

    /**
     * Binds one department row with a selected or unselected icon.
     */
    public class ContentItemViewHolder extends BaseViewHolder<OrgSelectBean> {

        private TextView tvDeptName;
        private ImageView ivSelect;

        ContentItemViewHolder(View rootView) {
            super(rootView);
            tvDeptName = rootView.findViewById(R.id.tv_dept_name);
            ivSelect = rootView.findViewById(R.id.iv_select_status);
        }

        @Override
        protected void bindItemData() {
            tvDeptName.setText(itemBean.getName());
            if (itemBean.isSelect()) {
                ivSelect.setImageResource(R.drawable.ic_vector_selected);
            } else {
                ivSelect.setImageResource(R.drawable.ic_vector_unselected);
            }
        }

        @Override
        public void execItemSelect() {
            // Updates the flags before onItemClick, so the saved and reported bean is already
            // marked selected.
            execItemClick();
            onItemClick(this);
        }

        @Override
        public void execItemUnSelect() {
            // Unselecting only reapplies single selection on this same row and does not save or
            // report.
            execItemClick();
        }

        private void execItemClick() {
            childISingleSelect(itemBean.getUnitId(), itemBean.getId());
            notifyDataSetChanged();
        }
    }

    /**
     * Takes the bean at the holder's layout position in the flat list. It saves through the loader
     * first and then notifies the listener. An empty or null list does nothing.
     */
    private void onItemClick(RecyclerView.ViewHolder holder) {
        List<OrgSelectBean> listData = getListData();
        if (listData != null && !listData.isEmpty()) {
            OrgSelectBean bean = listData.get(holder.getLayoutPosition());
            BaseOrgDataLoader loader = getOrgDataLoader();
            if (loader != null) {
                loader.saveOrgData(bean);
            }
            if (bean != null && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean.getUnitId(), bean.getId(), bean.getZzjgID());
            }
        }
    }

    @Override
    protected BaseViewHolder<OrgSelectBean> createViewHolder(int viewType, View itemView) {
        if (viewType == ITEM_TYPE_PARENT) {
            return new ParentItemViewHolder(itemView);
        }
        return new ContentItemViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        OrgSelectBean disItem = getItem(position);
        if (disItem != null) {
            if (disItem.isParent()) {
                return ITEM_TYPE_PARENT;
            }
            return ITEM_TYPE_CONTENT;
        }
        // Null rows fall back to the base view type.
        return super.getItemViewType(position);
    }

    public interface OnItemClickListener {
        /**
         * Receives the chosen department's unit id, department id and zzjgID.
         */
        void onItemClick(String unitId, String id, String zzjgID);
    }
}
