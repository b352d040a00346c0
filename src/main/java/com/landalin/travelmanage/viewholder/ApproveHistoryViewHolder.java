/*
 * Draws one step of an approval timeline: dashed lines above and below, a time or an end icon, a
 * name as text and as an avatar, the task name and a note. bindUI resets the timeline views to
 * their middle-step state, trims them for the first and last step, then fills the name, note and
 * time according to the status. A processed step shows who acted, when, and their note; a pending
 * step shows a pending note and the assignee, falling back to the UserCaption property.
 */
package com.landalin.travelmanage.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.widget.AvatarView;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.HistoryTaskDataBean;

public class ApproveHistoryViewHolder extends BaseClickViewHolder {

    private View mTopDashLine;
    private ImageView mIvTime;
    private TextView mTvTiem;
    private View mBottomDashLine;

    private TextView mTvName;
    private TextView mTvTaskName;
    private TextView mTvOptNote;

    private AvatarView mAVName;

    public ApproveHistoryViewHolder(View containerView) {
        super(containerView);
        mBottomDashLine = containerView.findViewById(R.id.bottom_dash_line);
        mTopDashLine = containerView.findViewById(R.id.top_dash_line);
        mTvTiem = containerView.findViewById(R.id.tv_time);
        mIvTime = containerView.findViewById(R.id.iv_time);
        mTvName = containerView.findViewById(R.id.tv_name);
        mTvTaskName = containerView.findViewById(R.id.tv_task_name);
        mTvOptNote = containerView.findViewById(R.id.tv_opt_note);
        mAVName = containerView.findViewById(R.id.av_name);
    }

    public void bindUI(HistoryTaskDataBean.HistoryTaskDataItemBean taskDataItem) {

        // Must not be null, because it is compared with equals below.
        String resr_status = taskDataItem.getRESR_STATUS();

        // Rows are recycled, so each visibility is reset here before the start and end checks
        // change it.
        mBottomDashLine.setVisibility(View.VISIBLE);
        mTopDashLine.setVisibility(View.VISIBLE);
        mIvTime.setVisibility(View.GONE);
        mTvTiem.setVisibility(View.VISIBLE);

        if (taskDataItem.isStart()) {
            mTopDashLine.setVisibility(View.GONE);
        }

        // A step that is both start and end loses both dashed lines and shows the icon in place of
        // the time.
        if (taskDataItem.isEnd()) {
            mIvTime.setVisibility(View.VISIBLE);
            mTvTiem.setVisibility(View.INVISIBLE);
            mBottomDashLine.setVisibility(View.GONE);
        }

        String showName = null;
        // The status matches either the localized label from resources or the literal "processed",
        // so both forms take this branch.
        if (resr_status.equals(mContext.getString(R.string.text_task_finish_bill)) || resr_status.equals("processed")) {
            showName = taskDataItem.getOP_PROC_NAME();
            mTvOptNote.setText(taskDataItem.getOP_PROC_NOTE());
            try {
                // OP_TIME is parsed as a long; if it is null or not numeric, the exception is
                // printed and the time text keeps whatever it held.
                mTvTiem.setText(TimeUtils.dateToFormat("yyyy年MM月dd日", Long.parseLong(taskDataItem.getOP_TIME())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resr_status.equals("pending") || resr_status.equals(mContext.getString(R.string.text_task_wait_bill))) {

            mTvOptNote.setText(mContext.getString(R.string.text_travel_pending));

            showName = taskDataItem.getTASK_TO_USER_NAME();
            if (!TextUtils.isEmpty(showName)) {
                // Every space is removed, so a name made only of spaces becomes empty and falls
                // through to the UserCaption fallback below.
                showName = showName.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(showName)) showName = EnvironmentVariable.getProperty("UserCaption");
        }

        // An empty name clears the text, so a recycled row does not keep another entry's name.
        if (!TextUtils.isEmpty(showName)) {
            mTvName.setText(showName);
            mAVName.setText(showName);
        } else {
            mTvName.setText("");
            mAVName.setText("");
        }

        mTvTaskName.setText(taskDataItem.getTASK_NAME());
    }
}
