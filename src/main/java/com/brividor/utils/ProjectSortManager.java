package com.brividor.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brividor.bean.ProjectProgressBean;
import com.brividor.bean.ProjectSortBean;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程排序管理器
 */
public class ProjectSortManager {
    private static final String PROJECT_SORT_KEY = "project_sort";

    /**
     * 保存排序工程
     */
    public static void saveSortProjectList(List<ProjectProgressBean> list) {
        // An empty list is ignored, so it leaves any earlier saved order in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The old order is cleared first, so if serialising fails no stale order stays behind.
        EnvironmentVariable.setProperty(PROJECT_SORT_KEY, "");
        List<ProjectSortBean> result = new ArrayList<>();
        int index = 0;
        for (ProjectProgressBean item : list) {
            ProjectSortBean bean = new ProjectSortBean();
            bean.setProjectId(item.getProjectId());
            bean.setProjectName(item.getProjectName());
            bean.setIndex(index);
            result.add(bean);
            index++;
        }
        String value = JSON.toJSONString(result);
        EnvironmentVariable.setProperty(PROJECT_SORT_KEY, value);
    }

    /**
     * 工程排序
     */
    public static List<ProjectProgressBean> projectSort(List<ProjectProgressBean> list) {
        if (list == null) {
            return null;
        }
        String property = EnvironmentVariable.getProperty(PROJECT_SORT_KEY);
        if (TextUtils.isEmpty(property)) {
            return list;
        }
        // Each entry matched below is removed from this list, so a project that appears twice in
        // the input cannot match the same entry again.
        List<ProjectSortBean> sort = JSON.parseArray(property, ProjectSortBean.class);
        List<ProjectProgressBean> temp = new ArrayList<>(list);
        int length = list.size();
        for (int index = 0;  index < length; index++) {
            ProjectProgressBean item = list.get(index);
            boolean match = false;
            for (ProjectSortBean sortBean : sort) {
                if (item.getProjectId().equals(sortBean.getProjectId())
                        && item.getProjectName().equals(sortBean.getProjectName())) {
                    // A saved index at or beyond list.size() (a project was removed since the
                    // order was saved) counts as no match, so the saved order is dropped below.
                    match = sortBean.getIndex() < length;
                    if (match && index != sortBean.getIndex()) {
                        temp.set(sortBean.getIndex(), item);
                    }
                    sort.remove(sortBean);
                    break;
                }
            }
            // Any project that is not in the saved order, or whose saved index is past the list's
            // end, drops that order and returns the input unchanged, so a new project resets the
            // sort.
            if (!match) {
                EnvironmentVariable.setProperty(PROJECT_SORT_KEY, "");
                return list;
            }
        }
        return temp;
    }
}
