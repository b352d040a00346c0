/*
 * Binds one person row in a header list, either as an add-person prompt for an empty bean or as
 * the person's name, the getBmMc text, an optional standard text and a status icon. Clicks go to
 * mOptCallback only when it implements the matching interface. Removing and adding use
 * OnPersonChangeCallback, and the info toggle uses OnPersonChangeCallback2. Adding opens a
 * PersonSearchDialog and passes each chosen person to onAddPerson in list order. bingItemBean
 * should run on every bind, because the visibility and colours it sets stay on the recycled view.
 */
package com.landalin.travelmanage.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.viewholder.optcallback.OnPersonChangeCallback;
import com.landalin.travelmanage.viewholder.optcallback.OnPersonChangeCallback2;
import com.landalin.travelmanage.widget.PersonSearchDialog;

import java.util.List;

/**
 * 行程单明细Header 管理人员
 */
public class ItineraryListPersonViewHolder extends BaseClickViewHolder {

    /**
     * Constraint-layout group that applies its visibility to every view it references, so one call
     * shows or hides all the person details.
     */
    private Group mGroupPersonInfo;
    private ImageView mIvRemove;
    private ImageView mIvStatus;
    private TextView mTvName;
    private TextView mTvBm;
    private TextView mTvItineraryStandard;
    private TextView mTvInfo;
    private TextView mTvAddPerson;

    public ItineraryListPersonViewHolder(View itemView) {
        super(itemView);

        mGroupPersonInfo = itemView.findViewById(R.id.group_person_info);
        mIvRemove = itemView.findViewById(R.id.iv_person_remove);
        mIvStatus = itemView.findViewById(R.id.iv_status);
        mTvName = itemView.findViewById(R.id.tv_person_name);
        mTvBm = itemView.findViewById(R.id.tv_person_bm);
        mTvItineraryStandard = itemView.findViewById(R.id.tv_itinerary_standard);
        mTvInfo = itemView.findViewById(R.id.tv_info);
        mTvAddPerson = itemView.findViewById(R.id.tv_add_person);

        mIvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read with getLayoutPosition at click time, so the callback gets
                // the row's current position. A callback of any other type makes the click do
                // nothing.
                if (mOptCallback instanceof OnPersonChangeCallback) {
                    ((OnPersonChangeCallback) mOptCallback).onRemovePerson(getLayoutPosition());
                }
            }
        });

        mTvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only reports the click through OnPersonChangeCallback2. The holder never
                // flips isShowInfo itself, so the arrow and standard text change only after the
                // owner rebinds the row.
                if (mOptCallback instanceof OnPersonChangeCallback2) {
                    ((OnPersonChangeCallback2) mOptCallback).onClickShowInfo(getLayoutPosition());
                }
            }
        });

        mTvAddPerson.setOnClickListener(new View.OnClickListener() {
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
        // Without an OnPersonChangeCallback the dialog is never opened, so tapping the add prompt
        // does nothing.
        if (mOptCallback instanceof OnPersonChangeCallback) {
            new PersonSearchDialog(mContext)
                    .setOnPersonSelectCallback(new PersonSearchDialog.OnPersonSelectCallback() {
                        @Override
                        public void onSelectCallback(List<SearchPersonItemBean.ItemBean> selectList) {
                            if(mOptCallback instanceof OnPersonChangeCallback) {
                                // Items are passed on in list order, and only the final one is
                                // given setAddEnd(true) first. With three selections, count
                                // reaches 3 == size on the third item only. A single selection is
                                // flagged at once, and an empty list makes no onAddPerson call.
                                int count = 0;
                                int size = selectList.size();
                                for (SearchPersonItemBean.ItemBean selectItem : selectList) {
                                    count ++;
                                    if(count == size) {//最后一项
                                        selectItem.setAddEnd(true);
                                    }
                                    ((OnPersonChangeCallback) mOptCallback).onAddPerson(selectItem);
                                }
                            }
                        }
                    }).show();
        }
    }

    /**
     * canDelete only affects the remove icon of a non-empty person. An empty bean hides that icon
     * along with the details and the standard text.
     */
    public void bingItemBean(ItineraryPersonItemBean itemBean, boolean canDelete) {
        if (itemBean.isEmpty()) {
            mTvAddPerson.setVisibility(View.VISIBLE);
            mGroupPersonInfo.setVisibility(View.GONE);
            mTvItineraryStandard.setVisibility(View.GONE);
            mIvRemove.setVisibility(View.GONE);
        } else {
            mTvAddPerson.setVisibility(View.GONE);
            mGroupPersonInfo.setVisibility(View.VISIBLE);

            mTvName.setText(itemBean.getName());
            mTvBm.setText(itemBean.getBmMc());

            if(canDelete){
                mIvRemove.setVisibility(View.VISIBLE);
            }else{
                mIvRemove.setVisibility(View.GONE);
            }

            // isShowInfo sets both the visibility of the standard text and the arrow on the info
            // text: expand_less when open, expand_more when closed. The drawable goes into the end
            // (right) slot, whatever the variable is called.
            if (itemBean.isShowInfo()) {
                mTvItineraryStandard.setVisibility(View.VISIBLE);
                mTvItineraryStandard.setText(itemBean.getBxbz(mContext));

                Drawable drawableLeft = ContextCompat.getDrawable(mContext, R.drawable.ic_vector_expand_less);
                mTvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
            } else {
                mTvItineraryStandard.setVisibility(View.GONE);

                Drawable drawableLeft = ContextCompat.getDrawable(mContext, R.drawable.ic_vector_expand_more);
                mTvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
            }

            // The voided check (getSfzf equal to "1") runs first and wins, so a bean with both
            // getSfzf and getSfcb at "1" shows only the voided icon and grey text. Comparing from
            // the literal side means a null flag counts as not set.
            if ("1".equals(itemBean.getSfzf())) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.ic_vector_zuofei);

                mTvBm.setTextColor(Color.parseColor("#C8C8C8"));
                mTvName.setTextColor(Color.parseColor("#C8C8C8"));
                mTvItineraryStandard.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                // Both non-voided branches restore the default colours, because a recycled row can
                // still carry the grey of a voided person.
                if ("1".equals(itemBean.getSfcb())) {//超标
                    showDefaultTextColor();

                    mIvStatus.setVisibility(View.VISIBLE);
                    mIvStatus.setImageResource(R.drawable.ic_vector_chaobiao);
                } else {//未超标
                    showDefaultTextColor();

                    mIvStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This is the colour set for every non-voided person; the voided branch uses lighter greys
     * instead.
     */
    private void showDefaultTextColor(){
        mTvBm.setTextColor(Color.parseColor("#999999"));
        mTvName.setTextColor(Color.parseColor("#333333"));
        mTvItineraryStandard.setTextColor(Color.parseColor("#666666"));
    }
}
