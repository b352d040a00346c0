/*
 * Plain mutable holder pairing a project id and name with its place in the user's order. Nothing
 * here makes the indices unique or contiguous.
 */
package com.brividor.bean;

/**
 * The saved place of one project in the user's own order of the approval list.
 */
public class ProjectSortBean {
    private String projectId;
    private String projectName;
    /**
     * Defaults to 0 when never set.
     */
    private int index;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
