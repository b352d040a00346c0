/*
 * Feeds a ListView with a project plan timeline built from ProjectPlanTimeBean rows of three
 * kinds. Beans where isEmpty is true become placeholder rows, beans whose F_MX is "1" become plan
 * rows, and all others become heading rows. Every bean is kept in list, while the rows on screen
 * come from tempList. The constructor fills tempList with every bean, and it is later rebuilt from
 * only the beans whose isShow flag is set. Tapping a heading flips isShow on the beans that name
 * it as parent, rebuilds tempList, refreshes the view and scrolls to just below the heading.
 */
package com.brividor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brividor.R;
import com.brividor.bean.ProjectPlanTimeBean;
import com.landalin.commonviews.utils.TopInfoPopUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeAxisAdapter extends BaseAdapter {
    private static final String TAG = "TimeAxisAdapter";
    private Context context;
    /**
     * Full set of beans in display order. parentClick flips flags on these, and updateListData
     * filters them into tempList.
     */
    private List<ProjectPlanTimeBean>list;
    private static final String TIME_TYPE1 = "yyyy年MM月dd日";
    private static final String TIME_TYPE2 = "yyyy.MM.dd";
    /* 项目名称 */
    private static final int TYPE_TITLE = 0;
    /* 计划 */
    private static final int TYPE_CONTENT = 1;
    /* 空view，占位用 */
    private static final int TYPE_EMPTY = 2;
    /* 总数量 */
    private static final int TYPE_ITEM_COUNT = 3;



    /**
     * Rows actually displayed. Every position the ListView passes in indexes this list, not list.
     */
    private List<ProjectPlanTimeBean> tempList = new ArrayList<>();
    private ListView mSelfListView;
    /**
     * listview的初始化
     * @param context
     *            上下文
     * @param listview
     *            listview
     */
    public TimeAxisAdapter(Context context, List<ProjectPlanTimeBean>list,ListView listview) {
        this.mSelfListView = listview;
        this.context = context;
        this.list = list;
        // This first copy ignores isShow, so every bean is visible until the first heading tap
        // runs updateListData.
        tempList.clear();
        tempList.addAll(list);
    }

    @Override
    public int getCount() {
        return tempList.size();
    }

    @Override
    public Object getItem(int position) {
        return tempList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every value returned by getItemViewType to be below this count. Types 0,
        // 1 and 2 fit under 3, and a convertView is then only handed back for a row of the same
        // type.
        return TYPE_ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {

        // The placeholder check comes first, so an empty bean is a placeholder whatever its F_MX
        // value is.
        if (tempList.get(position).isEmpty()) {
            return  TYPE_EMPTY;
        }
        if (tempList.get(position).getF_MX().equals("1")) {
            return TYPE_CONTENT;
        } else {
            return TYPE_TITLE;
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //listView中的postion最后一个数据是从list中的个数-1；
        TimeViewHolder viewHolder = null;
        TitleViewHolder viewHeadHolder = null;
        //拿到数据
        ProjectPlanTimeBean projectPlanTimeBean = tempList.get(position);
        int viewType = getItemViewType(position);
        Log.d(TAG,"----当前的position = "+position+"---类型为 itemViewType = "+viewType
                +"--- 当前的数据为 = "+JSON.toJSONString(projectPlanTimeBean));
        switch (viewType) {
            case TYPE_TITLE:
                //type值0的itemview适配器
                if(convertView==null){
                    viewHeadHolder = new TitleViewHolder();
                    convertView = LayoutInflater.from(this.context).inflate(R.layout.time_titleitem, null);
                    viewHeadHolder.titleText = (TextView) convertView.findViewById(R.id.time_title);
                    convertView.setTag(viewHeadHolder);
                }else{
                    viewHeadHolder = (TitleViewHolder) convertView.getTag();
                }
                // The listener is set on every getView, not only on inflation. A recycled view
                // therefore reports the position it now shows, not the one it was created for.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProjectPlanTimeBean selfBean = tempList.get(position);
                        int index = parentClick(selfBean);
                        // parentClick rebuilds tempList and returns the heading's new index there,
                        // and adding one puts the row under the heading at the top. If the heading
                        // itself is not among the shown beans, indexOf gives -1 and the selection
                        // becomes 0.
                        mSelfListView.setSelection(index + 1);
                    }
                });
                setHeadTitle(viewHeadHolder, projectPlanTimeBean);
                break;
            case TYPE_CONTENT:
                //type值1的itemview适配器
                if(convertView==null){
                    viewHolder = new TimeViewHolder();
                    convertView = LayoutInflater.from(this.context).inflate(R.layout.time_item, null);
                    viewHolder.titleContent = (TextView) convertView.findViewById(R.id.title_content);
                    viewHolder.timeContent = (TextView) convertView.findViewById(R.id.time_content);
                    viewHolder.year_title = (TextView) convertView.findViewById(R.id.year_title);
                    viewHolder.time_title = (TextView) convertView.findViewById(R.id.timetitle);
                    viewHolder.top_lin= convertView.findViewById(R.id.top_line);
                    viewHolder.llItemParent =  convertView.findViewById(R.id.ll_item_parent);
                    viewHolder.bottom_line= convertView.findViewById(R.id.bottom_line);
                    viewHolder.titleImageView = (ImageView) convertView.findViewById(R.id.titleicon);
                    // The title TextView is stored as the tag of the clickable area, so the click
                    // handler can read the current plan title from the view it receives.
                    viewHolder.llItemParent.setTag(viewHolder.titleContent);
                    convertView.setTag(viewHolder);


                }else{
                    viewHolder = (TimeViewHolder) convertView.getTag();
                }
                viewHolder.llItemParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopInfoPopUtils.showTopInfoPop(view, ((TextView) view.getTag()).getText());
                    }
                });
                //设置数据
                setTimeDataView(viewHolder,projectPlanTimeBean);
                break;
            case TYPE_EMPTY:
                if(convertView == null) {
                    // Placeholder rows carry no data, so they are only inflated and never bound.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_time_empty_view, parent, false);
                }
                break;

        }
        return convertView;
    }


    public void setHeadTitle(TitleViewHolder viewHeadHolder,ProjectPlanTimeBean projectPlanTimeBean){
        viewHeadHolder.titleText.setText(projectPlanTimeBean.getF_JHNR());
    }



    /**
     * Colors are reset here only for year_title and timeContent. The title color and the icon are
     * set only inside the status branches, so a status other than the five below keeps whatever a
     * recycled view showed before.
     */
    public void setTimeDataView(TimeViewHolder viewHolder,ProjectPlanTimeBean projectPlanTimeBean){
        //设置时间
        String time = strToDate(projectPlanTimeBean.getF_JH_BDATE(),TIME_TYPE1);
        // With TIME_TYPE1, the first five characters are the four year digits and the year
        // character, and the rest is month and day. This puts the year and the month-day in
        // separate views.
        viewHolder.year_title.setText(time.substring(0,5));
        viewHolder.time_title.setText(time.substring(5,time.length()));
        // The one-argument setTextSize uses scaled pixels, so the month-day text is 12sp.
        viewHolder.time_title.setTextSize(12);
        //标题描述
        viewHolder.titleContent.setText(projectPlanTimeBean.getF_JHNR());
        //具体时间
        String startTime = strToDate(projectPlanTimeBean.getF_JH_BDATE(),TIME_TYPE2);
        String endTime = strToDate(projectPlanTimeBean.getF_JH_EDATE(),TIME_TYPE2);
        // Both dates are reformatted from yyyyMMdd to the dotted pattern and joined with a tilde
        // into one range string.
        viewHolder.timeContent.setText(startTime+"~"+endTime);


        viewHolder.year_title.setTextColor(context.getResources().getColor(R.color.text_color_default));
        viewHolder.timeContent.setTextColor(context.getResources().getColor(R.color.text_color_default));
      // The normal and end states also show an icon, while unstart, delay and pause hide it. Delay
      // and pause use the same color.
      if("normal".equals(projectPlanTimeBean.getStatus())){
          viewHolder.titleContent.setTextColor(context.getResources().getColor(R.color.plan_title));
          viewHolder.year_title.setTextColor(context.getResources().getColor(R.color.plan_title));
          viewHolder.titleImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dq));
          viewHolder.titleImageView.setVisibility(View.VISIBLE);
        }else if("unstart".equals(projectPlanTimeBean.getStatus())){
          viewHolder.titleContent.setTextColor(context.getResources().getColor(R.color.project_progress_notstart));
          viewHolder.timeContent.setTextColor(context.getResources().getColor(R.color.project_progress_notstart));
          viewHolder.titleImageView.setVisibility(View.GONE);
        }else if("delay".equals(projectPlanTimeBean.getStatus())){

          viewHolder.titleContent.setTextColor(context.getResources().getColor(R.color.project_progress_serious_delay));
          viewHolder.titleImageView.setVisibility(View.GONE);
      }else if("pause".equals(projectPlanTimeBean.getStatus())){
          viewHolder.titleContent.setTextColor(context.getResources().getColor(R.color.project_progress_serious_delay));
          viewHolder.titleImageView.setVisibility(View.GONE);
      }else if("end".equals(projectPlanTimeBean.getStatus())){
          viewHolder.titleContent.setTextColor(context.getResources().getColor(R.color.axis01));
          viewHolder.titleImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.wc));
          viewHolder.titleImageView.setVisibility(View.VISIBLE);    }

        viewHolder.top_lin.setBackgroundColor(context.getResources().getColor(R.color.axis01));
        viewHolder.bottom_line.setBackgroundColor(context.getResources().getColor(R.color.axis01));

    }
    /**
     *  字符串转日期
     */
    public static String strToDate(String str,String timeType) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter = new SimpleDateFormat(timeType);
        return formatter.format(date);
    }


    private static class TitleViewHolder{
        private TextView titleText;
    }
    private static class TimeViewHolder{
        private LinearLayout llItemParent;
        private TextView year_title;
        private TextView time_title;
        private TextView titleContent;
        private TextView timeContent;
        private View top_lin;
        private View bottom_line;
        private ImageView titleImageView;
    }

    /**
     * Flips isShow on every bean whose parentID equals the heading's itemID. Beans whose parentID
     * is "0" are never toggled. Because each flag is flipped rather than set, a first click hides
     * children that were shown and a second click shows them again. Afterwards it rebuilds
     * tempList, refreshes the view and returns the heading's new index.
     */
    private int parentClick(ProjectPlanTimeBean projectPlanTimeBean){
        // Heading rows are built only from beans where isEmpty is false, so this early return does
        // not apply to taps coming from getView.
        if(projectPlanTimeBean.isEmpty()) {
            return 0;
        }
        String itemID = projectPlanTimeBean.getItemID();
        for(int i=0;i<list.size(); i++){
            ProjectPlanTimeBean bean = list.get(i);
            String pid = bean.getParentID();
            if(!pid.equals("0")&&pid.equals(itemID)){
                bean.setShow(!bean.isShow());
            }
        }
        updateListData();
        notifyDataSetChanged();
        return  tempList.indexOf(projectPlanTimeBean);
    }

    /**
     * Keeps the order of list and drops beans whose isShow is false. Callers must follow this with
     * notifyDataSetChanged, as parentClick does.
     */
    private void updateListData(){
        tempList.clear();
        for(int i=0; i<list.size(); i++){
            ProjectPlanTimeBean bean = list.get(i);
            if(bean.isShow()) {
                tempList.add(bean);
            }
        }
    }
}
