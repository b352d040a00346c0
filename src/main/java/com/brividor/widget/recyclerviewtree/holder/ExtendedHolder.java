/*
 * Base row holder for the expandable tree list. It keeps the helper, its context and the bound
 * node for subclasses. It also wires the select area so that a tap flips the checkbox, copies the
 * new state into the node and posts that node on the default EventBus. Subclasses fill the row in
 * setData and must assign mExtendedNode there, since the listener reads it. Two private helpers
 * spread a selection change down to every descendant and up through the parent chain.
 */
package com.brividor.widget.recyclerviewtree.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.widget.recyclerviewtree.ExtendedNode;
import com.brividor.widget.recyclerviewtree.ExtendedRecyclerViewHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public abstract class ExtendedHolder extends RecyclerView.ViewHolder {
    ExtendedRecyclerViewHelper helper;
    Context mContext;
    LinearLayout mSelectView;
    CheckBox mCheckBox;
    ExtendedNode mExtendedNode = null;
    public ExtendedHolder(final ExtendedRecyclerViewHelper helper, View itemView) {
        super(itemView);
        this.helper = helper;
        this.mContext = helper.getContext();
        mSelectView = (LinearLayout) itemView.findViewById(R.id.selectView);
        mCheckBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        // Only the checkbox is null-checked, so any layout that has checkBox must also have
        // selectView.
        if (mCheckBox != null) {
            mSelectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                    mExtendedNode.setSelected(mCheckBox.isChecked());
                    //发送数据到Activity
                    EventBus.getDefault().post(mExtendedNode);
                }
            });
        }
    }

    /**
     * Recursion stops at a null or empty son list; every descendant at any depth gets the same
     * state.
     */
    private void handlerSonsCheck(ArrayList<ExtendedNode> sons, boolean isCheck) {
        if (sons == null || sons.isEmpty()) {
            return;
        }
        for (ExtendedNode son : sons) {
            son.setSelected(isCheck);
            handlerSonsCheck(son.getSons(), isCheck);
        }
    }

    private void handlerParentCheck(ExtendedNode node, boolean isCheck) {
        if (node == null){
            return;
        }
        // Example: with sons A selected and B not and isCheck true, this node becomes unselected;
        // the call then repeats on its parent with isCheck still true, judging that parent by its
        // own sons.
        if (isCheck){
            boolean isAllCheck = true;
            // getSons is read without a null check, so every node reached here must have a
            // non-null son list.
            for (ExtendedNode bean:node.getSons()){
                if (!bean.isSelected()){
                    isAllCheck = false;
                }
            }
            node.setSelected(isAllCheck);
        }else{
            node.setSelected(false);
        }
        ExtendedNode parent = node.parent;
        handlerParentCheck(parent,isCheck);
    }

    /**
     * 必须实现点击展开关闭按钮
     */
    abstract protected View getExtendedClickView();

    /**
     * 必须实现数据填充功能
     */
    abstract public void setData(ExtendedNode item);

}
