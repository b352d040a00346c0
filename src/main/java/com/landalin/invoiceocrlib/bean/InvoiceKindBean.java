/*
 * One invoice kind offered as a choice: the name and both icon ids are fixed at construction, and
 * selected is the only value that changes.
 */
package com.landalin.invoiceocrlib.bean;

/**
 * 发票种类: 名称, 普通图标, 选中图标, 是否选中
 */
public class InvoiceKindBean {
    private String kindName;
    /**
     * Icons are plain int ids; the bean never resolves them.
     */
    private int normalIcon;
    private int selectedIcon;
    private boolean selected;

    public InvoiceKindBean(String kindName, int normalIcon, int selectedIcon, boolean selected) {
        this.kindName = kindName;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.selected = selected;
    }

    public String getKindName() {
        return kindName;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
