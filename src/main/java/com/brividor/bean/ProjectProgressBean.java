/*
 * Plain mutable holder for one project row, filled only through setters. Nothing is checked, so
 * the code that fills it decides the ranges, such as progress outside 0 to 100 or other progress
 * types.
 */
package com.brividor.bean;

/**
 * One project row of the approval list: names and ids from the server's project data, its progress
 * in percent and its progress type (0 normal, 1 not started, 2 delayed, 3 seriously delayed).
 */
public class ProjectProgressBean {
    private String projectName;
    private String projectId;
    private String depName;
    private String depId;
    private String personName;
    private String personId;
    private String cyfName;
    /**
     * Held as a float, so a fractional percentage such as 42.5 is kept.
     */
    private float progress;
    /**
     * Defaults to 0, the normal type, when never set.
     */
    private int progressType;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getCyfName() {
        return cyfName;
    }

    public void setCyfName(String cyfName) {
        this.cyfName = cyfName;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getProgressType() {
        return progressType;
    }

    public void setProgressType(int progressType) {
        this.progressType = progressType;
    }
}
