/*
 * Runs paged, asynchronous searches for people and for Ysxm items, and turns each JSON reply into
 * a bean for a RequestCallback. The refresh methods reset the shared page counter mPage to 1, and
 * the more methods increment it before the request is built. Person and Ysxm searches therefore
 * share one counter per instance. Person searches go through execLoadUserSearch, which expects a
 * "code" flag and a "data" array. Ysxm searches go through the generic execLoadSearch, which
 * expects an "errorCode" flag and a "data" object.
 */
package com.landalin.travelmanage.module;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.bean.SearchYsxmItemBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.http.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchModule {

    private static final String TAG = SearchModule.class.getSimpleName();

    /**
     * Used only to look up local error strings; the requests themselves go through the application
     * context.
     */
    private Context mContext;
    /**
     * Sent as ROWS, and compared with the size of a returned page to decide whether another page
     * exists.
     */
    private static final int DEFAULT_LOAD_NUM = 20;
    //加载当前页
    private int mPage = 1;

    public SearchModule(Context context) {
        this.mContext = context;
    }

    /**
     * 下拉搜索
     *
     * @param loadUserName 搜索名字
     * @param callback     回调
     */
    public void refreshUserLoad(String loadUserName, String bmbh, RequestCallback<SearchPersonItemBean> callback) {
        // Reset before the request because execLoadUserSearch reads mPage while building the
        // query.
        mPage = 1;
        execLoadUserSearch(getLoadUserUrl(loadUserName), loadUserName, bmbh, callback);
    }

    /**
     * 上拉加载更多
     *
     * @param loadUserName 搜索名字
     * @param callback     回调
     */
    public void moreUserLoad(String loadUserName, String bmbh, RequestCallback<SearchPersonItemBean> callback) {
        // Advanced before the request, so after a refresh the first more call sends START "2".
        mPage++;
        execLoadUserSearch(getLoadUserUrl(loadUserName), loadUserName, bmbh, callback);
    }

    private String getLoadUserUrl(String loadUserName) {
        // An empty or null name lists users through QUERY_USER, while any other text searches
        // through SEARCH_USER.
        return TextUtils.isEmpty(loadUserName) ? Api.QUERY_USER : Api.SEARCH_USER;
    }

    /**
     * 下拉搜索
     *
     * @param searchKey 搜索key
     * @param callback  回调
     */
    public void refreshYsxmLoad(String searchKey, RequestCallback<SearchYsxmItemBean> callback) {
        mPage = 1;
        execLoadSearch(Api.SEARCH_YSXM, searchKey, SearchYsxmItemBean.class, callback);
    }

    /**
     * 上拉加载更多
     *
     * @param searchKey 搜索key
     * @param callback  回调
     */
    public void moreYsxmLoad(String searchKey, RequestCallback<SearchYsxmItemBean> callback) {
        mPage++;
        execLoadSearch(Api.SEARCH_YSXM, searchKey, SearchYsxmItemBean.class, callback);
    }

    private void execLoadUserSearch(String url, String loadUserName, String bmbh, final RequestCallback<SearchPersonItemBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        // Null is mapped to "" so the query map never holds a null value.
        map.put("VALUE", TextUtils.isEmpty(loadUserName) ? "" : loadUserName);

        map.put("ROWS", String.valueOf(DEFAULT_LOAD_NUM)); // 每页的数量
        // START carries the 1-based page number, not a row offset; the third call after a refresh
        // sends "3".
        map.put("START", String.valueOf(mPage));
        // The department filter is added only when bmbh is non-empty.
        if (!TextUtils.isEmpty(bmbh)){
            map.put("BMBH", bmbh);
        }

        JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext()).requestGetByAsyn(TAG,
                url, map, new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                            if (jsonObject != null) {
                                // Success requires the "code" key to equal the string "0";
                                // otherwise the server's "message" value is passed to onError as
                                // it stands.
                                if (jsonObject.containsKey("code") && "0".equals(jsonObject.getString("code"))) {
                                    com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    SearchPersonItemBean bean = new SearchPersonItemBean();
                                    boolean isHasNext = false;
                                    List<SearchPersonItemBean.ItemBean> items = new ArrayList<>();
                                    // A missing or empty "data" array still counts as success,
                                    // with an empty list and isHasNext false.
                                    if (jsonArray != null && !jsonArray.isEmpty()){
                                        String arrayJsonStr = jsonArray.toJSONString();
                                        List<SearchPersonItemBean.ItemBean> pageItems = JSON.parseArray(arrayJsonStr, SearchPersonItemBean.ItemBean.class);
                                        // More pages are assumed only when the page is full: 20
                                        // items give true and 19 give false. With exactly 40
                                        // results, the third request comes back empty.
                                        if (pageItems.size() == DEFAULT_LOAD_NUM){
                                            isHasNext = true;
                                        }
                                        items.addAll(pageItems);
                                    }
                                    bean.setItem(items);
                                    bean.setIsHasNext(isHasNext);
                                    callback.onSuccess(bean);
                                } else {
                                    callback.onError(jsonObject.getString("message"));
                                }
                            } else {
                                // Reached when the non-empty body parses to null.
                                callback.onError(mContext.getString(R.string.text_travel_data_load_error));
                            }
                        } else {
                            // An empty or null body is reported with the local empty-data string.
                            callback.onError(mContext.getString(R.string.text_travel_net_data_empty));
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * The loadUserName parameter carries the search key, and cls selects the bean type that "data"
     * is mapped onto.
     */
    private <T> void execLoadSearch(String url, String loadUserName, Class<T> cls, final RequestCallback<T> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        map.put("VALUE", TextUtils.isEmpty(loadUserName) ? "" : loadUserName);

        map.put("ROWS", String.valueOf(DEFAULT_LOAD_NUM)); // 每页的数量
        map.put("START", String.valueOf(mPage));
        // Unlike the person search, this adds CODE from the environment and sends no BMBH filter.
        map.put("CODE", EnvironmentVariable.getProperty("SA_CODE", ""));

        JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext()).requestGetByAsyn(TAG,
                url, map, new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                            if (jsonObject != null) {
                                // Success here is keyed on a numeric "errorCode" of 0, not on the
                                // person search's string "code".
                                if (jsonObject.containsKey("errorCode") && jsonObject.getIntValue("errorCode") == 0) {
                                    com.alibaba.fastjson.JSONObject json = jsonObject.getJSONObject("data");
                                    // If "data" is missing, the local load-error string is reported.
                                    if (json == null) {
                                        callback.onError(mContext.getString(R.string.text_travel_data_load_error));
                                        return;
                                    }
                                    // The whole "data" object is re-serialized and mapped onto
                                    // cls; no has-next flag is computed here.
                                    T bean = JSON.parseObject(json.toJSONString(), cls);
                                    callback.onSuccess(bean);
                                } else {
                                    // The server's "errorString" is passed to onError as it
                                    // stands.
                                    callback.onError(jsonObject.getString("errorString"));
                                }
                            } else {
                                callback.onError(mContext.getString(R.string.text_travel_data_load_error));
                            }
                        } else {
                            callback.onError(mContext.getString(R.string.text_travel_net_data_empty));
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
