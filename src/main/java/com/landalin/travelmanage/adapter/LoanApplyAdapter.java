/*
 * Shows loan apply entries as cards plus an add-button row, choosing the row kind from each bean's
 * isAdd flag. The same type drives the layout, the holder class and the bind branch, so a bean
 * with isAdd true always gets the add-button layout and holder. isOpenEdit is passed to every
 * card.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.LoanApplyItemBean;
import com.landalin.travelmanage.viewholder.LoanApplyAddBtnViewHolder;
import com.landalin.travelmanage.viewholder.LoanApplyViewHolder;

public class LoanApplyAdapter extends BaseRecyclerAdapter<LoanApplyItemBean, BaseClickAdapter.BaseClickViewHolder> {

    /**
     * Set once at construction and forwarded to each card's bindUI.
     */
    private boolean isOpenEdit;

    public LoanApplyAdapter(boolean isOpenEdit) {
        this.isOpenEdit = isOpenEdit;
    }

    private static final int ITEM_TYPE_CARD = 1;
    private static final int ITEM_TYPE_ADD_BTN = 2;

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == ITEM_TYPE_ADD_BTN) {
            return R.layout.item_layout_loan_apply_dialog_add_btn;
        }
        return R.layout.item_layout_loan_apply_dialog;
    }

    @Override
    public BaseClickAdapter.BaseClickViewHolder createViewHolder(View view, int itemType) {
        if (itemType == ITEM_TYPE_ADD_BTN) {
            return new LoanApplyAddBtnViewHolder(view);
        }
        return new LoanApplyViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseClickAdapter.BaseClickViewHolder holder, LoanApplyItemBean bean) {
        // The type is looked up again from the holder's layout position, and the cast relies on
        // createViewHolder having built the matching holder for that type.
        if (ITEM_TYPE_CARD == getItemViewType(holder.getLayoutPosition())) {
            ((LoanApplyViewHolder) holder).bindUI(bean, isOpenEdit);
        } else {
            ((LoanApplyAddBtnViewHolder) holder).setPersonAddListener();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An add bean gives type 2 and any other bean type 1; these values drive getLayoutResId
        // and createViewHolder.
        LoanApplyItemBean infoBean = getItem(position);
        if (infoBean.isAdd()) {
            return ITEM_TYPE_ADD_BTN;
        }
        return ITEM_TYPE_CARD;
    }

    public interface LoanApplyViewHolderOptCallback extends BaseClickAdapter.ViewHolderOptCallback {
        void addPersonClick();
        void itemDelForPosition(int position);
        void onCheckPettyCashSelect(int position);
    }
}
