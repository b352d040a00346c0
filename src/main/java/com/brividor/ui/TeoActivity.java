/*
 * Shows the plan data for the title, sxbh and year passed to actionStart, using a left menu of
 * plan names linked to a right RecyclerView that shows one plan item per page. RequestLoadData
 * posts a JSON request built from those extras and the stored unit and organisation values. On a
 * response with code 0, setupTabLayoutData fills menuList and homeList in parallel so menu index i
 * matches list position i. Tapping a menu entry scrolls the list and highlights the entry, and
 * when a scroll settles the first visible item updates the highlight and header title.
 */
package com.brividor.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltatec.chat.JFCommonRequestManager;
import com.google.gson.Gson;
import com.brividor.R;
import com.brividor.adapter.MenuAdapter;
import com.brividor.adapter.ProjectInfoAdapter;
import com.brividor.http.Api;
import com.brividor.http.request.ProjectRequestBean;
import com.brividor.http.response.ProjectResponseBean;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.baselibs.dialog.NormalLoadingDialog;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.xuexiang.xui.XUI;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧菜单与右侧列表联动展示计划数据
 */
public class TeoActivity extends com.brividor.base.BaseActivity {
    /**
     * These keys are shared between actionStart, which writes the extras, and initDefaultValues,
     * which reads them.
     */
    private static final String EXTRA_TITLE_NAME = "title_name";
    private static final String EXTRA_SXBH = "sxbh";
    private static final String EXTRA_YEAR = "year";
    private String mTitleName;
    private String mSxbh;
    private String mYear;
    /**
     * Index i holds the name of the plan at homeList index i; both listeners use a list position
     * as an index into it.
     */
    private List<String> menuList = new ArrayList<>();
    private ListView lv_menu;
    private RecyclerView mRecyclerView;
    private List<Integer> showTitle;//点击跳转页面的标题
    private List<ProjectResponseBean.PlanBean> homeList = new ArrayList<>();
    private ProjectInfoAdapter mHomeAdapter;
    private MenuAdapter menuAdapter;
    private TextView tv_title;

    public static void actionStart(Context context, String titleName, String sxbh, String year) {
        Intent intent = new Intent();
        intent.setClass(context, TeoActivity.class);
        intent.putExtra(EXTRA_TITLE_NAME, titleName);
        intent.putExtra(EXTRA_SXBH, sxbh);
        intent.putExtra(EXTRA_YEAR, year);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teo;
    }

    @Override
    protected void initDefaultValues() {
        Intent intent = getIntent();
        mTitleName = intent.getStringExtra(EXTRA_TITLE_NAME);
        mSxbh = intent.getStringExtra(EXTRA_SXBH);
        mYear = intent.getStringExtra(EXTRA_YEAR);
        XUI.init(getApplication());
    }

    @Override
    protected void initViews() {
        initView();
        menuAdapter = new MenuAdapter(this, menuList);
        lv_menu.setAdapter(menuAdapter);
        // Blocks finger drags on the list, so its position is changed through scrollToPosition
        // from the menu.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止RecyclerView 滑动
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHomeAdapter = new ProjectInfoAdapter();
        mRecyclerView.setAdapter(mHomeAdapter);
        //设置 RecyclerView 滑动结束只居中一个Item
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        // The same listener is given to the menu and, with the layout manager, to mHomeAdapter, so
        // both share one way of moving to a position.
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //滑动到对应的下标
                mRecyclerView.scrollToPosition(position);
                menuAdapter.setSelectItem(position);
                // Invalidating the menu redraws its rows so the new highlight shows.
                menuAdapter.notifyDataSetInvalidated();
                tv_title.setText(menuList.get(position));
            }
        };
        lv_menu.setOnItemClickListener(itemClickListener);
        mHomeAdapter.bindLayoutManager(linearLayoutManager, itemClickListener);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //当静止不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After snapping, the first visible position is the item in view; it picks the
                    // matching menu name and highlight.
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    tv_title.setText(menuList.get(position));
                    menuAdapter.setSelectItem(position);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }
        });
        // Runs after the adapters are attached, because the response handler fills them.
        RequestLoadData();
    }

    @Override
    protected void setupTitle() {
        setTitleText(mTitleName);
    }


    private void RequestLoadData() {
        NormalLoadingDialog.show(this);
        Gson mGson = new Gson();
        // When no unitId is stored, it is taken from the UNIT_ID field of the stored userInfo
        // JSON.
        String unitId = EnvironmentVariable.getProperty("unitId", "");
        if ("".equals(unitId)) {
            JSONObject jsonObject = JSONObject.parseObject(EnvironmentVariable.getProperty("userInfo", ""));
            unitId = jsonObject.getString("UNIT_ID");
        }
        ProjectRequestBean projectRequestBean = new ProjectRequestBean();
        ProjectRequestBean.ParamBean paramBean = projectRequestBean.getParam();
        paramBean.setUnitid(unitId);
        paramBean.setZzjg(EnvironmentPreference.INSTANCE.getSA_ZZJG());
        paramBean.setSxbh(mSxbh);
        paramBean.setYear(mYear);

        String requestBody = mGson.toJson(projectRequestBean);
        JFCommonRequestManager mJfCommonRequestManager = JFCommonRequestManager.getInstance(TeoActivity.this);
        String url = Api.PLAN_DATA;
        mJfCommonRequestManager.requestPostByAsyncWithJSON("", url, requestBody, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The loading dialog is closed before any result check, so every path, including
                // failure, closes it.
                NormalLoadingDialog.dismiss();
                if (TextUtils.isEmpty(result)) {
                    ToastyUtils.INSTANCE.showError(getString(R.string.text_travel_net_data_empty));
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(result);
                // Code 0 parses the data array into plans; any other code shows the server message
                // or a generic error; a missing or null code falls through to the parse-failure
                // toast with the raw response appended.
                if (jsonObject.containsKey("code")) {
                    Integer code = jsonObject.getInteger("code");
                    if (code != null) {
                        if (code == 0) {
                            String data = String.valueOf(jsonObject.getJSONArray("data"));
                            List<ProjectResponseBean.PlanBean> plan = JSON.parseArray(data, ProjectResponseBean.PlanBean.class);
                            setupTabLayoutData(plan);
                        } else {
                            if (jsonObject.containsKey("message")) {
                                ToastyUtils.INSTANCE.showError(jsonObject.getString("message"));
                            } else {
                                ToastyUtils.INSTANCE.showError(getString(R.string.text_mobile_obtain_data_fail));
                            }
                        }
                        return;
                    }
                }
                ToastyUtils.INSTANCE.showError(getString(R.string.text_mobile_data_resolution_fail) + result);
            }

            @Override
            public void onReqFailed(String errorMsg) {
                // A failed request only closes the dialog, with no message shown.
                NormalLoadingDialog.dismiss();
            }
        });
    }

    private void initView() {
        lv_menu = findViewById(R.id.lv_menu);
        tv_title = findViewById(R.id.tv_titile);
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    private void setupTabLayoutData(List<ProjectResponseBean.PlanBean> plan) {
        // Entries are appended to menuList and homeList rather than replacing them, so each call
        // adds to what is already there.
        showTitle = new ArrayList<>();
        for (int i = 0; i < plan.size(); ++i) {
            ProjectResponseBean.PlanBean bean = plan.get(i);
            menuList.add(bean.getName());
            showTitle.add(i);
            homeList.add(bean);
        }
        // An empty plan list leaves the header title unchanged.
        if (!plan.isEmpty()) {
            tv_title.setText(plan.get(0).getName());
        }
        menuAdapter.notifyDataSetChanged();
        mHomeAdapter.updateListData(homeList);
    }
}
