/*
 * Shows one filtered slice of a project-progress list in a RecyclerView, with pull-to-refresh,
 * drag reordering and tap-to-open. The view can switch between a linear list and a three-column
 * grid. The host activity owns loading: it must implement OnRefreshLayoutCallback, it passes the
 * full list in through updateListData, and it can narrow what is shown with notitySelectFilter.
 * Every data change goes through updateAdapterData, which rebinds the adapter and fills it with a
 * new list built from mListData. When a drag finishes, a local broadcast makes each fragment with
 * a registered receiver rebuild from its own filter, and the reordered full list is saved through
 * ProjectSortManager.
 */
package com.brividor.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brividor.R;
import com.brividor.adapter.ProjectProgressAdapter;
import com.brividor.bean.ProjectProgressBean;
import com.brividor.ui.TeoActivity;
import com.brividor.ui.XMSPActivity;
import com.brividor.utils.OnRecyclerItemClickListener;
import com.brividor.utils.ProjectSortHolder;
import com.brividor.utils.ProjectSortManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XMSPFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Bundle key under which getInstance stores the progress type that onAttach reads back.
     */
    private static final String PROGRESS_TYPE_TAG = "progress_type";
    /**
     * Local-broadcast action sent when a drag ends; every fragment registered for it rebuilds its
     * adapter, including the one that sent it.
     */
    private static final String MOVE_RECEIVER_ACTION_TAG = "move_receiver_action";
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private Context mContext;
    private ProjectProgressAdapter mAdapter;
    /**
     * Full, unfiltered list from the host; the adapter is only ever given new lists built from it,
     * so a reorder has to be applied to both.
     */
    private List<ProjectProgressBean> mListData;
    /**
     * Decides which layout manager initRecyclerView installs; a value other than the two
     * XMSPActivity constants leaves the current layout manager in place.
     */
    private int mListType = XMSPActivity.LIST_TYPE_LIST;//1：网格 2：列表
    private OnRefreshLayoutCallback mOnRefreshLayoutCallback;
    /**
     * Passed to TeoActivity when an item is tapped; it stays null until updateYear is called.
     */
    private String mYear;
    /**
     * Read from the arguments in onAttach; XMSPActivity.SELECT_PROGRESS_TYPE_TOTAL turns off type
     * filtering in getProjectProgressBeans, and with no arguments it stays 0.
     */
    private int mProgressType;//要显示的列表的类型
    private BroadcastReceiver mMoveReceiver;//移动完成后通知广播接收器

    /**
     * Puts the progress type in the arguments Bundle, which the system restores when it recreates
     * the fragment, so onAttach can read it again.
     */
    public static XMSPFragment getInstance(int progressType) {
        XMSPFragment xmspFragment = new XMSPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PROGRESS_TYPE_TAG,progressType);
        xmspFragment.setArguments(bundle);
        return xmspFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host does not implement OnRefreshLayoutCallback;
        // swipe-to-refresh depends on this callback.
        mOnRefreshLayoutCallback = (OnRefreshLayoutCallback) context;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProgressType = bundle.getInt(PROGRESS_TYPE_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_xmsp, container, false);
        // The order matters: initListener attaches the touch helper and listeners to
        // mRecyclerView, so the views must be found first; initRecyclerView then installs the
        // layout manager and the adapter.
        initViewIds(myView);
        initListener();
        initRecyclerView();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initListener, which runs on every onCreateView, so each
        // created view registers once and unregisters here.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMoveReceiver);
    }

    @Override
    public void onRefresh() {
        // A swipe only forwards to the host; the spinner keeps showing until the host calls
        // setRefreshing(false).
        mOnRefreshLayoutCallback.onRefresh();
    }

    private void initViewIds(View myView) {
        mRecyclerView = myView.findViewById(R.id.recycler_view);
        mRefreshLayout = myView.findViewById(R.id.swipe_refresh_layout);
    }

    /**
     * Only stores the year for the next tap; the list is not reloaded.
     */
    public void updateYear(String myYear) {
        mYear = myYear;
    }

    private void initListener() {
        mMoveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (MOVE_RECEIVER_ACTION_TAG.equals(action)) {
                    // Rebuilds from mListData with only the type filter, so any search filter
                    // applied through notitySelectFilter is dropped.
                    updateAdapterData(getProjectProgressBeans());
                }
            }
        };
        mRefreshLayout.setOnRefreshListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MOVE_RECEIVER_ACTION_TAG);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMoveReceiver,intentFilter);
        // ProjectSortHolder drives the dragging; the listener below keeps the adapter's list and
        // mListData in the same order.
        ProjectSortHolder holder = new ProjectSortHolder();
        ItemTouchHelper touchHelper = new ItemTouchHelper(holder);
        touchHelper.attachToRecyclerView(mRecyclerView);
        holder.setItemTouchMoveListener(new ProjectSortHolder.ItemTouchMoveListener() {
            @Override
            public boolean onItemMove(int fromPosition, int toPosition) {
                //同时更新adapter和总list的数据！！！
                List<ProjectProgressBean> adapterList = mAdapter.getListData();
                //获取要交换位置的两个 project ID
                String fromProjectId = adapterList.get(fromPosition).getProjectId();
                String toProjectId = adapterList.get(toPosition).getProjectId();
                //去更新adapter中的数据!
                Collections.swap(mAdapter.getListData(),fromPosition,toPosition);
                mAdapter.notifyItemMoved(fromPosition,toPosition);
                //去更新总数据!
                int listSize = mListData.size();
                // Example: the adapter shows [B, D] from the full list [A, B, C, D]; a drag from 0
                // to 1 swaps B and D in the adapter, the loop finds B at 1 and D at 3, and the
                // full list becomes [A, D, C, B].
                for (int i = 0; i < listSize; i++) {
                    ProjectProgressBean curProgressBean = mListData.get(i);
                    String curProjectId = curProgressBean.getProjectId();
                    if (curProjectId.equals(fromProjectId)) {
                        fromPosition = i;
                    } else if (curProjectId.equals(toProjectId)) {
                        toPosition = i;
                    }
                }
                Collections.swap(mListData,fromPosition,toPosition);
                // Returning true tells ItemTouchHelper that the swap was applied.
                return true;
            }

            @Override
            public void onItemMoveFinish() {
                Intent intent = new Intent();
                intent.setAction(MOVE_RECEIVER_ACTION_TAG);
                // Broadcasts first so the fragments rebuild, then saves the new full order.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                ProjectSortManager.saveSortProjectList(mListData);
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The layout position indexes the adapter's current filtered list, not mListData.
                int layoutPost = viewHolder.getLayoutPosition();
                ProjectProgressBean currentBean = mAdapter.getListData().get(layoutPost);
                TeoActivity.actionStart(mContext,currentBean.getProjectName(),currentBean.getProjectId(),mYear);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    /**
     * Keeps the caller's list object itself, so later drags reorder that list in place.
     */
    public void updateListData(List<ProjectProgressBean> list) {
        //更新总list，需要更新adapter
        mListData = list;
        updateAdapterData(getProjectProgressBeans());
    }

    /**
     * Builds a new list on each call and needs updateListData to have run first, because mListData
     * starts as null.
     */
    private List<ProjectProgressBean> getProjectProgressBeans() {
        List<ProjectProgressBean> adapterList = new ArrayList<>();
        for (ProjectProgressBean progressBean : mListData) {
            if (mProgressType == XMSPActivity.SELECT_PROGRESS_TYPE_TOTAL || (progressBean.getProgressType() == mProgressType)) {//-1表示显示全部类型
                adapterList.add(progressBean);
            }
        }
        return adapterList;
    }

    /**
     * 用于更新fragment列表样式
     */
    public void updateListType(int listType) {
        this.mListType = listType;
        // Rebuilding at once swaps the layout manager but keeps the same adapter instance and its
        // data.
        initRecyclerView();
    }

    /**
     * Narrows the type-filtered list further. A criterion is skipped when it is empty, and
     * otherwise it must match exactly. Example: with searchText empty and depName "A", only items
     * whose department equals "A" are kept. searchText is compared with the project ID, not with
     * the name.
     */
    public void notitySelectFilter(String searchText,String depName,String personName) {
        List<ProjectProgressBean> listData = getProjectProgressBeans();
        int listSize = listData.size();
        List<ProjectProgressBean> resultList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            ProjectProgressBean progressBean = listData.get(i);
            if ((TextUtils.isEmpty(searchText) || searchText.equals(progressBean.getProjectId()))
                    && (TextUtils.isEmpty(depName) || depName.equals(progressBean.getDepName()))
                    && (TextUtils.isEmpty(personName) || personName.equals(progressBean.getPersonName()))) {
                resultList.add(progressBean);
            }
        }
        updateAdapterData(resultList);
    }

    private void updateAdapterData(List<ProjectProgressBean> data) {
        // Creates the adapter if it is still null and reapplies the list type before the data is
        // replaced.
        initRecyclerView();//重新绑定adapter
        mAdapter.cleanData();//清除adapter中的原来的数据
        mAdapter.setupListData(data);
    }

    /**
     * 重新初始化recyclerView的布局管理器和adapter
     */
    private void initRecyclerView() {
        // The adapter is created once and then reused, so its data survives layout switches.
        if (mAdapter == null) {
            mAdapter = new ProjectProgressAdapter();
        }
        mAdapter.updateListType(mListType);
        if (mListType == XMSPActivity.LIST_TYPE_LIST) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else if (mListType == XMSPActivity.LIST_TYPE_GIRD) {
            // Grid mode uses three columns; ProjectSortHolder checks for GridLayoutManager to
            // allow sideways dragging.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        }
        mRecyclerView.setAdapter(mAdapter);
    }

     public void setRefreshing(boolean refreshing) {
         // The host calls this to stop the spinner after loading; the views from onCreateView must
         // already exist.
         mRefreshLayout.setRefreshing(refreshing);
     }

    /**
     * Must be implemented by the host activity, which does the actual reload.
     */
    public interface OnRefreshLayoutCallback {
        void onRefresh();
    }
}
