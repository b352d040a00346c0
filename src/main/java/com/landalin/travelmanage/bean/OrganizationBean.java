/*
 * Pairs a unit name, read-only here, with a selection flag that callers flip through setSelect.
 */
package com.landalin.travelmanage.bean;

/**
 * An organisation unit offered for picking: its name and whether it is the picked one.
 */
public class OrganizationBean {
    private String unitName;
    private boolean select;

    public String getUnitName() {
        return unitName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
