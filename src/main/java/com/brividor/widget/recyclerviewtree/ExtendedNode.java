/*
 * Nodes form a tree through sons and a public parent link that addSons sets; depth and icon are
 * derived rather than stored. isExtended and selected are plain flags that other code changes
 * directly.
 */
package com.brividor.widget.recyclerviewtree;

import com.brividor.R;

import java.util.ArrayList;

/**
 * One entry of the document tree: a folder (type "folder") with sons, or a file with the address it
 * is downloaded from. isExtended says whether a folder's sons are shown.
 */
public class ExtendedNode {
    private String title;
    private String type;
    private String filePath;
    private boolean selected;
    private final ArrayList<ExtendedNode> sons = new ArrayList<>();
    /**
     * Set by addSons; null marks a root, which getLevel relies on to stop.
     */
    public ExtendedNode parent;
    public boolean isExtended;

    public ExtendedNode(String title, String type, String filePath) {
        this.title = title;
        this.type = type;
        this.filePath = filePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<ExtendedNode> getSons() {
        return sons;
    }

    /**
     * Adds the nodes as sons of this one and returns this node.
     */
    public ExtendedNode addSons(ArrayList<ExtendedNode> nodes) {
        // Each son gets this node as its parent before the list is appended; returning this allows
        // chained calls.
        for (ExtendedNode node : nodes) {
            node.parent = this;
        }
        sons.addAll(nodes);
        return this;
    }

    /**
     * How deep the node sits: 0 for a root.
     */
    public int getLevel() {
        // Walks the parent links upward on every call, so a file two folders below a root gives 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public int getIcon() {
        // Only a type exactly equal to "folder" gets the folder icon; any other type, including
        // null, gets the file icon.
        return "folder".equals(type) ? R.mipmap.icon_close_folder : R.drawable.ic_document_file;
    }
}
