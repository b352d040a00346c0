/*
 * Runs the document tree screen. onCreate builds the node tree through BottomFunctionBusModel,
 * shows it with ExtendedRecyclerAdapter, and prepares the rename popup and the slide-in animation
 * of the bottom bar. Selections arrive as ExtendedNode events on the EventBus; messageEvent keeps
 * at most one selected node in the bus model's list and shows or hides the bar. bottomFunAction
 * then shares, deletes or renames that node. The activity listens to the bus only between onStart
 * and onStop, so nodes posted while it is stopped never reach it.
 */
package com.brividor.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brividor.R;
import com.brividor.utils.BottomFunctionBusModel;
import com.brividor.utils.DisplayUtil;
import com.brividor.widget.popwindow.RenamePopWindow;
import com.brividor.widget.recyclerviewtree.ExtendedNode;
import com.brividor.widget.recyclerviewtree.ExtendedRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 项目文档: the documents as a folder tree; a file opens on tap (downloaded first), and a ticked file
 * can be shared, deleted or renamed from the bottom bar.
 */
public class DocumentTreeActivity extends BaseActivity {
    private RelativeLayout parent;
    private LinearLayout mBottomFunc;
    /**
     * The root nodes of the tree. The same list goes to the adapter and to the delete and rename
     * calls.
     */
    private ArrayList<ExtendedNode> mNodes;
    private ExtendedRecyclerAdapter mAdapter;
    private BottomFunctionBusModel busModel;
    private RenamePopWindow mRenamePop;
    private ObjectAnimator animatorIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.white);
        setNativeDarkStatusBar();
        setContentView(R.layout.activity_document_tree);
        parent = findViewById(R.id.parent);
        mBottomFunc = findViewById(R.id.bottomFunc);
        busModel = new BottomFunctionBusModel(this);
        mNodes = busModel.getInitData(this);
        RecyclerView recyclerView = findViewById(R.id.documentRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExtendedRecyclerAdapter(this, mNodes);
        recyclerView.setAdapter(mAdapter);
        mRenamePop = new RenamePopWindow(this);
        mRenamePop.setNameChangeListener(new RenamePopWindow.NameChangeListener() {
            @Override
            public void getNewName(String newName) {
                // Renames only while a node is selected; a name confirmed after the selection was
                // cleared does nothing.
                if (!busModel.getSelectedNode().isEmpty()) {
                    busModel.rename(mNodes, newName);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Slides the bar from 50 dp below its place up to its place. Built once and restarted each
        // time the bar appears.
        animatorIn = ObjectAnimator.ofFloat(mBottomFunc, "translationY", DisplayUtil.dip2px(this, 50), 0);
        animatorIn.setDuration(500L);
    }

    /**
     * Dispatched by the id of the tapped view; any id other than the three does nothing.
     */
    public void bottomFunAction(View view) {
        if (view.getId() == R.id.txtShare) {
            busModel.share(view);
        } else if (view.getId() == R.id.txtDelete) {
            busModel.delete(mNodes);
            // The adapter's list of shown rows is refilled in place from the tree after the
            // delete, so the adapter keeps the same list object.
            mAdapter.getShownNodes().clear();
            mAdapter.getShownNodes().addAll(shown(mNodes));
            mAdapter.notifyDataSetChanged();
            mBottomFunc.setVisibility(View.GONE);
        } else if (view.getId() == R.id.txtRename) {
            // Uses the first selected node; messageEvent keeps at most one.
            mRenamePop.setOldName(busModel.getSelectedNode().get(0).getTitle());
            mRenamePop.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The rows left to show after a delete: the roots and the sons of every open folder.
     */
    private ArrayList<ExtendedNode> shown(ArrayList<ExtendedNode> nodes) {
        // Depth first, each open folder followed at once by its shown descendants. For example,
        // roots A (open, with sons A1 and A2) and B give A, A1, A2, B.
        ArrayList<ExtendedNode> result = new ArrayList<>();
        for (ExtendedNode node : nodes) {
            result.add(node);
            if (node.isExtended) {
                result.addAll(shown(node.getSons()));
            }
        }
        return result;
    }

    /**
     * A ticked file becomes the one selection, unticking it clears the selection; the bottom bar
     * shows while a file is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(ExtendedNode node) {
        // A second event for the selected node deselects it. This method does not change the
        // node's own selected flag; only previously selected nodes are unticked below.
        if (busModel.getSelectedNode().contains(node)) {
            busModel.getSelectedNode().remove(node);
        } else {
            // Other selected nodes are unticked, so only the new node shows a tick after the
            // redraw.
            for (ExtendedNode selected : busModel.getSelectedNode()) {
                selected.setSelected(false);
            }
            busModel.getSelectedNode().clear();
            busModel.getSelectedNode().add(node);
        }
        mAdapter.notifyDataSetChanged();
        if (busModel.getSelectedNode().size() > 0) {
            // The animation runs only when the bar appears, not on every selection change while it
            // is already shown.
            if (!functionVisible()) {
                mBottomFunc.setVisibility(View.VISIBLE);
                animatorIn.start();
            }
        } else {
            mBottomFunc.setVisibility(View.GONE);
        }
    }

    public boolean functionVisible() {
        return mBottomFunc.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so each start registers once; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
