/*
 * Binds one person chip in a header list. An empty bean shows only an add button; otherwise the
 * chip shows a name on a coloured background plus a tag for the voided or over-standard state.
 * This holder reports to its owner through its own mChangeCallback, set by
 * setOnPersonChangeCallback, rather than through the base mOptCallback. Deleting reports the
 * current layout position, and adding opens a PersonSearchDialog and forwards each selection.
 * setupPerson also adjusts the parent padding depending on whether the delete icon is shown and
 * whether a tag is present.
 */
package com.landalin.travelmanage.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.viewholder.optcallback.OnPersonChangeCallback;
import com.landalin.travelmanage.widget.PersonSearchDialog;

import java.util.List;

/**
 * 行程单明细Header 人员
 */
public class ItineraryPersonViewHolder extends BaseClickViewHolder {

    /**
     * Inner layout whose left and right padding setupPerson changes; its top and bottom padding
     * are always kept.
     */
    private ConstraintLayout mClParent;

    private TextView mTvName;
    private ImageView mIvDel;//人员删除
    private ImageView mIvAdd;//人员新增
    private ImageView mIvTag;//标签

    /**
     * Holds the list passed to the most recent setupPerson call.
     */
    private List<ItineraryPersonItemBean> mListData;
    /**
     * Stays null until setOnPersonChangeCallback is called. Until then, delete clicks do nothing
     * and dialog selections are dropped.
     */
    private OnPersonChangeCallback mChangeCallback;

    public void setOnPersonChangeCallback(OnPersonChangeCallback mChangeCallback) {
        this.mChangeCallback = mChangeCallback;
    }

    public OnPersonChangeCallback getOnPersonChangeCallback(){
        return mChangeCallback;
    }

    public ItineraryPersonViewHolder(View itemView) {
        super(itemView);

        mClParent = itemView.findViewById(R.id.cl_parent);
        mTvName = itemView.findViewById(R.id.tv_person_name);
        mIvDel = itemView.findViewById(R.id.iv_person_del);
        mIvAdd = itemView.findViewById(R.id.iv_person_add);
        mIvTag = itemView.findViewById(R.id.iv_tag);

        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChangeCallback != null) {
                    mChangeCallback.onRemovePerson(getLayoutPosition());
                }
            }
        });

        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewPerson();
            }
        });
    }

    /**
     * 新增人员 Dialog
     */
    private void addNewPerson() {
        // The dialog opens even without a callback, because the null check happens only when the
        // selections come back. Only the last selected item gets setAddEnd(true): with two picks
        // the second is flagged, and an empty selection adds nobody.
        new PersonSearchDialog(mContext)
                .setOnPersonSelectCallback(new PersonSearchDialog.OnPersonSelectCallback() {
                    @Override
                    public void onSelectCallback(List<SearchPersonItemBean.ItemBean> selectList) {
                        if (mChangeCallback != null) {
                            int count = 0;
                            int size = selectList.size();
                            for (SearchPersonItemBean.ItemBean selectItem : selectList) {
                                count++;
                                if (count == size) {//最后一项
                                    selectItem.setAddEnd(true);
                                }
                                mChangeCallback.onAddPerson(selectItem);
                            }
                        }

                    }
                }).show();
    }

    /**
     * A null person leaves every view untouched. data is only stored, and isShowDel controls the
     * delete icon and the padding at the end.
     */
    public void setupPerson(ItineraryPersonItemBean person, List<ItineraryPersonItemBean> data, boolean isShowDel) {
        this.mListData = data;
        if (person != null) {
            if (person.isEmpty()) {
                itemView.setBackgroundColor(Color.WHITE);
                mTvName.setVisibility(View.GONE);
                mIvDel.setVisibility(View.GONE);
                mIvAdd.setVisibility(View.VISIBLE);
            } else {
                // The tag is made visible first and hidden again only for a person with neither
                // flag. Voided is checked before over-standard, so a bean with both flags gets the
                // red voided styling.
                mIvTag.setVisibility(View.VISIBLE);

                if ("1".equals(person.getSfzf())) {//作废

                    itemView.setBackgroundResource(R.drawable.bg_ellipse_red);
                    mTvName.setTextColor(Color.WHITE);

                    mIvTag.setImageResource(R.drawable.ic_vector_zuofei);
                    mIvTag.setBackgroundResource(R.drawable.bg_red_ring);
                } else {
                    if ("1".equals(person.getSfcb())) {//超标
                        itemView.setBackgroundResource(R.drawable.bg_ellipse_yellow);
                        mTvName.setTextColor(Color.WHITE);

                        mIvTag.setImageResource(R.drawable.ic_vector_chaobiao);
                        mIvTag.setBackgroundResource(R.drawable.bg_yello_ring);
                    } else {//未超标
                        mIvTag.setVisibility(View.GONE);
                        itemView.setBackgroundResource(R.drawable.bg_ellipse_gray);
                        mTvName.setTextColor(Color.parseColor("#333333"));
                    }
                }

                mIvAdd.setVisibility(View.GONE);
                mIvDel.setVisibility(View.VISIBLE);
                mTvName.setVisibility(View.VISIBLE);

                mTvName.setText(person.getName());
            }

            // Left padding defaults to 4dp. A tagged person (either flag "1") gets 0 instead, and
            // the parent's left padding is set to 0 at once, even when the delete icon stays
            // visible.
            int padLeft = SystemUtils.getDp2Px(mContext, 4);

            if ("1".equals(person.getSfzf()) || "1".equals(person.getSfcb())) {
                mClParent.setPadding(0, mClParent.getPaddingTop(), mClParent.getPaddingRight(), mClParent.getPaddingBottom());
                padLeft = 0;
            }

            // When deletion is allowed, an empty slot still has no delete icon. When it is not,
            // the icon is hidden and the parent gets padLeft on the left and 12dp on the right:
            // 4dp and 12dp for a plain person, 0 and 12dp for a tagged one.
            if (isShowDel) {
                mIvDel.setVisibility(person.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                mIvDel.setVisibility(View.GONE);
                mClParent.setPadding(padLeft, mClParent.getPaddingTop(), SystemUtils.getDp2Px(mContext, 12), mClParent.getPaddingBottom());
            }
        }
    }
}
