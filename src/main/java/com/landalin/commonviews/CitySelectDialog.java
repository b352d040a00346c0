/*
 * Shows a city picker with two tabs, a letter side bar and a keyword search list. show() calls
 * loadData. On first use, loadData parses a city JSON file on an io thread into a static
 * CityLoaderBean, then fills the main adapter on the main thread. Later opens reuse that cached
 * bean and only rebuild its leading history groups from storage. Picking a city from either list
 * saves it to the current tab's history, notifies the listener and dismisses the dialog. onCreate
 * binds the views and adapters that the loading and display path relies on.
 */
package com.landalin.commonviews;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.CitySelectAdapter;
import com.landalin.commonviews.adapter.SearchCityListAdapter;
import com.landalin.commonviews.base.BaseSearchBottomDialog;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.bean.CityJsonBean;
import com.landalin.commonviews.bean.CityLoaderBean;
import com.landalin.commonviews.utils.HistoryCityLoader;
import com.landalin.commonviews.utils.JsonFileReader;
import com.landalin.commonviews.utils.RecyclerViewEx;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.citylinkage.SideBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectDialog extends BaseSearchBottomDialog {

    private ImageView mIvSearchIcon;

    protected TabLayout mTabLayout;

    protected SideBar mSideBar;
    protected RecyclerView mRecyclerView;

    /**
     * Tab indexes in the order initTabLayout adds the tabs. mCurrentTabPosition is compared with
     * them to pick the displayed list and the history store that selections and clears go to.
     */
    protected static final int TAB_TYPE_POSITION_GN = 0;
    protected static final int TAB_TYPE_POSITION_GJ = 1;

    protected int mCurrentTabPosition = 0;

    protected CitySelectDialog.OnCitySelectClickListener mOnClickSelectClickListener;

    /**
     * When true, onCreate hides the search view and adds a search icon beside the title. The field
     * is protected, so a subclass can switch it off before onCreate runs.
     */
    protected boolean isNeedShowSearchIcon = true;

    /**
     * Controls whether history groups are built during the first load and rebuilt from storage on
     * later opens in loadData.
     */
    protected boolean isNeedLoadHis = true;

    //窗口首次获得焦点时是否已初始化标题布局
    private boolean isInit;

    private LinearLayout mLlLoading;

    /**
     * Subscription of the first-load job, kept so onDetachedFromWindow can dispose it.
     */
    private Disposable mLoadResSubscribe;

    private CitySelectAdapter mAdapter;
    protected SearchCityListAdapter mSearchAdapter;

    protected RecyclerView mSearchRecyclerView;

    /**
     * Static, so parsed city data is shared by every instance and outlives a dismissed dialog.
     * loadData reads the file only while this is null. It is reset to null when the cached lists
     * fail the sanity check in loadData.
     */
    protected static CityLoaderBean mCityLoaderBean;

    public CitySelectDialog(Context context) {
        super(context);
        if(context instanceof Activity){
            Class activityClass = context.getClass();
            DownloadResTag resTag = (DownloadResTag) activityClass.getAnnotation(DownloadResTag.class);
        }
        setSearchHintText("搜索城市/地区");
        mTitleViewTopMargin = SystemUtils.getDp2Px(mContext, 15);
    }

    public CitySelectDialog setOnCitySelectClickListener(OnCitySelectClickListener onClickListener) {
        this.mOnClickSelectClickListener = onClickListener;
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // isInit makes the title layout run only on the first focus gain, not on every later focus
        // change.
        if(hasFocus && !isInit){
            isInit = true;
            if(mTitleView != null){
                layoutTitleView(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before buildSearchIcon, which anchors the icon to this title's id.
        mTitleView = buildTitleView(false);

        mTitleView.setText(mTitleText);

        if(isNeedShowSearchIcon){
            // INVISIBLE rather than GONE keeps the search view's space in the layout while only
            // the icon is offered.
            mSearchView.setVisibility(View.INVISIBLE);

            buildSearchIcon();
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    execCloseSearch();
                    // After closing the search, the view state set up above is restored: the
                    // search view is hidden and the title is shown.
                    mSearchView.setVisibility(View.INVISIBLE);
                    mTitleView.setVisibility(View.VISIBLE);
                }
            });
        }

        // initViews must come first, because the following init methods use the views it looks up.
        initViews();
        initRecyclerView();
        initTabLayout();
        initSideBar();
        initSearchRecyclerView();
    }

    @Override
    public void show() {
        super.show();
        // super.show() creates the dialog on first display, so onCreate has bound the views and
        // adapters before loadData uses them.
        loadData();
    }

    private void buildSearchIcon() {
        int offDp = SystemUtils.getDp2Px(mContext, 8);
        mIvSearchIcon = new ImageView(mContext);
        mIvSearchIcon.setPadding(offDp, offDp, offDp, offDp);
        mIvSearchIcon.setImageResource(R.drawable.ic_vector_title_search);

        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Constraining start to the title's end, and top and bottom to the title's top and bottom,
        // places the icon right after the title, centred on it vertically.
        lp.startToEnd = mTitleView.getId();
        lp.topToTop = mTitleView.getId();
        lp.bottomToBottom = mTitleView.getId();

        mClParent.addView(mIvSearchIcon, lp);

        mIvSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputMethod();
                showSearchLayout();
            }
        });
    }


    private void initSearchRecyclerView() {
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchAdapter = new SearchCityListAdapter();
        mSearchAdapter.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The layout position indexes the list last given to mSearchAdapter through
                // updateSearchLayoutData.
                int position = viewHolder.getLayoutPosition();
                CityItemBean cityItem = mSearchAdapter.getItem(position);
                execCitySelect(cityItem);
            }
        });
        mSearchRecyclerView.setAdapter(mSearchAdapter);
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        // Results are cleared on every change, so an emptied query leaves the list empty; only
        // non-empty text is matched.
        mSearchAdapter.cleanData();
        if(!TextUtils.isEmpty(s)){
            String content = s.toString();

            List<CityItemBean> cityItems = searchCityListForKeyword(content);

            if(!cityItems.isEmpty()){
                // isCloseSearch is cleared only when there are matches; with none it keeps its
                // previous value.
                isCloseSearch = false;
            }

            updateSearchLayoutData(cityItems);
        }
    }

    /**
     * 更新检索视图布局的内容数据
     * @param cityItems
     */
    protected void updateSearchLayoutData(List<CityItemBean> cityItems) {
        mSearchAdapter.setupList(cityItems);
    }

    @Override
    protected void onSearchLayoutClose() {
        mSearchAdapter.cleanData();
    }

    @Override
    protected int getSearchLayoutResId() {
        return R.layout.dialog_layout_city_select_search_layout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_city_select;
    }

    private void execCitySelect(CityItemBean cityItem) {
        CityJsonBean.LastVisitCityListBean jsonVisitCityBean = new CityJsonBean.LastVisitCityListBean();
        jsonVisitCityBean.setId(cityItem.getId());
        jsonVisitCityBean.setFullname(cityItem.getFullName());
        jsonVisitCityBean.setName(cityItem.getName());
        jsonVisitCityBean.setSortLetters(cityItem.getFirstLetter());
        jsonVisitCityBean.setSpellName(cityItem.getPinyin());

        // The history store is chosen by the tab now shown, not by where the city came from, so a
        // search hit goes to the current tab's history. Any other position saves nothing.
        if(mCurrentTabPosition == TAB_TYPE_POSITION_GN){
            HistoryCityLoader.saveGNCity(getContext(), jsonVisitCityBean);
        }else if(mCurrentTabPosition == TAB_TYPE_POSITION_GJ){
            HistoryCityLoader.saveGJCity(getContext(), jsonVisitCityBean);
        }
        if(mOnClickSelectClickListener != null)
            mOnClickSelectClickListener.onCityClick(cityItem);
        // Dismissal comes after the listener call, so the listener runs while the dialog is still
        // showing.
        CitySelectDialog.this.dismiss();
    }

    /**
     * 根据关键字查询城市列表
     * @param content
     * @return
     */
    protected List<CityItemBean> searchCityListForKeyword(String content) {
        List<CityItemBean> searchResultList = new ArrayList<>();
        // Until the first load has delivered data there is nothing to search, so an empty list is
        // returned.
        if(mCityLoaderBean == null){
            return searchResultList;
        }

        List<CityItemBean> allCityList = mCityLoaderBean.getAllCityList();
        for(CityItemBean cityItem : allCityList){
            // Group rows are skipped, so cities held only inside a group's child list are not
            // searched. Matching is a case-sensitive substring test on the full name. allCityList
            // holds both tabs' lists, so results mix both regions.
            if(!cityItem.isGroup() && cityItem.getFullName().contains(content)){
                searchResultList.add(cityItem);
            }
        }

        return searchResultList;
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing stops a pending first load from calling back into this dialog. The static bean
        // then stays null, so the next show starts the load again.
        if(mLoadResSubscribe != null)
            mLoadResSubscribe.dispose();
        super.onDetachedFromWindow();
    }

    private void initTabLayout() {
        mTabLayout.addTab(mTabLayout.newTab().setText("国内城市"));
        mTabLayout.addTab(mTabLayout.newTab().setText("国际城市/港澳台"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Passes the tab index, 0 or 1 in the order added above, on to the overridable
                // onTabSelected.
                CitySelectDialog.this.onTabSelected(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 切换到指定的tab
     * @param position
     */
    protected void onTabSelected(int position){
        mCurrentTabPosition = position;
        // Before the first load finishes, only the index is stored; onDataLoadOver uses it when
        // the data arrives.
        if(mCityLoaderBean != null){
            mAdapter.cleanData();
            onDataLoadOver();
            // Scroll back to the top, since the position held belongs to the other tab's list.
            RecyclerViewEx.moveToPosition(mRecyclerView, 0);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CitySelectAdapter();
        mAdapter.setOnItemClickListener(new CitySelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CityItemBean data) {
                execCitySelect(data);
            }
        });
        mAdapter.setOnClickCleanHisCallback(new CitySelectAdapter.OnClickCleanHisCallback() {
            @Override
            public void onClickCleanHis() {
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage("确认清空历史记录？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确认", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                                if(mCurrentTabPosition == TAB_TYPE_POSITION_GN){
                                    // Removes the leading entry of the cached list, then clears
                                    // the stored history and the adapter's history rows, so that
                                    // cache, storage and screen agree for the current tab.
                                    mCityLoaderBean.getAllGnCityList().remove(0);
                                    HistoryCityLoader.cleanAllGNCity(getContext());
                                }else if(mCurrentTabPosition == TAB_TYPE_POSITION_GJ){
                                    mCityLoaderBean.getAllGjCityList().remove(0);
                                    HistoryCityLoader.cleanAllGJCity(getContext());
                                }
                                mAdapter.removeHisData();
                            }
                        }).create().show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSideBar() {

        mSideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Maps the touched letter to the adapter position where that letter's section
                // starts and scrolls there.
                int position = mAdapter.getPositionForSection(selectStr);
                RecyclerViewEx.moveToPosition(mRecyclerView, position);
            }
        });
    }

    private void initViews() {
        mIvClose = findViewById(R.id.iv_close);
        mTabLayout = findViewById(R.id.tb_country_city_select);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSideBar = findViewById(R.id.side_bar);
        mLlLoading = findViewById(R.id.ll_loading);
        mSearchRecyclerView = findViewById(R.id.search_recycler_view);
    }

    private void loadData() {
        // A null shared bean means nothing is loaded yet or the cache was dropped. The file is
        // then read off the main thread while the loading view is shown.
        if(mCityLoaderBean == null){
            mLlLoading.setVisibility(View.VISIBLE);

            mLoadResSubscribe = Observable.create(new ObservableOnSubscribe<CityLoaderBean>() {
                @Override
                public void subscribe(ObservableEmitter<CityLoaderBean> emitter) throws Exception {
                    CityLoaderBean cityLoaderBean;
                    File cityListFile = null;
                    CityJsonBean cityJsonBean;
                    try {
                        // The path parts come from static fields of a class found by name. If the
                        // class or a field is absent, the exception is printed and cityListFile
                        // stays null.
                        Class updateClass = Class.forName("com.vector.update_app.web.WebResUpdateUtil");
                        Field fieldSysAppPath = updateClass.getDeclaredField("sysAppPath");
                        Field fieldSysSavePath = updateClass.getDeclaredField("sysSavePath");
                        fieldSysAppPath.setAccessible(true);
                        fieldSysSavePath.setAccessible(true);
                        // Field.get ignores its argument for static fields, so passing the Class
                        // object here works.
                        String sysAppPath = (String) fieldSysAppPath.get(updateClass);
                        String sysSavePath = String.valueOf(fieldSysSavePath.get(updateClass));
                        String cityFilePath = sysSavePath + "/city";
                        // With sysAppPath "/a" and sysSavePath "b", cityFilePath is "b/city" and
                        // the file is /a/b/city/city-list.json.
                        String sysResRootPath = sysAppPath + "/" + cityFilePath;
                        cityListFile = new File(sysResRootPath, "city-list.json");
                        fieldSysAppPath.setAccessible(false);
                        fieldSysSavePath.setAccessible(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    String cityJson;
                    try {
                        // When the file is absent, null is passed to JsonFileReader.getString.
                        // Only an exception from this step is turned into the restart message
                        // emitted below.
                        cityJson = JsonFileReader.getString(cityListFile != null && cityListFile.exists() ? new FileInputStream(cityListFile) : null);
                    }catch (Exception e){
                        e.printStackTrace();
                        RuntimeException handleExp = new RuntimeException("请重启应用升级资源文件");
                        emitter.onError(handleExp);
                        return;
                    }
                    cityLoaderBean = new CityLoaderBean();
                    ArrayList<CityItemBean> allCityList = new ArrayList<>();
                    ArrayList<CityItemBean> allGnCityList = new ArrayList<>();
                    ArrayList<CityItemBean> allGjCityList = new ArrayList<>();

                    // An exception thrown from here on, such as a parse failure, is passed by
                    // Observable.create to the error consumer.
                    cityJsonBean = JSON.parseObject(cityJson, CityJsonBean.class);
                    List<CityJsonBean.AllCityListBean> gnAllCityList = cityJsonBean.getGnCityList();
                    List<CityJsonBean.HotCityListBean> gnHotCityList = cityJsonBean.getGnHotCityList();
                    // History is read on the io thread together with the file, so the first
                    // display already includes it.
                    List<CityJsonBean.LastVisitCityListBean> gnLastVisitCityList = HistoryCityLoader.getGNAllList(getContext());

                    List<CityJsonBean.AllCityListBean> gjAllCityList = cityJsonBean.getGjCityList();
                    List<CityJsonBean.HotCityListBean> gjHotCityList = cityJsonBean.getGjHotCityList();
                    List<CityJsonBean.LastVisitCityListBean> gjLastVisitCityList = HistoryCityLoader.getGJAllList(getContext());

                    buildCityList(allGnCityList, gnAllCityList, gnHotCityList, gnLastVisitCityList);
                    // Each region is built into its own list. allCityList then joins them,
                    // domestic first, as the source for keyword search.
                    buildCityList(allGjCityList, gjAllCityList, gjHotCityList, gjLastVisitCityList);

                    allCityList.addAll(allGnCityList);
                    allCityList.addAll(allGjCityList);
                    cityLoaderBean.setAllCityList(allCityList);
                    cityLoaderBean.setAllGnCityList(allGnCityList);
                    cityLoaderBean.setAllGjCityList(allGjCityList);

                    // A single value is emitted and onComplete is never called; the subscriber
                    // only needs this one result.
                    emitter.onNext(cityLoaderBean);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CityLoaderBean>() {
                        @Override
                        public void accept(CityLoaderBean cityLoaderBean) throws Exception {
                            // Kept in the static field, so later opens take the else branch
                            // instead of reading the file again.
                            mCityLoaderBean = cityLoaderBean;
                            mLlLoading.setVisibility(View.GONE);
                            onDataLoadOver();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mLlLoading.setVisibility(View.GONE);
                            // mCityLoaderBean stays null on error, so the next show retries the
                            // load.
                            Toast.makeText(getContext(), "数据加载异常：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }else{
            List<CityItemBean> allGjCityList = mCityLoaderBean.getAllGjCityList();
            List<CityItemBean> allGnCityList = mCityLoaderBean.getAllGnCityList();
            // The cache counts as broken if either list is null, empty or starts with null. It is
            // dropped and the dialog closed, so the next show reloads from the file.
            if(allGjCityList == null || allGjCityList.isEmpty() || allGnCityList == null || allGnCityList.isEmpty()
                    || allGjCityList.get(0) == null || allGnCityList.get(0) == null){

                mCityLoaderBean = null;
                dismiss();
                Toast.makeText(getContext(), "数据异常，请重试", Toast.LENGTH_SHORT).show();
            }else{
                //更新历史记录
                if(isNeedLoadHis){
                    // execCitySelect saves to storage but never touches these cached lists. On
                    // each reopen the history group is therefore rebuilt from storage.
                    CityItemBean allGjCityGroupList = allGjCityList.get(0);
                    CityItemBean allGnCityGroupList = allGnCityList.get(0);

                    List<CityJsonBean.LastVisitCityListBean> hisGjCityList = HistoryCityLoader.getGJAllList(getContext());
                    if(!hisGjCityList.isEmpty()){
                        List<CityItemBean> childAllList = new ArrayList<>();
                        for(CityJsonBean.LastVisitCityListBean hisGjCityBean : hisGjCityList){
                            CityItemBean cityItem = buildCityItem(hisGjCityBean.getFullname(), hisGjCityBean.getName(),
                                    hisGjCityBean.getId(), hisGjCityBean.getSpellName(),hisGjCityBean.getSortLetters());
                            childAllList.add(cityItem);
                        }
                        CityItemBean hisGjCityGroupList = buildHisCityGroupItem(childAllList);

                        // An existing history group at index 0 is replaced; otherwise the new
                        // group goes in front of the hot group. If storage holds no history, this
                        // step is skipped and the cached list keeps whatever group it had.
                        if(allGjCityGroupList.isGroup() && allGjCityGroupList.getGroupName().equals("历史")){
                            allGjCityList.remove(0);
                        }
                        allGjCityList.add(0, hisGjCityGroupList);
                    }

                    List<CityJsonBean.LastVisitCityListBean> hisGnCityList = HistoryCityLoader.getGNAllList(getContext());
                    if(!hisGnCityList.isEmpty()){
                        List<CityItemBean> childAllList = new ArrayList<>();
                        for(CityJsonBean.LastVisitCityListBean hisGnCityBean : hisGnCityList){
                            CityItemBean cityItem = buildCityItem(hisGnCityBean.getFullname(), hisGnCityBean.getName(),
                                    hisGnCityBean.getId(), hisGnCityBean.getSpellName(),hisGnCityBean.getSortLetters());
                            childAllList.add(cityItem);
                        }
                        CityItemBean hisGnCityGroupList = buildHisCityGroupItem(childAllList);

                        // The same replace-or-insert step for the domestic list, using the "历史"
                        // group name as the marker.
                        if(allGnCityGroupList.isGroup() && allGnCityGroupList.getGroupName().equals("历史")){
                            allGnCityList.remove(0);
                        }
                        allGnCityList.add(0, hisGnCityGroupList);
                    }
                }

                mAdapter.cleanData();
                onDataLoadOver();
            }
        }
    }

    protected void onDataLoadOver(){
        // The list is chosen by tab index, and any other index leaves the adapter unchanged. The
        // side bar letters are read from the adapter afterwards, so they match the data just set.
        if(mCurrentTabPosition == 0){
            mAdapter.setupData(mCityLoaderBean.getAllGnCityList());
        }else if(mCurrentTabPosition == 1){
            mAdapter.setupData(mCityLoaderBean.getAllGjCityList());
        }
        mSideBar.setDataResource(mAdapter.getLetterList());
    }

    /**
     * 构建城市数据
     * @param allCityList 总城市列表，最终包含
     * @param gnAllCityList 具体城市
     * @param gnHotCityList 热门城市
     * @param gnLastVisitCityList 历史访问城市
     */
    private void buildCityList(List<CityItemBean> allCityList, List<CityJsonBean.AllCityListBean> gnAllCityList,
                               List<CityJsonBean.HotCityListBean> gnHotCityList, List<CityJsonBean.LastVisitCityListBean> gnLastVisitCityList) {
        for(CityJsonBean.AllCityListBean allCityBean : gnAllCityList){
            CityItemBean cityItem = buildCityItem(allCityBean.getFullname(), allCityBean.getName(),
                    allCityBean.getId(), allCityBean.getSpellName(),allCityBean.getSortLetters());

            allCityList.add(cityItem);
        }
        // Only the plain cities are sorted, by CityItemBean's natural order. Groups are then
        // inserted at index 0: hot first, then history, giving [history, hot, sorted cities…].
        Collections.sort(allCityList);

        List<CityItemBean> hotCityList = new ArrayList<>();
        for(CityJsonBean.HotCityListBean hotCityBean : gnHotCityList){
            CityItemBean cityItem = buildCityItem(hotCityBean.getFullname(), hotCityBean.getName(),
                    hotCityBean.getId(), hotCityBean.getSpellName(),hotCityBean.getSortLetters());

            hotCityList.add(cityItem);
        }
        //增加热门城市
        allCityList.add(0, buildCityGroupItem("热门", hotCityList));

        //增加最近访问城市
        if(isNeedLoadHis){
            List<CityItemBean> hisCityItemList = new ArrayList<>();
            for(CityJsonBean.LastVisitCityListBean hisCityBean : gnLastVisitCityList){
                CityItemBean cityItem = buildCityItem(hisCityBean.getFullname(), hisCityBean.getName(),
                        hisCityBean.getId(), hisCityBean.getSpellName(),hisCityBean.getSortLetters());
                hisCityItemList.add(cityItem);
            }
            // With no stored history no group is added, so index 0 holds the hot group.
            if(!hisCityItemList.isEmpty()){
                allCityList.add(0, buildHisCityGroupItem(hisCityItemList));
            }
        }
    }

    protected CityItemBean buildCityItem(String fullName, String name, String id, String spellName, String firstLetter){
        CityItemBean cityItem = new CityItemBean();
        cityItem.setFullName(fullName);
        cityItem.setName(name, false);
        cityItem.setPinyin(spellName);
        cityItem.setFirstLetter(firstLetter);
        cityItem.setId(id);
        return cityItem;
    }

    /**
     * Public groups built here cannot be deleted; only the history group passes true for
     * isNeedDel.
     */
    protected CityItemBean buildCityGroupItem(String groupName, List<CityItemBean> allChildList){
        return buildCityGroupItem(groupName, allChildList, false);
    }

    private CityItemBean buildHisCityGroupItem(List<CityItemBean> childAllList){
        // The group name "历史" is also the marker loadData checks to find and replace an existing
        // history group at index 0.
        return buildCityGroupItem("历史", childAllList, true);
    }

    private CityItemBean buildCityGroupItem(String groupName, List<CityItemBean> allChildList, boolean isNeedDel){
        CityItemBean cityGroupItem = new CityItemBean();
        cityGroupItem.setGroup(true);
        cityGroupItem.setNeedDel(isNeedDel);
        cityGroupItem.setGroupName(groupName);
        cityGroupItem.setChildList(allChildList);
        return cityGroupItem;
    }

    @Override
    protected void onSearchLayoutOpen() {
    }

    /**
     * Runtime retention makes this readable through getAnnotation, as the constructor does when
     * given an Activity context.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface DownloadResTag{}

    /**
     * Receives the chosen city; it is called before the dialog dismisses itself.
     */
    public interface OnCitySelectClickListener {
        void onCityClick(CityItemBean cityItem);
    }

    @Override
    protected float getHeightPCT() {
        return 0.85f;
    }
}
