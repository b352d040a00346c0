/*
 * Binds one cell of a drawn travel route, where each ItineraryPathItemBean is an address, an empty
 * connector cell or a vehicle segment. The first if-chain styles the address text using the bean's
 * start and last flags. The second chooses which of the address, vehicle icon, arrow, date and
 * connector lines are visible for that cell type. Empty cells show a side line on the left or
 * right together with the top line. Tapping an address passes its text to
 * TopInfoPopUtils.showTopInfoPop.
 */
package com.landalin.travelmanage.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landalin.billcommon.utils.VehicleUtils;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.commonviews.utils.TopInfoPopUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPathItemBean;

/**
 * 行程单明细 行程路径
 */
public class ItineraryPathViewHolder extends BaseClickViewHolder {

    private TextView mTvAddress;//地址
    private TextView mTvDate;//日期
    private ImageView mIvArrow;//箭头
    private ImageView mIvVehicle;//交通符号
    /**
     * These connector lines are plain views, and only their visibility is changed here.
     */
    private View mTopLines;
    private View mLeftLines;
    private View mRightLines;

    public ItineraryPathViewHolder(View itemView) {
        super(itemView);

        mTvAddress = itemView.findViewById(R.id.tv_address);
        mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the tap happens, so the popup shows the address from the
                // latest bind.
                TopInfoPopUtils.showTopInfoPop(v, mTvAddress.getText());
            }
        });
        mTvDate = itemView.findViewById(R.id.tv_date);
        mIvArrow = itemView.findViewById(R.id.iv_arrow);
        mIvVehicle = itemView.findViewById(R.id.iv_vehicle);
        mTopLines = itemView.findViewById(R.id.top_lines);
        mLeftLines = itemView.findViewById(R.id.left_lines);
        mRightLines = itemView.findViewById(R.id.right_lines);
    }

    public void setupItem(ItineraryPathItemBean itemBean) {
        // 6dp converted to pixels is used as horizontal padding for the coloured start and end
        // badges. Other addresses get 0 horizontal padding, while top and bottom padding are
        // always kept.
        int pad = SystemUtils.getDp2Px(mContext,6);
        // isStart is tested before isLast, so a bean flagged as both is styled as the start.
        if(itemBean.isStart()) {//起点
            mTvAddress.setBackgroundResource(R.drawable.bg_blue);
            mTvAddress.setPadding(pad, mTvAddress.getPaddingTop(), pad, mTvAddress.getPaddingBottom());
            mTvAddress.setTextColor(Color.WHITE);
            mTvAddress.setTypeface(Typeface.DEFAULT);
        } else if(itemBean.isLast()) {//终点
            mTvAddress.setBackgroundResource(R.drawable.bg_green);
            mTvAddress.setPadding(pad, mTvAddress.getPaddingTop(), pad, mTvAddress.getPaddingBottom());
            mTvAddress.setTextColor(Color.WHITE);
            mTvAddress.setTypeface(Typeface.DEFAULT);
        } else {//其他地点
            mTvAddress.setBackgroundColor(Color.WHITE);
            mTvAddress.setPadding(0,mTvAddress.getPaddingTop(), 0, mTvAddress.getPaddingBottom());
            mTvAddress.setTextColor(Color.parseColor("#333333"));
            mTvAddress.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Reset on every bind; only the empty-row left/right cases show the top line and only
        // vehicle rows show the arrow and date.
        mTopLines.setVisibility(View.INVISIBLE);
        mIvArrow.setVisibility(View.INVISIBLE);
        mTvDate.setVisibility(View.GONE);

        // Cell types are tested in this order: address, then empty, and anything else is treated
        // as a vehicle segment.
        if(itemBean.isAddress()) {//地点
            mTvAddress.setVisibility(View.VISIBLE);
            mIvVehicle.setVisibility(View.GONE);
            mLeftLines.setVisibility(View.GONE);
            mRightLines.setVisibility(View.GONE);

            mTvAddress.setText(itemBean.getName());
        } else if(itemBean.isEmpty()) {//空行
            mTvAddress.setVisibility(View.GONE);
            // GONE overrides the INVISIBLE reset above, so the arrow takes no layout space in an
            // empty cell.
            mIvArrow.setVisibility(View.GONE);
            mIvVehicle.setVisibility(View.GONE);
            int orientation = itemBean.getOrientation();

            // -1 hides both side lines, 1 shows the top and left lines, and 2 shows the top and
            // right lines.
            if(orientation == -1) {//全空
                mLeftLines.setVisibility(View.GONE);
                mRightLines.setVisibility(View.GONE);
            } else if(orientation == 1){//左
                mTopLines.setVisibility(View.VISIBLE);
                mLeftLines.setVisibility(View.VISIBLE);
                mRightLines.setVisibility(View.GONE);
            } else if(orientation == 2){//右
                mTopLines.setVisibility(View.VISIBLE);
                mLeftLines.setVisibility(View.GONE);
                mRightLines.setVisibility(View.VISIBLE);
            }

        } else {//交通工具
            mTvAddress.setVisibility(View.GONE);
            mTvDate.setVisibility(View.VISIBLE);
            mIvArrow.setVisibility(View.VISIBLE);
            mIvVehicle.setVisibility(View.VISIBLE);
            mLeftLines.setVisibility(View.GONE);
            mRightLines.setVisibility(View.GONE);

            // A drawable is looked up through VehicleUtils.getVehiclePathIconByBH only for a
            // non-empty id. The date text for the segment comes from getName.
            String vehicleId = itemBean.getVehicleId();

            if(!TextUtils.isEmpty(vehicleId)) {
                Drawable vehicleDraw = ContextCompat.getDrawable(mContext,VehicleUtils.getVehiclePathIconByBH(vehicleId));
                mIvVehicle.setImageDrawable(vehicleDraw);
            }

            mTvDate.setText(itemBean.getName());

            // Only an arrow orientation of 1 points left; every other value, including 0, points
            // right.
            if(itemBean.getArrowOrientation() == 1) {
                mIvArrow.setImageResource(R.drawable.ic_vector_arrow_left);
            } else {
                mIvArrow.setImageResource(R.drawable.ic_vector_arrow_right);
            }
        }
    }
}
