/*
 * Binds one row of a document tree list to an ExtendedNode and routes taps on that row. setData
 * must run before a tap is handled, because both the constructor's click listener and the
 * inherited checkbox listener act on the stored mExtendedNode. A tap on a folder asks the helper
 * to toggle expansion at the row's layout position. A tap on any other node does one of two
 * things: if the DocumentTreeActivity reports its function mode visible, it toggles the node's
 * selection and posts the node on the default EventBus; otherwise it hands the node to
 * FileItemClick. The helper's context must be a DocumentTreeActivity and the helper an
 * ExtendedRecyclerAdapter, or the casts fail.
 */
package com.brividor.widget.recyclerviewtree.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brividor.R;
import com.brividor.ui.DocumentTreeActivity;
import com.brividor.utils.FileItemClick;
import com.brividor.widget.recyclerviewtree.ExtendedNode;
import com.brividor.widget.recyclerviewtree.ExtendedRecyclerAdapter;
import com.brividor.widget.recyclerviewtree.ExtendedRecyclerViewHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 文档树的Holder，继承ExtendedHolder，复写两个抽象方法
 */
public class DocumentHolder extends ExtendedHolder {

    private TextView textView;
    private ImageView folderImg, folderFlag;
    private FileItemClick mItemClick;

    public DocumentHolder(ExtendedRecyclerViewHelper helper, View itemView) {
        super(helper, itemView);
        textView = (TextView) itemView.findViewById(R.id.textView);
        folderImg = (ImageView) itemView.findViewById(R.id.folderImg);
        folderFlag = (ImageView) itemView.findViewById(R.id.folderFlag);
        // mContext has already been set by the ExtendedHolder constructor, so FileItemClick
        // receives the helper's context.
        mItemClick = new FileItemClick(mContext);
        //这段指定的是条目事件
        if (((ExtendedRecyclerAdapter) helper).isEnableExtended()) {
            // In this class getExtendedClickView returns itemView, so the listener covers the
            // whole row.
            View clickView = (getExtendedClickView() == null ? itemView : getExtendedClickView());
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Calling equals on the literal keeps a null type from throwing; a node with a
                    // null type is handled as a file.
                    if ("folder".equals(mExtendedNode.getType())) {
                        helper.onExtendedItemClick(getLayoutPosition());
                    } else {
                        //处理选择
                        if (((DocumentTreeActivity) mContext).functionVisible()) {
                            mCheckBox.setChecked(!mCheckBox.isChecked());
                            mExtendedNode.setSelected(mCheckBox.isChecked());
                            //发送数据到Activity
                            EventBus.getDefault().post(mExtendedNode);
                        } else {
                            mItemClick.itemClick(view, mExtendedNode, 1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setData(ExtendedNode item) {
        mExtendedNode = item;
        textView.setText(item.getTitle());
        mCheckBox.setChecked(item.isSelected());
        if (folderFlag != null) {
            // The flag icon follows isExtended, so it changes only when the row is bound again
            // after expansion toggles.
            folderFlag.setImageResource((item.isExtended ? R.mipmap.icon_close_folder : R.mipmap.icon_open_folder));
            if ("folder".equals(item.getType())) {
                folderFlag.setVisibility(View.VISIBLE);
            } else {
                folderFlag.setVisibility(View.GONE);
            }
        }
        folderImg.setImageResource(item.getIcon());
        // Only non-folder rows show a checkbox, which matches the click handler above, where only
        // non-folder nodes can be selected.
        if (!"folder".equals(item.getType())) {
            mCheckBox.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getExtendedClickView() {
        return itemView;
    }
}
