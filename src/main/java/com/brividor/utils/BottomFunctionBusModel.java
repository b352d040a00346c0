/*
 * Keeps the tree nodes the user selected and applies bottom-bar actions to them; it also builds a
 * fixed sample folder tree of ExtendedNode items. Callers fill the list returned by
 * getSelectedNode and then call share, rename or delete. share and rename act only on the first
 * selected node. delete removes each selected node from anywhere in the given tree and then clears
 * the selection. Sharing goes through a FileItemClick made with the constructor's context, which
 * downloads the file first if no local copy exists.
 */
package com.brividor.utils;

import android.content.Context;
import android.view.View;

import com.brividor.R;
import com.brividor.widget.recyclerviewtree.ExtendedNode;

import java.util.ArrayList;
import java.util.List;

public class BottomFunctionBusModel {
    /**
     * Live selection list; callers change it directly through getSelectedNode.
     */
    private List<ExtendedNode> selectedNode = new ArrayList<>();

    private FileItemClick itemClick;

    public BottomFunctionBusModel(Context context) {
        itemClick = new FileItemClick(context);
    }

    public void share(View view) {
        // Needs a non-empty selection; any further selected nodes are ignored.
        ExtendedNode node = selectedNode.get(0);
        itemClick.itemClick(view,node,FileItemClick.CLICK_SHARE_TAG);
    }

    public void delete(List<ExtendedNode> nodes) {
        // Each selected node is searched for depth-first through the whole tree.
        for (ExtendedNode item : selectedNode) {
            delete(nodes,item);
        }
        // Cleared afterwards so that removed nodes are not acted on again.
        selectedNode.clear();
    }

    /**
     * Renames the selected node itself; other nodes with the same title keep theirs.
     */
    public void rename(List<ExtendedNode> nodes, String newName) {
        ExtendedNode node = selectedNode.get(0);
        node.setTitle(newName);
    }

    public List<ExtendedNode> getSelectedNode() {
        return selectedNode;
    }

    /**
     * Builds four top-level folders followed by one top-level file. addSons returns an object
     * whose getSons gives back the children just added, which are then used as parents for the
     * next level.
     */
    public ArrayList<ExtendedNode> getInitData(Context context) {
        ArrayList<ExtendedNode> nodes = new ArrayList<>();
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_level_one_menu),"folder",""));
        ArrayList<ExtendedNode> sonNodes = nodes.get(0).addSons(getDocument2Nodes(context,1)).getSons();
        //第二级目录下三级目录操作
        ArrayList<ExtendedNode> document3Nodes = sonNodes.get(0).addSons(getDocument3Nodes(context,1)).getSons();
        //第三级目录添加文件
        document3Nodes.get(0).addSons(getDocument4Nodes(context)).getSons();

        // Second folder: two subfolders; the first holds one third-level folder and the second
        // holds the sample files.
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_level_one_menu),"folder",""));
        sonNodes = nodes.get(1).addSons(getDocument2Nodes(context,2)).getSons();
        //第二级目录添加三级目录
        sonNodes.get(0).addSons(getDocument3Nodes(context,1));
        //第二级目录添加文件
        sonNodes.get(1).addSons(getDocument4Nodes(context));

        // Third folder: three subfolders, and only the second one holds files.
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_level_one_menu),"folder",""));
        sonNodes = nodes.get(2).addSons(getDocument2Nodes(context,3)).getSons();
        sonNodes.get(1).addSons(getDocument4Nodes(context));

        // Fourth folder: four subfolders; the second and fourth each get three empty third-level
        // folders, and the first gets one folder that holds the files.
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_level_one_menu),"folder",""));
        sonNodes = nodes.get(3).addSons(getDocument2Nodes(context,4)).getSons();
        sonNodes.get(1).addSons(getDocument3Nodes(context,3));
        sonNodes.get(3).addSons(getDocument3Nodes(context,3));

        //第二级目录下三级目录操作
        document3Nodes = sonNodes.get(0).addSons(getDocument3Nodes(context,1)).getSons();
        //第三级目录添加文件
        document3Nodes.get(0).addSons(getDocument4Nodes(context)).getSons();

        // A single file at the top level, outside every folder.
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_my_word),"Word","http://files.example/module/download/downfile.jsp?classid=0&filename=ee6dd12aaa944a21a0622d7c8d2123ca.doc"));
        return nodes;
    }

    /**
     * 添加二级目录
     */
    private ArrayList<ExtendedNode> getDocument2Nodes(Context context,int i) {
        ArrayList<ExtendedNode> nodes = new ArrayList<>();
        // i is the number of children created, and they all share the same title.
        for (int j = 0; j < i; j++) {
            nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_level_two_menu),"folder",""));
        }
        return nodes;
    }

    /**
     * 添加三级目录
     */
    private ArrayList<ExtendedNode> getDocument3Nodes(Context context,int i) {
        ArrayList<ExtendedNode> nodes = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_level_three_menu),"folder",""));
        }
        return nodes;
    }

    /**
     * 添加文件
     */
    private ArrayList<ExtendedNode> getDocument4Nodes(Context context) {
        // Every call creates new node objects, so each folder gets its own copies.
        ArrayList<ExtendedNode> nodes = new ArrayList<>();
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_my_word),"Word","http://files.example/module/download/downfile.jsp?classid=0&filename=ee6dd12aaa944a21a0622d7c8d2123ca.doc"));
        nodes.add(new ExtendedNode(context.getString(R.string.text_mobile_my_apk),"apk","http://203.0.113.48/app.znds.com/down/20170712/ystjg_2.6.0.1059_dangbei.apk"));

        return nodes;
    }

    /**
     * Removes the first equal node at this level and stops there; otherwise it recurses into each
     * child's sons, so a node is found at any depth. A null child list ends that branch.
     */
    private void delete(List<ExtendedNode> nodeList,ExtendedNode node) {
        if (nodeList == null) {
            return;
        }
        if (nodeList.contains(node)) {
            nodeList.remove(node);
        } else {
            for (ExtendedNode son : nodeList) {
                delete(son.getSons(),node);
            }
        }
    }
}
