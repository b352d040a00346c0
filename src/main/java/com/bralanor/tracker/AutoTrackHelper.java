/*
 * Records fragment visibility and builds analytics events for view clicks. Fragment lifecycle and
 * visibility hooks add or remove entries in the shared static sAliveFragMap. A click goes through
 * trackViewOnClick: it finds the host Activity, works out the view path and an event id, then
 * looks up that page's entries in the Tracker configuration. It reports a matching entry with its
 * business data, a SimpleClick event when no configuration exists, or a bare event when nothing
 * matches. Most other track methods have empty bodies or only log.
 */
package com.bralanor.tracker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralanor.tracker.utils.PathUtil;
import com.bralanor.tracker.utils.StringEncrypt;
import com.landalin.basecode.ex.ContextKtKt;
import com.landalin.basecode.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AutoTrackHelper {

    /**
     * The key is the fragment's hashCode and the value pairs its root view's hashCode with the
     * fragment's simple class name. Entries are added on resume or show and removed on pause or
     * hide.
     */
    public static HashMap<Integer, Pair<Integer, String>> sAliveFragMap = new HashMap<>();

    public static void onFragmentPause(Object fragment) {
        removeAliveFragment(fragment);
    }

    public static void onFragmentResume(Object fragment) {
        addAliveFragment(fragment);
    }

    public static void onFragmentViewCreated(Object fragment, View view,
                                             @SuppressWarnings("UnusedParameters") Bundle savedInstanceState) {


    }

    /**
     * fragment执行了setUserVisibleHint()
     *
     * @param fragment        Fragment对象
     * @param isVisibleToUser 表示是否可见,类似于onResume和onPause带上这个标志.
     */
    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        //为fragment执行setUserVisibleHint()时触发的埋点

        LogUtils.INSTANCE.d("Fragment = %s，执行setUserVisibleHint方法-------->>>isVisibleToUser = %s", fragment, isVisibleToUser);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int i) {
        //listView点击事件埋点
    }

    public static void trackMenuItem(Object object, MenuItem item) {
        //menuItem点击事件埋点
    }

    public static void trackDrawerOpened(View view) {
        //navigation打开事件的埋点
    }

    public static void trackDrawerClosed(View view) {
        //navigation关闭事件的埋点
    }

    public static void trackTabHost(String tabName) {
        //tabHost点击事件的埋点
    }

    public static void trackDialog(DialogInterface dialog, int whichButton) {
        //dialog点击事件
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
        //tabLayout点击事件的埋点
        LogUtils.INSTANCE.d("-----trackTabLayoutSelected---->>>>>");
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView view, View v, int groupPosition, int childPosition) {
    //记录点击行为
    }

    public static void trackRadioGroup(RadioGroup radioGroup, int checkedId) {
    //单选按钮选中事件的埋点
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView view, View v, int groupPosition) {
    //扩展列表视组点击事件埋点

    }

    /**
     * trackOnHiddenChanged是Fragment的hide、show接口会被调用到
     * 可以得到改变状态的Fragment对象，记录起状态
     * <p>
     * 和 trackFragmentSetUserVisibleHint(boolean isVisibleToUser)功能类似
     *
     * @param fragment Fragment对象
     * @param hidden   是否被隐藏
     */
    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        //记录Fragment的状态在自身的Resume和Pause，被Hidden或Visible所改变
        setFragmentUserVisibleHint(fragment, !hidden);
    }


    /**
     * 记录Fragment的隐藏和显示
     *
     * @param fragment        Fragment对象
     * @param isVisibleToUser 是否可见
     */
    @SuppressWarnings("unused")
    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        // Showing or hiding a fragment updates the map the same way resume and pause do.
        // trackOnHiddenChanged passes !hidden, so hidden=true removes the entry.
        if (isVisibleToUser) {
            addAliveFragment(fragment);
        } else {
            removeAliveFragment(fragment);
        }
    }

    @SuppressWarnings("unused")
    private static void trackFragmentAppViewScreen(androidx.fragment.app.Fragment fragment) {
        //统计Fragment的View的埋点事件
    }

    /**
     * Only platform and androidx fragments can produce a view here; any other object leaves view
     * null, so nothing is stored.
     */
    private static void addAliveFragment(Object fragment) {
        if (fragment == null) {
            return;
        }

        View view = null;
        if (fragment instanceof android.app.Fragment) {
            view = ((android.app.Fragment) fragment).getView();
        } else if (fragment instanceof androidx.fragment.app.Fragment) {
            view = ((androidx.fragment.app.Fragment) fragment).getView();
        }

        // A fragment whose getView() returns null, for example before its view is created, is not
        // recorded.
        if (view != null) {
            int rootViewHashCode = view.hashCode();
            Pair pair = new Pair(rootViewHashCode, fragment.getClass().getSimpleName());
            // Because the key is the fragment's hashCode, resuming the same fragment again
            // overwrites its entry instead of adding a second one.
            sAliveFragMap.put(fragment.hashCode(), pair);
        }
    }

    private static void removeAliveFragment(Object fragment) {
        if (fragment == null) {
            return;
        }

        // Removing a key that was never added, such as a fragment that had no view at resume, does
        // nothing.
        sAliveFragMap.remove(fragment.hashCode());
    }

    public static void trackViewOnClick(View view) {
        try {
            //点击发生的时间(毫秒)
            long clickTime = System.currentTimeMillis();
            // If no Activity can be found for the view's context, the click is not tracked at all.
            Activity activity = ContextKtKt.getActivity(view.getContext());

            if (activity != null) {
                //页面名称;获取当前上下文(Activity)的名称
                String pageName = activity.getClass().getSimpleName();
                //获取当前View的路径
                String currViewPath = PathUtil.getViewPath(view);

                // resName stays empty when the view id has no resource entry, for example
                // View.NO_ID (-1), because getResourceEntryName then throws NotFoundException.
                String resName = "";
                try {
                    resName = activity.getResources().getResourceEntryName(view.getId());
                } catch (Resources.NotFoundException notFoundException) {
                    notFoundException.printStackTrace();
                }

                // The id depends only on the page name and the view path, so repeated clicks on
                // the same view of the same page share one eventId. For page "MainActivity" and
                // path "P", the input is the string "MainActivityP".
                String eventId = StringEncrypt.Encrypt(pageName + currViewPath, "SHA-256");
                LogUtils.INSTANCE.longD("执行了点击事件：pageName = " + pageName + "\ncurrViewPath = " + currViewPath + "\neventId = " + eventId);
                //去遍历配置文件当中的资料是否包含了当前view所在Activity的埋点
                Map<String, Object> configureMap = Tracker.instance(activity).getConfigureMap();

                //获取Activity的事件埋点
                //没有配置文件,直接把SimpleClick作为其事件类型
                if (configureMap == null) {
                    // With no configuration loaded, each click is reported as a SimpleClick
                    // carrying exactly these five fields.
                    Map<String, Object> trackMap = new HashMap<>();
                    trackMap.put("clickTime", clickTime);
                    trackMap.put("pageName", pageName);
                    trackMap.put("viewPath", currViewPath);
                    trackMap.put("eventType", "SimpleClick");
                    trackMap.put("resName", resName);
                    Tracker.instance(activity).trackEvent(eventId, null, trackMap);
                    return;
                }

                // 通过当前Activity名称，获取当前Activity的事件埋点数据
                JSONArray eventsArray = (JSONArray) configureMap.get(pageName);
                // Records whether a configured entry matched, which decides the fallback report
                // after the loop.
                boolean isTracked = false;
                if (eventsArray != null && eventsArray.size() > 0) {
                    // Entries are checked in array order, matching exactly or through
                    // PathUtil.match. The break after the first match means later entries for the
                    // same path are never used.
                    for (int i = 0; i < eventsArray.size(); i++) {
                        //对于本Activity的每一个事件埋点配置项,都进行循环校验,一旦遇到匹配的则执行埋点
                        JSONObject eventItem = eventsArray.getJSONObject(i);
                        //获取配置当中的，事件发生View的路径
                        String eventViewPath = eventItem.getString("viewPath");
                        //获取配置当中的，事件发生的类型
                        String eventType = eventItem.getString("eventType");
                        //获取点击事件所需埋点的业务数据
                        JSONArray businessData = eventItem.getJSONArray("businessData");

                        //一旦遇到匹配的,则执行埋点
                        //执行埋点方法,将配置项添加入参,作为事件信息
                        if (currViewPath.equals(eventViewPath) || PathUtil.match(currViewPath, eventViewPath)) {
                            //创建数据对象
                            Map<String, Object> eventMap = new HashMap<>();
                            //点击事件发生时间
                            eventMap.put("clickTime", clickTime);
                            //Activity页面名
                            eventMap.put("pageName", pageName);
                            //View路径
                            eventMap.put("viewPath", currViewPath);
                            //事件的类型，如点击事件
                            eventMap.put("eventType", eventType);
                            //处理事件需要的数据
                            if (businessData != null && !businessData.isEmpty()) {
                                //遍历查找和获取业务数据
                                int dataCount = businessData.size();
                                // Each business data entry resolves its dataPath starting from the
                                // clicked view.
                                for (int dataIndex = 0; dataIndex < dataCount; dataIndex++) {
                                    JSONObject data = businessData.getJSONObject(dataIndex);
                                    //获取业务数据需要查找的路径
                                    Object targetObj = PathUtil.getDataObj(view, data.getString("dataPath"));
                                    //查找子路径
                                    JSONArray subPathArr = data.getJSONArray("subPath");
                                    // With no subPath, the resolved object is stored as a whole
                                    // under dataPathName if present. Otherwise it uses a
                                    // positional key, so the third entry without a name becomes
                                    // "businessData2".
                                    if (subPathArr == null || subPathArr.size() == 0) {
                                        //不存在子路径,则把父路径输入作为数据
                                        String businessDataName = "businessData" + dataIndex;
                                        //父路径名称
                                        if (data.containsKey("dataPathName")) {
                                            businessDataName = data.getString("dataPathName");
                                        }
                                        eventMap.put(businessDataName, targetObj);
                                    } else {
                                        //若存在子路径则每一对配置项都传入作为数据
                                        for (int subPathIndex = 0; subPathIndex < subPathArr.size(); subPathIndex++) {
                                            String subPath = subPathArr.getString(subPathIndex);
                                            // Each sub-path is resolved against the parent object
                                            // and keyed by the sub-path string itself. Because
                                            // every entry writes into one map, the same key
                                            // appearing in two entries keeps the later value.
                                            eventMap.put(subPath, PathUtil.getDataObj(targetObj, subPath));
                                        }
                                    }
                                }
                            }
                            // The matched configuration item is passed along with the collected
                            // data, and the event id is the same one derived above.
                            Tracker.instance(activity).trackEvent(eventId, eventItem, eventMap);
                            isTracked = true;
                            break;
                        }
                    }
                }

                // A configured page with no matching entry is still reported, but with null config
                // and null data. This differs from the no-configuration case, which sends a
                // SimpleClick map.
                if (!isTracked) {
                    Tracker.instance(activity).trackEvent(eventId, null, null);
                }
            }
        } catch (Exception e) {
            // Any exception during tracking is printed and swallowed, so it never reaches the
            // caller of the click hook.
            e.printStackTrace();
        }
    }
}
