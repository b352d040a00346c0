/*
 * Runs a file search screen that switches between a saved query history panel and a result list,
 * and lets the user act on one selected result. The history is a JSON array of strings in the
 * default SharedPreferences under "searchHistory", read once during creation and written back in
 * onStop. doSearch shows a loading popup and, after 2000 ms, moves the query to the front of the
 * history and refills mSearchResult from getInitData, which builds four fixed nodes without using
 * the query. Rows post ExtendedNode events over EventBus, registered in onStart and unregistered
 * in onStop, and these drive single selection in busModel and the slide-in bottom bar whose share,
 * delete and rename actions go through busModel.
 */
package com.brividor.ui;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brividor.R;
import com.brividor.adapter.FileListAdapter;
import com.brividor.adapter.SearchHistoryAdapter;
import com.brividor.utils.BottomFunctionBusModel;
import com.brividor.utils.DisplayUtil;
import com.brividor.utils.FileItemClick;
import com.brividor.utils.InputKeyBoard;
import com.brividor.widget.popwindow.LoadingPopWindow;
import com.brividor.widget.popwindow.RenamePopWindow;
import com.brividor.widget.recyclerviewtree.ExtendedNode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity {

    private LoadingPopWindow mPopWindow;
    private RelativeLayout parent;
    private LinearLayout mResultView, mBottomFunc;
    private TextView mTxtResultSize;
    /**
     * Same list instance the adapter displays, so doSearch, busModel.delete and busModel.rename
     * change it in place and each change must be followed by notifyDataSetChanged.
     */
    private List<ExtendedNode> mSearchResult = new ArrayList<>();
    private RelativeLayout mHistoryView;
    private BottomFunctionBusModel busModel;
    private FileListAdapter mAdapter;
    private ObjectAnimator animatorIn;
    private RenamePopWindow mRenamePop;
    private FileItemClick fileItemClick;
    private SharedPreferences mPreferences;
    /**
     * Newest query first, shared by reference with SearchHistoryAdapter, so changes here show
     * after that adapter is notified.
     */
    private List<String> mHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.white);
        setNativeDarkStatusBar();
        setContentView(R.layout.activity_search_result);
        // Order matters: initAnimator animates mBottomFunc, which initSearchResult looks up, so it
        // must run after it; busModel is created last but only read inside listeners that fire
        // later.
        initPopWindow();
        initSearchHistory();
        initSearchResult();
        initAnimator();
        busModel = new BottomFunctionBusModel(this);
    }

    private void initSearchResult() {
        fileItemClick = new FileItemClick(this);
        mBottomFunc = findViewById(R.id.bottomFunc);
        mResultView = findViewById(R.id.resultView);
        mTxtResultSize = findViewById(R.id.txtResultSize);
        RecyclerView recyclerView = findViewById(R.id.resultRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FileListAdapter(this, mSearchResult);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new FileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExtendedNode node) {
                fileItemClick.itemClick(mResultView, node, 1);
            }
        });
    }

    public void initPopWindow() {
        parent = findViewById(R.id.parent);
        mPopWindow = new LoadingPopWindow(this);
        mPopWindow.setText(getString(R.string.text_base_loading));
        mRenamePop = new RenamePopWindow(this);
        mRenamePop.setNameChangeListener(new RenamePopWindow.NameChangeListener() {
            @Override
            public void getNewName(String newName) {
                // Renaming only proceeds when busModel still holds a selected node.
                if (!busModel.getSelectedNode().isEmpty()) {
                    busModel.rename(mSearchResult, newName);
                    updateSearchResult();
                }
            }
        });
    }

    private void updateSearchResult() {
        mAdapter.notifyDataSetChanged();
    }

    private void initSearchHistory() {
        /*加载本地历史记录*/
        String content = "";
        EditText inputContent = findViewById(R.id.inputContent);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The empty default stands for no saved history, which skips the parse below.
        String data = mPreferences.getString("searchHistory", content);
        Log.d("appsearch", "当前的历史数据：" + data);
        if (!TextUtils.isEmpty(data)) {
            content = data;
            // Stored text such as ["a","b"] becomes two entries in the same newest-first order.
            mHistoryList.addAll(JSONObject.parseArray(content, String.class));
        }
        mHistoryView = findViewById(R.id.historyView);
        mHistoryView.setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        // With no history to choose from, the keyboard is opened so the user can type straight
        // away.
        if (mHistoryList.isEmpty()) {
            InputKeyBoard.show(inputContent, this);
        }
        RecyclerView recyclerView = findViewById(R.id.searchHistoryRView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final SearchHistoryAdapter adapter = new SearchHistoryAdapter(this, mHistoryList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                inputContent.setText(mHistoryList.get(index));
                // Puts the cursor after the inserted text before searching.
                inputContent.setSelection(mHistoryList.get(index).length());
                doSearch(mHistoryList.get(index));
            }

            @Override
            public void onItemRemoved() {
                // Checked after a history row is removed; once the last entry is gone the panel
                // hides and the keyboard reopens.
                if (mHistoryList.isEmpty()) {
                    mHistoryView.setVisibility(View.GONE);
                    InputKeyBoard.show(inputContent, SearchResultActivity.this);
                }
            }
        });
        inputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed, so a query of only spaces counts as empty and starts no search.
                final String content = v.getText().toString().trim();
                //确认是键盘上的“搜索”键按下
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(content)) {
                    doSearch(content);
                } else if (TextUtils.isEmpty(v.getText().toString())) {
                    mHistoryView.setVisibility(View.VISIBLE);
                }
                // The action is always consumed, whether or not a search started.
                return true;
            }
        });
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field brings the history back and refreshes it, so queries added by
                // doSearch since the last refresh appear.
                if (TextUtils.isEmpty(s)) {
                    mHistoryView.setVisibility(View.VISIBLE);
                    mResultView.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void doSearch(final String content) {
        // The popup stays up until the delayed runnable dismisses it.
        mPopWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        mResultView.setVisibility(View.VISIBLE);
        mHistoryView.setVisibility(View.GONE);
        // The Handler is created on the main thread, so the runnable runs there two seconds later
        // and may touch views.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Removing before inserting keeps each query once: history [a, b] searched for b
                // becomes [b, a].
                if (mHistoryList.contains(content)) {
                    mHistoryList.remove(content);
                }
                mHistoryList.add(0, content);
                // Results replace the previous search's entries in the same list.
                mSearchResult.clear();
                mSearchResult.addAll(getInitData());
                // With four results the label reads the result text followed by "(4)".
                mTxtResultSize.setText(getString(R.string.text_mobile_search_result) + "(" + mSearchResult.size() + ")");
                mAdapter.notifyDataSetChanged();
                mPopWindow.dismiss();
            }
        }, 2000);
    }

    private List<ExtendedNode> getInitData() {
        List<ExtendedNode> temps = new ArrayList<>();
        temps.add(new ExtendedNode(getString(R.string.text_mobile_my_resume), "doc", "http://gjj.jinan.gov.cn/module/download/downfile.jsp?classid=0&filename=ee6dd12aaa944a21a0622d7c8d2123ca.doc"));
        temps.add(new ExtendedNode(getString(R.string.text_mobile_my_resume) + "1", "doc", "http://gjj.jinan.gov.cn/module/download/downfile.jsp?classid=0&filename=ee6dd12aaa944a21a0622d7c8d2123ca.doc"));
        temps.add(new ExtendedNode(getString(R.string.text_mobile_my_resume) + "2", "doc", "http://gjj.jinan.gov.cn/module/download/downfile.jsp?classid=0&filename=ee6dd12aaa944a21a0622d7c8d2123ca.doc"));
        temps.add(new ExtendedNode(getString(R.string.text_mobile_my_resume) + "3", "doc", "http://gjj.jinan.gov.cn/module/download/downfile.jsp?classid=0&filename=ee6dd12aaa944a21a0622d7c8d2123ca.doc"));
        return temps;
    }

    /**
     * 清空历史
     */
    public void onClearHistory(View v) {
        mHistoryList.clear();
        // Only the stored key is removed here; onStop later writes the now empty list back.
        mPreferences.edit().remove("searchHistory").apply();
        mHistoryView.setVisibility(View.GONE);

    }

    public void onCancelClick(View v) {
        InputKeyBoard.hide(this);//关闭键盘
        // Hides the keyboard first, then leaves the screen through the normal back handling.
        super.onBackPressed();
    }

    private void initAnimator() {
        // Slides the bar from 50 dp below its place up to its place over 500 ms.
        animatorIn = ObjectAnimator.ofFloat(mBottomFunc, "translationY",
                DisplayUtil.dip2px(this, 50), 0);
        animatorIn.setDuration(500L);
    }

    public void bottomFunAction(View view) {
        if (view.getId() == R.id.txtShare) {
            busModel.share(view);
        } else if (view.getId() == R.id.txtDelete) {
            // busModel removes the selected entries from the shared list, then the list is redrawn
            // and the bar hidden.
            busModel.delete(mSearchResult);
            mAdapter.notifyDataSetChanged();
            mBottomFunc.setVisibility(View.GONE);
        } else if (view.getId() == R.id.txtRename) {
            // Reads the first selected node; messageEvent keeps the selection to at most one node.
            mRenamePop.setOldName(busModel.getSelectedNode().get(0).getTitle());
            mRenamePop.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Delivered on the main thread. Tapping the selected node deselects it, while tapping any
     * other node replaces the selection with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(ExtendedNode node) {
        if (busModel.getSelectedNode().contains(node)) {
            busModel.getSelectedNode().remove(node);
        } else {
            busModel.getSelectedNode().clear();
            busModel.getSelectedNode().add(node);
        }
        // When the selection becomes empty, flags are left untouched here: the row cleared the
        // deselected node's flag before posting it.
        updateCheckBox(node, busModel.getSelectedNode().isEmpty());
        updateSearchResult();
        if (busModel.getSelectedNode().size() > 0) {
            // Skips restarting the animation when the bar is already showing.
            if (!functionVisible()) {
                mBottomFunc.setVisibility(View.VISIBLE);
                animatorIn.start();
            }
        } else {
            mBottomFunc.setVisibility(View.GONE);
        }

    }

    /*重命名，一次只允许操作一个文件*/
    private void updateCheckBox(ExtendedNode node, boolean isEmpty) {
        if (isEmpty) return;
        for (ExtendedNode child : mSearchResult) {
            // Compares by identity, so only the posted node is flagged and every other result is
            // cleared.
            child.setSelected(child == node);
        }
    }

    public boolean functionVisible() {
        return mBottomFunc.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are only received while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Saves the current history on every stop, including an empty list after clearing.
        mPreferences.edit().putString("searchHistory", JSONObject.toJSONString(mHistoryList)).apply();
    }

}
