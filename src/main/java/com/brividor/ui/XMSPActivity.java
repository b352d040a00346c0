/*
 * Drives a project-progress screen: a row of progress tabs (total, normal, not started, delayed,
 * paused) is paired one-to-one with the pages of a ViewPager, and a drop-down filter panel offers
 * year, project, department and person lists. Choosing a year posts a JSON request. The reply
 * rebuilds the shared project list, the three non-year option lists and the tab counts, then
 * pushes the list and the year into every page. Project, department and person choices are not
 * reloaded; the current selections are passed to every page. Tabs and pages must be built before
 * the pager adapter, and the filter adapter must exist before the default year selection that
 * triggers the first load.
 */
package com.brividor.ui;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.brividor.R;
import com.brividor.adapter.ProjectInfoFilterSelectAdapter;
import com.brividor.base.BaseActivity;
import com.brividor.bean.ProjectFilterSelectBean;
import com.brividor.bean.ProjectProgressBean;
import com.brividor.http.Api;
import com.brividor.http.request.ProjectRequestBean;
import com.brividor.http.response.ProjectResponseBean;
import com.brividor.ui.fragment.XMSPFragment;
import com.brividor.utils.AnimationUtils;
import com.brividor.utils.OnRecyclerItemClickListener;
import com.brividor.utils.ProjectSortManager;
import com.brividor.utils.SimpleFragmentPagerAdapter;
import com.brividor.utils.SystemUtils;
import com.brividor.widget.ProjectProgressLayout;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.baselibs.dialog.NormalLoadingDialog;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * 项目审批
 * </p>
 *
 */
public class XMSPActivity extends BaseActivity implements View.OnClickListener, XMSPFragment.OnRefreshLayoutCallback {

    private ProjectProgressLayout mProTotal, mProNormal, mProNotStart, mProDelay, mProSeriousDelay;
    private TextView mTvSelectProjectIcon, mTvSelectDepIcon, mTvSelectPersonIcon,
            mTvSelectProjectText, mTvSelectDepText, mTvSelectPersonText;
    private TextView mTvSelectYearIcon, mTvSelectYearText;
    private LinearLayout mLlProgressTabParent, mLlProjectFilterParent;
    private LinearLayout mLlProjectNameSelect, mLlProjectDeptSelect, mLLProjectPersonSelect, mLlProjectYearSelect;
    private ViewPager mViewPager;
    private View mBgGrayView;
    private FrameLayout mFlFilterParent;
    private RecyclerView mFilterRecyclerView;
    private ProjectInfoFilterSelectAdapter mFilterAdapter;

    /**
     * Progress types handed to each page. getProgressTypeFromView maps the five tab ids onto all
     * of them, and buildListData maps reply status strings onto the last four.
     */
    public static final int SELECT_PROGRESS_TYPE_TOTAL = -1;
    private static final int SELECT_PROGRESS_TYPE_NORMAL = 0;
    private static final int SELECT_PROGRESS_TYPE_NOT_START = 1;
    private static final int SELECT_PROGRESS_TYPE_DELAY = 2;
    private static final int SELECT_PROGRESS_TYPE_SERIOUS_DELAY = 3;

    /**
     * Identifiers of the filter panels; NOT means no panel is open, and both onClick and
     * onFilterItemSelect branch on these values.
     */
    private static final int SELECT_FILTER_TYPE_NOT = -1;
    private static final int SELECT_FILTER_TYPE_PERSON_NAME = 1;
    private static final int SELECT_FILTER_TYPE_PERSON_DEPT = 2;
    private static final int SELECT_FILTER_TYPE_PERSON_PERSON = 3;
    private static final int SELECT_FILTER_TYPE_YEAR = 4;

    /**
     * Which panel is open. closeSelectFilter resets it to NOT, so the next header tap opens a
     * panel instead of toggling it shut.
     */
    private int mCurrentSelectFilterType;
    /**
     * Holds the chosen project item's id (onFilterItemSelect stores filterId), while the
     * department and person fields hold display names. Null in any of the three means no filter.
     */
    private String mSelectFilterProjectName;//当前选择的项目名称
    private String mSelectFilterProjectDept;//当前选择的部门
    private String mSelectFilterProjectPerson;//当前选择的人员
    /**
     * Id of the chosen year item, which is the bare year number without the 年 suffix. It is sent
     * as the request year and is never reset to null here.
     */
    private String mSelectFilterProjectYear;

    /**
     * Tabs in layout order; tab i matches page i in mFragmentList and pager position i.
     */
    private List<ProjectProgressLayout> mProgressTabList = new ArrayList<>();

    private List<ProjectFilterSelectBean> mSelectProjectNameListData = new ArrayList<>();//项目名称列表
    private List<ProjectFilterSelectBean> mSelectProjectDeptListData = new ArrayList<>();//部门列表
    private List<ProjectFilterSelectBean> mSelectProjectPersonListData = new ArrayList<>();//人员列表
    private List<ProjectFilterSelectBean> mSelectProjectYearListData = new ArrayList<>();//年份列表

    /**
     * True from the start of the fade-in until the fade-out animation ends, so repeated opens do
     * not restart the fade.
     */
    private boolean isBgShow;

    /**
     * True while the panel is closed; it selects the slide-down entrance in layoutStartIn instead
     * of the sideways entrance used when switching headers while the panel is already open.
     */
    private boolean isFirsOpen = true;

    public static final int LIST_TYPE_GIRD = 1;
    public static final int LIST_TYPE_LIST = 2;

    /**
     * Starts as list, matching the grid icon first shown in setupTitle; the title button toggles
     * it and pushes it to every page.
     */
    private int mListType = LIST_TYPE_LIST;//当前列表显示 格子 列表

    /**
     * Replaced, not only refilled, by the sorted list in buildListData.
     */
    private List<ProjectProgressBean> mListData = new ArrayList<>();
    private List<XMSPFragment> mFragmentList = new ArrayList<>();
    /**
     * Page whose refresh indicator is stopped when a request ends. It is set to page 0 in
     * initProgressTab and updated on every tab status change.
     */
    private XMSPFragment mCurrentShowFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xmsp;
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.title_mobile_xmsp));
        final ImageView ivRightView = new ImageView(mContext);
        final TypedValue typedValue = new TypedValue();
        // Resolves the theme's borderless ripple so the icon shows touch feedback; the same
        // resource is reapplied on every click.
        getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
        ivRightView.setBackgroundResource(typedValue.resourceId);
        ivRightView.setImageResource(R.drawable.ic_vector_goto_grid);
        setTitleRightLayout(ivRightView);
        // Layout params exist only once setTitleRightLayout has attached the view, so this call
        // must come after it; the width is then fixed at 45dp.
        ViewGroup.LayoutParams layoutParams = ivRightView.getLayoutParams();

        final int width = SystemUtils.getDip(mContext, 45);
        final int paddingTxt = SystemUtils.getDip(mContext, 10);
        final int paddingTxtHint = SystemUtils.getDip(mContext, 2);
        layoutParams.width = width;
        ivRightView.setLayoutParams(layoutParams);
        ivRightView.setPadding(paddingTxt, 0, paddingTxt, 0);
        ivRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivRightView.setBackgroundResource(typedValue.resourceId);
                // Toggles the mode. In grid mode it returns to list and shows the grid icon with
                // 10dp horizontal padding; otherwise it switches to grid and shows the list icon
                // with 12dp (10dp plus 2dp) on all four sides.
                if (mListType == LIST_TYPE_GIRD) {//为表格
                    ivRightView.setImageResource(R.drawable.ic_vector_goto_grid);
                    ivRightView.setPadding(paddingTxt, 0, paddingTxt, 0);
                    mListType = LIST_TYPE_LIST;
                } else {
                    ivRightView.setImageResource(R.drawable.ic_vector_goto_list);
                    ivRightView.setPadding(paddingTxt + paddingTxtHint,
                            paddingTxt + paddingTxtHint,
                            paddingTxt + paddingTxtHint,
                            paddingTxt + paddingTxtHint);
                    mListType = LIST_TYPE_GIRD;
                }
                // Every page gets the new mode, including off-screen ones.
                updateRecyclerListType();
            }
        });
    }

    @Override
    protected void initViews() {
        // Order matters: views are looked up first, then the tabs create the fragments the pager
        // adapter needs. The filter adapter must exist before defaultSelect, which selects the
        // first year and starts the first load.
        initView();
        setTextTypeface(mTvSelectDepIcon, mTvSelectPersonIcon, mTvSelectProjectIcon, mTvSelectYearIcon);
        initProgressTab();
        initViewPager();
        initFilterRecyclerView();
        initListener();
        defaultSelect();
    }

    private void defaultSelect() {
        // Acts as if the year panel were open, so onFilterItemSelect(0) selects position 0 (the
        // current year), stores it, closes the panel and starts the first request. This relies on
        // initDefaultValues having filled the year list; with no item at 0 the null check returns
        // and nothing loads.
        mCurrentSelectFilterType = SELECT_FILTER_TYPE_YEAR;
        mFilterAdapter.updateListData(mSelectProjectYearListData);
        onFilterItemSelect(0);
    }

    @Override
    protected void initDefaultValues() {
        // Builds year items from the current year down to 2015 inclusive, newest first, so
        // position 0 is always the current year. The id is the bare number and the name adds the 年
        // suffix.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i >= 2015; i--) {
            String name = i + "年";
            ProjectFilterSelectBean selectBean = new ProjectFilterSelectBean();
            selectBean.setId(String.valueOf(i));
            selectBean.setName(name);
            mSelectProjectYearListData.add(selectBean);
        }
    }

    private void initViewPager() {
        //初始化viewPagerAdapter
        SimpleFragmentPagerAdapter<XMSPFragment> mViewPagerAdapter =
                new SimpleFragmentPagerAdapter<>(getSupportFragmentManager());
        // Reads mFragmentList, so initProgressTab must have filled it first.
        mViewPagerAdapter.addAllFragment(mFragmentList);
        mViewPager.setAdapter(mViewPagerAdapter);
        // The limit equals the page count, so every page stays alive and updates pushed to all
        // fragments also reach pages not on screen.
        mViewPager.setOffscreenPageLimit(mViewPagerAdapter.getCount());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping clicks the tab at the same index, so swipe and tap share one path
                // through the tab's status listener. The indexes line up because tabs and pages
                // are built together.
                mProgressTabList.get(position).callOnClick();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // A header tap either closes its own open panel, or makes that panel the open one, flips
        // the four arrows so only it points down, and loads its list into the shared filter
        // adapter. Tapping the gray backdrop only closes.
        int viewId = v.getId();
        if (viewId == R.id.ll_project_name_filter) {//项目名称
            // Tapping the header whose panel is already open closes it instead of reloading the
            // list.
            if (mCurrentSelectFilterType == SELECT_FILTER_TYPE_PERSON_NAME) {//点击当前选中的设置为非选中
                mTvSelectProjectIcon.setText(R.string.arrow_top);
                closeSelectFilter();
                return;
            }
            mCurrentSelectFilterType = SELECT_FILTER_TYPE_PERSON_NAME;
            mTvSelectProjectIcon.setText(R.string.arrow_bottom);
            mTvSelectDepIcon.setText(R.string.arrow_top);
            mTvSelectPersonIcon.setText(R.string.arrow_top);
            mTvSelectYearIcon.setText(R.string.text_arrow_top);
            //显示当前所有项目名称
            mFilterAdapter.updateListData(mSelectProjectNameListData);
        } else if (viewId == R.id.ll_project_dept_filter) {//部门名称
            if (mCurrentSelectFilterType == SELECT_FILTER_TYPE_PERSON_DEPT) {
                mTvSelectDepIcon.setText(R.string.arrow_top);
                closeSelectFilter();
                return;
            }
            mCurrentSelectFilterType = SELECT_FILTER_TYPE_PERSON_DEPT;
            mTvSelectProjectIcon.setText(R.string.arrow_top);
            mTvSelectDepIcon.setText(R.string.arrow_bottom);
            mTvSelectPersonIcon.setText(R.string.arrow_top);
            mTvSelectYearIcon.setText(R.string.text_arrow_top);
            //显示当前所有部门
            mFilterAdapter.updateListData(mSelectProjectDeptListData);
        } else if (viewId == R.id.ll_project_person_filter) {//人员名称
            if (mCurrentSelectFilterType == SELECT_FILTER_TYPE_PERSON_PERSON) {
                mTvSelectPersonIcon.setText(R.string.arrow_top);
                closeSelectFilter();
                return;
            }
            mCurrentSelectFilterType = SELECT_FILTER_TYPE_PERSON_PERSON;
            mTvSelectProjectIcon.setText(R.string.text_arrow_top);
            mTvSelectDepIcon.setText(R.string.text_arrow_top);
            mTvSelectPersonIcon.setText(R.string.text_arrow_bottom);
            mTvSelectYearIcon.setText(R.string.text_arrow_top);
            //显示当前所有人员
            mFilterAdapter.updateListData(mSelectProjectPersonListData);
        } else if (viewId == R.id.ll_project_year_filter) {//年份
            if (mCurrentSelectFilterType == SELECT_FILTER_TYPE_YEAR) {
                mTvSelectYearIcon.setText(R.string.arrow_top);
                closeSelectFilter();
                return;
            }
            mCurrentSelectFilterType = SELECT_FILTER_TYPE_YEAR;
            mTvSelectProjectIcon.setText(R.string.text_arrow_top);
            mTvSelectDepIcon.setText(R.string.text_arrow_top);
            mTvSelectPersonIcon.setText(R.string.text_arrow_top);
            mTvSelectYearIcon.setText(R.string.text_arrow_bottom);
            //显示年份列表数据
            mFilterAdapter.updateListData(mSelectProjectYearListData);
        } else if (viewId == R.id.bg_gray) {//背景
            closeSelectFilter();
            return;
        }
        //判断数据集合高度是否超过300dp，如果超过则使用300dp
        int maxHeight = SystemUtils.getDip(mContext, 300);
        if (mFilterRecyclerView.getHeight() > maxHeight) {
            ViewGroup.LayoutParams layoutParams = mFilterRecyclerView.getLayoutParams();
            layoutParams.height = maxHeight;
        }
        // The backdrop and slide-in run for every header tap that opened a panel or switched to
        // another one.
        showGrayBg();
        layoutStartIn();
    }

    /**
     * 刷新Layout回调监听
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh from any page reloads everything for the currently selected year.
        startLoadProjectProgressInfo();
    }

    private void updateRecyclerListType() {
        int fragmentSize = mFragmentList.size();
        for (int i = 0; i < fragmentSize; i++) {
            mFragmentList.get(i).updateListType(mListType);
        }
    }

    private void initListener() {
        // Only these five views route to onClick.
        setOnClickListener(this, mLlProjectNameSelect, mLlProjectDeptSelect, mLLProjectPersonSelect, mLlProjectYearSelect, mBgGrayView);
    }

    private void initFilterRecyclerView() {
        mFilterAdapter = new ProjectInfoFilterSelectAdapter();
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mFilterRecyclerView.setAdapter(mFilterAdapter);
        mFilterRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mFilterRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position indexes into the adapter's current list, which is whichever
                // list the open header loaded.
                int position = vh.getLayoutPosition();
                onFilterItemSelect(position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    private void onFilterItemSelect(int position) {
        List<ProjectFilterSelectBean> listData = mFilterAdapter.getListData();
        ProjectFilterSelectBean itemBean = mFilterAdapter.getItemBean(position);
        if (itemBean == null) {
            return;
        }
        // Tapping an already selected item clears the selection and resets the header for project,
        // department and person, then still reaches the page update below so pages drop that
        // filter. A year cannot be deselected; tapping it again only closes the panel.
        boolean itemSelect = itemBean.isSelect();
        if (itemSelect) {//已被选中
            //让其为非选中，重置选择过滤条件的ui状态
            if (mCurrentSelectFilterType != SELECT_FILTER_TYPE_YEAR) {
                itemBean.setSelect(false);
                // Must run before closeSelectFilter, because it reads mCurrentSelectFilterType to
                // know which header to reset and closing sets that type to NOT.
                setSelectFilterUnSelect();
                switch (mCurrentSelectFilterType) {
                    case SELECT_FILTER_TYPE_PERSON_DEPT:
                        mTvSelectDepIcon.setText(R.string.text_arrow_top);
                        break;
                    case SELECT_FILTER_TYPE_PERSON_PERSON:
                        mTvSelectPersonIcon.setText(R.string.text_arrow_top);
                        break;
                    case SELECT_FILTER_TYPE_PERSON_NAME:
                        break;
                }
            }
            closeSelectFilter();
        } else {
            // Single selection: every flag in the displayed list is cleared before this item is
            // marked.
            for (ProjectFilterSelectBean bean : listData) {//清除其它选中状态
                bean.setSelect(false);
            }
            itemBean.setSelect(true);
            String filterName = itemBean.getName();
            String filterId = itemBean.getId();
            // The project filter stores the item id and leaves the panel open; department and
            // person store the display name and close it. Year stores the id, closes, reloads and
            // returns early, which skips the page update because the reload resets the filters and
            // pushes the year itself.
            switch (mCurrentSelectFilterType) {
                case SELECT_FILTER_TYPE_PERSON_NAME:
                    mTvSelectProjectText.setText(filterName);
                    mTvSelectProjectText.setTextColor(Color.BLACK);
                    mSelectFilterProjectName = filterId;
                    break;
                case SELECT_FILTER_TYPE_PERSON_DEPT:
                    mTvSelectDepText.setText(filterName);
                    mTvSelectDepText.setTextColor(Color.BLACK);
                    mSelectFilterProjectDept = filterName;
                    mTvSelectDepIcon.setText(R.string.text_arrow_top);
                    closeSelectFilter();
                    break;
                case SELECT_FILTER_TYPE_PERSON_PERSON:
                    mTvSelectPersonText.setText(filterName);
                    mTvSelectPersonText.setTextColor(Color.BLACK);
                    mSelectFilterProjectPerson = filterName;
                    mTvSelectPersonIcon.setText(R.string.text_arrow_top);
                    closeSelectFilter();
                    break;
                case SELECT_FILTER_TYPE_YEAR://当前过滤年份
                    mTvSelectYearText.setText(filterName);
                    mTvSelectYearText.setTextColor(Color.BLACK);
                    mSelectFilterProjectYear = filterId;
                    mTvSelectYearIcon.setText(R.string.text_arrow_top);
                    closeSelectFilter();
                    startLoadProjectProgressInfo();
                    return;
            }
        }
        // Redraws the selection marks and hands all three current filters (null for none) to every
        // page.
        mFilterAdapter.notifyDataSetChanged();
        //刷新子页面列表
        int fragmentSize = mFragmentList.size();
        for (int i = 0; i < fragmentSize; i++) {
            mFragmentList.get(i).notitySelectFilter(mSelectFilterProjectName, mSelectFilterProjectDept, mSelectFilterProjectPerson);
        }
    }

    private void setAllSelectFilterUnSelect() {
        // Reuses setSelectFilterUnSelect by setting the type to each of the three in turn, and
        // ends at NOT to match a closed panel. The year is untouched, so the loaded year stays
        // selected.
        mCurrentSelectFilterType = SELECT_FILTER_TYPE_PERSON_NAME;
        setSelectFilterUnSelect();
        mCurrentSelectFilterType = SELECT_FILTER_TYPE_PERSON_DEPT;
        setSelectFilterUnSelect();
        mCurrentSelectFilterType = SELECT_FILTER_TYPE_PERSON_PERSON;
        setSelectFilterUnSelect();
        mCurrentSelectFilterType = SELECT_FILTER_TYPE_NOT;
    }

    private void setSelectFilterUnSelect() {
        // Restores the open type's header to its hint text and default colour and nulls its stored
        // filter. For the year and NOT types nothing changes.
        int defaultColor = ContextCompat.getColor(mContext, R.color.textDefaultColor);
        switch (mCurrentSelectFilterType) {
            case SELECT_FILTER_TYPE_PERSON_NAME:
                mTvSelectProjectText.setText(getString(R.string.text_mobile_select_project_hint));
                mTvSelectProjectText.setTextColor(defaultColor);
                mSelectFilterProjectName = null;
                break;
            case SELECT_FILTER_TYPE_PERSON_DEPT:
                mTvSelectDepText.setText(getString(R.string.text_mobile_select_department_hint));
                mTvSelectDepText.setTextColor(defaultColor);
                mSelectFilterProjectDept = null;
                break;
            case SELECT_FILTER_TYPE_PERSON_PERSON:
                mTvSelectPersonText.setText(getString(R.string.text_mobile_select_personnel_hint));
                mTvSelectPersonText.setTextColor(defaultColor);
                mSelectFilterProjectPerson = null;
                break;
        }
    }

    /**
     * 初始化状态tab
     */
    private void initProgressTab() {
        // Only ProjectProgressLayout children become tabs, and each gets a page for its progress
        // type at the same position, so tab i and page i always pair. Both lists are cleared
        // first, so a second run cannot duplicate entries.
        int childCount = mLlProgressTabParent.getChildCount();
        mProgressTabList.clear();
        mFragmentList.clear();
        for (int i = 0; i < childCount; i++) {
            View childAt = mLlProgressTabParent.getChildAt(i);
            if (childAt instanceof ProjectProgressLayout) {
                ProjectProgressLayout progressLayout = (ProjectProgressLayout) childAt;
                mProgressTabList.add(progressLayout);
                XMSPFragment fragment = XMSPFragment.getInstance(getProgressTypeFromView(progressLayout));
                mFragmentList.add(fragment);
                progressLayout.setOnLayoutStatusChangeListener(new ProjectProgressLayout.OnLayoutStatusChangeListener() {
                    @Override
                    public boolean beforeStatusChange(View view) {
                        return true;
                    }

                    @Override
                    public void onStatusChange(View view, int layoutStatus) {
                        // indexOf finds the tab because the view passed in is one of the layouts
                        // in the list.
                        int index = mProgressTabList.indexOf(view);
                        // 1 为选中状态，2 为未选中状态
                        if (layoutStatus == 1) {
                            // Selecting a tab sets every tab to 2 before setting this one to 1, so
                            // at most one tab shows as selected.
                            for (ProjectProgressLayout layout : mProgressTabList) {
                                layout.setLayoutStatus(2);
                            }
                            ((ProjectProgressLayout) view).setLayoutStatus(1);
                        }
                        // Runs for any status change, selected or not, moving the pager and the
                        // current fragment to this tab.
                        mViewPager.setCurrentItem(index, true);
                        mCurrentShowFragment = mFragmentList.get(index);
                    }
                });
            }
        }
        // The screen starts on the first tab; with no tabs, mCurrentShowFragment stays null.
        if (!mProgressTabList.isEmpty()) {
            mProgressTabList.get(0).setLayoutStatus(1);
            mCurrentShowFragment = mFragmentList.get(0);
        }
    }

    /**
     * 根据Layout判断属于那个进度类型
     *
     * @param view 进度条布局
     * @return 进度条类型
     */
    private int getProgressTypeFromView(View view) {
        // The default of -1 equals SELECT_PROGRESS_TYPE_TOTAL, so a tab with any other id also
        // gets the total type.
        int type = -1;
        int viewId = view.getId();
        if (viewId == R.id.pro_total) {
            type = SELECT_PROGRESS_TYPE_TOTAL;
        } else if (viewId == R.id.pro_normal) {
            type = SELECT_PROGRESS_TYPE_NORMAL;
        } else if (viewId == R.id.pro_notstart) {
            type = SELECT_PROGRESS_TYPE_NOT_START;
        } else if (viewId == R.id.pro_delay) {
            type = SELECT_PROGRESS_TYPE_DELAY;
        } else if (viewId == R.id.pro_serious_delay) {
            type = SELECT_PROGRESS_TYPE_SERIOUS_DELAY;
        }
        return type;
    }

    private void initView() {
        // Must run before every other step in initViews, since each later step uses these fields.
        mProTotal = findViewById(R.id.pro_total);
        mProNormal = findViewById(R.id.pro_normal);
        mProNotStart = findViewById(R.id.pro_notstart);
        mProDelay = findViewById(R.id.pro_delay);
        mProSeriousDelay = findViewById(R.id.pro_serious_delay);

        mTvSelectProjectIcon = findViewById(R.id.tv_select_project_icon);
        mTvSelectDepIcon = findViewById(R.id.tv_select_dep_icon);
        mTvSelectPersonIcon = findViewById(R.id.tv_select_person_icon);

        mTvSelectProjectText = findViewById(R.id.tv_select_project_text);
        mTvSelectDepText = findViewById(R.id.tv_select_dep_text);
        mTvSelectPersonText = findViewById(R.id.tv_select_person_text);

        mLlProgressTabParent = findViewById(R.id.ll_progress_tab_parent);

        mViewPager = findViewById(R.id.view_pager);

        mBgGrayView = findViewById(R.id.bg_gray);

        mFlFilterParent = findViewById(R.id.fl_filter_parent);

        mFilterRecyclerView = findViewById(R.id.recycler_view_filter);

        mLlProjectFilterParent = findViewById(R.id.ll_project_filter);
        mLlProjectNameSelect = findViewById(R.id.ll_project_name_filter);
        mLlProjectDeptSelect = findViewById(R.id.ll_project_dept_filter);
        mLLProjectPersonSelect = findViewById(R.id.ll_project_person_filter);

        mTvSelectYearIcon = findViewById(R.id.tv_select_year_icon);
        mTvSelectYearText = findViewById(R.id.tv_select_year_text);
        mLlProjectYearSelect = findViewById(R.id.ll_project_year_filter);
    }

    /**
     * 请求网络，加载项目进度信息
     */
    private void startLoadProjectProgressInfo() {
        // Both callbacks dismiss this dialog.
        NormalLoadingDialog.show(mContext);
        Gson gson = new Gson();
        ProjectRequestBean requestBean = new ProjectRequestBean();
        ProjectRequestBean.ParamBean paramBean = requestBean.getParam();
        // The unit id comes from the stored unitId property; if that is empty, it is read from
        // UNIT_ID in the stored userInfo JSON.
        String unitId = EnvironmentVariable.getProperty("unitId", "");
        if ("".equals(unitId)) {
            String userInfo = EnvironmentVariable.getProperty("userInfo", "");
            JSONObject jsonObject = JSONObject.parseObject(userInfo);
            unitId = jsonObject.getString("UNIT_ID");
        }
        paramBean.setUnitid(unitId);
        // The request carries the unit id, the ZZJG preference and the selected year id, which is
        // whatever defaultSelect or the last year tap stored.
        paramBean.setZzjg(EnvironmentPreference.INSTANCE.getSA_ZZJG());
        paramBean.setYear(mSelectFilterProjectYear);
        String jsonParams = gson.toJson(requestBean);
        JFCommonRequestManager manager = JFCommonRequestManager.getInstance(mContext);
        String url = Api.PROJECT_DATA;
        manager.requestPostByAsyncWithJSON("", url, jsonParams, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                NormalLoadingDialog.dismiss();
                // Stops the visible page's refresh spinner whether or not the reply turns out to
                // be usable.
                mCurrentShowFragment.setRefreshing(false);
                if (TextUtils.isEmpty(result)) {
                    ToastyUtils.INSTANCE.showError(getString(R.string.text_travel_net_data_empty));
                } else {
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Code 0 rebuilds everything. A non-zero code shows the server message if
                    // there is one, or a generic failure; a missing or null code shows a
                    // parse-failure toast with the raw reply appended.
                    if (jsonObject.containsKey("code")) {
                        Integer responseCode = jsonObject.getInteger("code");
                        if (responseCode != null) {
                            if (responseCode == 0) {
                                // The inner data object holds five JSON strings that are parsed
                                // separately: the project rows, the department, person and project
                                // options, and the per-status summary.
                                JSONObject jsonData = jsonObject.getJSONObject("data");
                                String data = jsonData.getString("data");
                                String departmentsJson = jsonData.getString("departments");//部门
                                String peoplesJson = jsonData.getString("peoples");//人员
                                String projectsJson = jsonData.getString("projects");//项目信息
                                String summaryJson = jsonData.getString("summary");//进度统计数据

                                List<ProjectResponseBean.DataBean> dataBeanList = JSON.parseArray(data, ProjectResponseBean.DataBean.class);
                                List<ProjectResponseBean.FilterBean> departmentsList = JSON.parseArray(departmentsJson, ProjectResponseBean.FilterBean.class);
                                List<ProjectResponseBean.FilterBean> peopleList = JSON.parseArray(peoplesJson, ProjectResponseBean.FilterBean.class);
                                List<ProjectResponseBean.FilterBean> projectList = JSON.parseArray(projectsJson, ProjectResponseBean.FilterBean.class);
                                ProjectResponseBean.SummaryBean summaryBean = JSON.parseObject(summaryJson, ProjectResponseBean.SummaryBean.class);

                                //项目进度信息列表
                                buildListData(dataBeanList);
                                //构建筛选信息
                                buildFilterData(mSelectProjectNameListData, projectList);
                                buildFilterData(mSelectProjectDeptListData, departmentsList);
                                buildFilterData(mSelectProjectPersonListData, peopleList);
                                //构建TabLayout数据
                                setupTabLayoutData(summaryBean);

                                // Runs after the option lists are rebuilt and clears the three
                                // stored filters and header texts, since the fresh option lists
                                // carry no selections.
                                setAllSelectFilterUnSelect();

                                // Each page receives the year after its new list, so it holds both
                                // for the new data.
                                for (XMSPFragment fragment : mFragmentList) {
                                    fragment.updateYear(mSelectFilterProjectYear);
                                }
                            } else if (jsonObject.containsKey("message")) {
                                ToastyUtils.INSTANCE.showError(jsonObject.getString("message"));
                            } else {
                                ToastyUtils.INSTANCE.showError(getString(R.string.text_mobile_obtain_data_fail));
                            }
                        } else {
                            ToastyUtils.INSTANCE.showError(getString(R.string.text_mobile_data_resolution_fail) + result);
                        }
                    } else {
                        ToastyUtils.INSTANCE.showError(getString(R.string.text_mobile_data_resolution_fail) + result);
                    }
                }
            }

            @Override
            public void onReqFailed(String error) {
                NormalLoadingDialog.dismiss();
                ToastyUtils.INSTANCE.showError(getString(R.string.text_mobile_network_error));
                mCurrentShowFragment.setRefreshing(false);
            }
        });
    }

    /**
     * Maps each reply row to a ProjectProgressBean, sorts the result and gives the same sorted
     * list to every page. Float.parseFloat throws on a null or non-numeric progress value.
     */
    private void buildListData(@NonNull List<ProjectResponseBean.DataBean> dataList) {
        mListData.clear();
        for (ProjectResponseBean.DataBean dataBean : dataList) {
            ProjectProgressBean progressBean = new ProjectProgressBean();
            progressBean.setProjectName(dataBean.getF_SXMC());
            progressBean.setProjectId(dataBean.getF_SXBH());
            progressBean.setDepName(dataBean.getF_ZRBMMC());
            progressBean.setDepId(dataBean.getF_ZRBM());
            progressBean.setPersonName(dataBean.getF_ZRRMC());
            progressBean.setPersonId(dataBean.getF_ZRRBH());
            progressBean.setCyfName(dataBean.getF_CYF());
            //进度
            progressBean.setProgress(Float.parseFloat(dataBean.getF_JD()));
            // Status mapping: delay becomes delayed, normal stays normal, unstart becomes not
            // started and pause becomes serious delay. An empty, missing or unrecognised status
            // stays normal.
            int type = SELECT_PROGRESS_TYPE_NORMAL;
            if (!TextUtils.isEmpty(dataBean.getStatus())) {
                String status = dataBean.getStatus();
                switch (status) {
                    case "delay":
                        type = SELECT_PROGRESS_TYPE_DELAY;
                        break;
                    case "normal":
                        type = SELECT_PROGRESS_TYPE_NORMAL;
                        break;
                    case "unstart":
                        type = SELECT_PROGRESS_TYPE_NOT_START;
                        break;
                    case "pause":
                        type = SELECT_PROGRESS_TYPE_SERIOUS_DELAY;
                        break;
                }
            }
            progressBean.setProgressType(type);
            mListData.add(progressBean);
        }
        //对列表对数据进行排序
        mListData = ProjectSortManager.projectSort(mListData);
        //更新各个Fragment数据
        int fragmentSize = mFragmentList.size();
        // mListData now refers to the list returned by ProjectSortManager, and that reference is
        // what each page receives.
        for (int i = 0; i < fragmentSize; i++) {
            XMSPFragment fragment = mFragmentList.get(i);
            fragment.updateListData(mListData);
        }
    }

    private void setupTabLayoutData(@NonNull ProjectResponseBean.SummaryBean summaryBean) {
        // Fills each tab's count. The pause total feeds the serious-delay tab, matching the pause
        // status mapping in buildListData.
        mProTotal.setProjectNum(String.valueOf(summaryBean.getTotal()));
        mProNormal.setProjectNum(String.valueOf(summaryBean.getNormal()));
        mProNotStart.setProjectNum(String.valueOf(summaryBean.getUnstart()));
        mProDelay.setProjectNum(String.valueOf(summaryBean.getDelay()));
        mProSeriousDelay.setProjectNum(String.valueOf(summaryBean.getPause()));
    }

    private void closeSelectFilter() {
        // The type is reset before animating, so the next header tap opens a panel.
        mCurrentSelectFilterType = SELECT_FILTER_TYPE_NOT;
        layoutStartOut();
        closeGrayBg();
    }

    private void showGrayBg() {
        // The guard keeps a second open from restarting the fade while the backdrop is already
        // showing.
        if (!isBgShow) {
            isBgShow = true;
            mBgGrayView.setVisibility(View.VISIBLE);
            AnimationUtils.mackAlphaAnimation(mBgGrayView, true);
        }
    }

    private void closeGrayBg() {
        // The view is hidden only at the end of the fade so the fade stays visible; isBgShow stays
        // true until then.
        if (mBgGrayView.getVisibility() == View.VISIBLE) {
            Animation mackAlphaAnimation = AnimationUtils.mackAlphaAnimation(mBgGrayView, false);
            mackAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isBgShow = false;
                    mBgGrayView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void layoutStartIn() {
        // After a close, the panel slides down by its own height. When another header is tapped
        // while the panel is open, the platform's slide-in-from-left animation plays instead.
        if (isFirsOpen) {
            isFirsOpen = false;
            AnimationUtils.mackTranslationYAnimation(mFlFilterParent, getTopScrollHeight(), true).start();
        } else {
            Animation animation = android.view.animation.AnimationUtils.makeInAnimation(mContext, true);
            mFlFilterParent.startAnimation(animation);
        }
    }

    private void layoutStartOut() {
        // Marks the panel closed, so the next open uses the slide-down entrance.
        isFirsOpen = true;
        if (mFlFilterParent.getHeight() == 0) {
            // Closed before its first layout (the default year, in onCreate): hidden by its height once it has one.
            mFlFilterParent.post(() -> mFlFilterParent.setTranslationY(-getTopScrollHeight()));
            return;
        }
        // Otherwise the panel slides up by its height, the reverse of the slide-down entrance.
        AnimationUtils.mackTranslationYAnimation(mFlFilterParent, getTopScrollHeight(), false).start();
    }

    private int getTopScrollHeight() {
        int topHeight;
        // On Lollipop and newer the offset is the panel height alone; older versions add the
        // height of the filter header bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topHeight = mFlFilterParent.getHeight();
        } else {
            topHeight = mFlFilterParent.getHeight() + mLlProjectFilterParent.getHeight();
        }
        return topHeight;
    }

    /**
     * 过滤信息重新构建数据
     *
     * @param filterBeanList       需要重新构建的集合
     * @param projectInfoFilterRes 原始集合
     */
    private void buildFilterData(@NonNull List<ProjectFilterSelectBean> filterBeanList,
                                 @NonNull List<ProjectResponseBean.FilterBean> projectInfoFilterRes) {
        // Clears and refills the given list in place, so the field keeps the same list object.
        // Each option's mc becomes the name and bh becomes the id.
        filterBeanList.clear();
        for (ProjectResponseBean.FilterBean filterBean : projectInfoFilterRes) {
            ProjectFilterSelectBean selectBean = new ProjectFilterSelectBean();
            selectBean.setName(filterBean.getMc());
            selectBean.setId(filterBean.getBh());
            filterBeanList.add(selectBean);
        }
    }
}
