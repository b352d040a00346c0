/*
 * Plain mutable holder for one filter choice. Whoever shows the list changes select in place, and
 * ProjectInfoFilterSelectAdapter reads it to colour the row.
 */
package com.brividor.bean;

/**
 * One choice of a filter list (project, department, person or year) and whether it is selected.
 */
public class ProjectFilterSelectBean {
    private String id;
    private String name;
    /**
     * False until set, so a new choice is drawn unselected.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
