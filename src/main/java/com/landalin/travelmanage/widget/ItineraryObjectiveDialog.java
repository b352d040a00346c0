/*
 * List dialog that fetches either travel destinations or transport options through a generic table
 * query and shows their names; callers map a clicked position back to the full record with
 * getItemBean. The type given at construction picks the table, columns and filter that loadData
 * builds. loadData wraps these in a request object, passes it through
 * ComQueryUtils.rsaRequestChange and posts the result. On success the parsed records replace
 * mListData and their F_MC names feed setupList, so list positions and mListData indices stay
 * aligned.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;

import androidx.annotation.IntDef;

import com.alibaba.fastjson.JSON;
import com.landalin.commonviews.base.SimpleListDialog;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.bean.ItineraryObjectiveBean;
import com.landalin.travelmanage.http.Api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 交通工具选择，出差目的地选择
 */
public class ItineraryObjectiveDialog extends SimpleListDialog {
    /**
     * Only these constants are accepted where UIType is required; the check happens at compile
     * time only, because retention is SOURCE.
     */
    @IntDef({TYPE_CCMD, TYPE_JTGJ, TYPE_JTGJ_K, TYPE_JTGJ_D, TYPE_JTGJ_G, TYPE_JTGJ_AIRPLANE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UIType {
    }

    /**
     * 出差目的地
     */
    public static final int TYPE_CCMD = 1;
    /**
     * 交通工具选择
     */
    public static final int TYPE_JTGJ = 2;
    /**
     * The sub-type values also act as filters: loadData writes the number into an F_BH LIKE
     * clause, so TYPE_JTGJ_K matches codes containing "10".
     */
    public static final int TYPE_JTGJ_K = 10;
    public static final int TYPE_JTGJ_D = 20;
    public static final int TYPE_JTGJ_G = 30;
    public static final int TYPE_JTGJ_AIRPLANE = 50;

    @UIType
    private int mType;
    /**
     * Holds the last loaded records; getItemBean indexes into it with the clicked list position.
     */
    private List<ItineraryObjectiveBean> mListData = new ArrayList<>();

    public ItineraryObjectiveDialog(Context context, @UIType int type) {
        super(context);

        mType = type;
        setTitleText(mType == TYPE_CCMD ? "出差目的选择" : "交通工具选择");
    }

    /**
     * List.get throws IndexOutOfBoundsException if this is called before data arrives or with a
     * position past the loaded records.
     */
    public ItineraryObjectiveBean getItemBean(int position) {
        return mListData.get(position);
    }

    @Override
    protected float getHeightPCT() {
        return 0.8F;
    }

    @Override
    protected void loadData() {
        mRefreshLayout.setRefreshing(true);

        String tabn = "SAJTGJ";
        String cols = "F_BH,F_MC,IMAGEURL";
        String where = "";
        // Destinations are limited to the current unit and to rows whose F_ZZJG is the largest
        // value that is a prefix of the user's organisation id, among rows with F_SYZT '1'.
        if (mType == TYPE_CCMD) {
            tabn = "SACCMD";
            cols = "F_BH,F_MC";
            where = " F_UNITID = '" + EnvironmentVariable.getProperty("unitId", "") + "' and F_ZZJG = (SELECT MAX(F_ZZJG) FROM SACCMD B WHERE A.F_UNITID = B.F_UNITID AND '" + UserUtils.getZZJG_ID() + "' LIKE B.F_ZZJG || '%' AND B.F_SYZT = '1')";
        } else {
            // TYPE_JTGJ lists every transport row; the sub-types narrow the list by code, e.g.
            // TYPE_JTGJ_G gives " 1 = 1 AND F_BH LIKE '%30%' ORDER BY F_BH".
            if (mType == TYPE_JTGJ) {
                where = " 1 = 1 ORDER BY F_BH";
            } else {
                where = " 1 = 1 AND F_BH LIKE '%" + mType + "%' ORDER BY F_BH";
            }
        }

        String bodyValue = "";
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.putOpt("Product", "BusinessService");
            requestObject.putOpt("BIZ_QUERY", "1");
            // The " A" alias is required because the destination filter refers to A.F_UNITID
            // inside its subquery.
            requestObject.putOpt("TABN", tabn + " A");
            requestObject.putOpt("COLS", cols);
            requestObject.putOpt("WHERE", where);

            com.alibaba.fastjson.JSONObject jsonObject = ComQueryUtils.rsaRequestChange(requestObject);
            bodyValue = jsonObject.toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithJSON("", Api.ITINERARY_OBJECTIVE, bodyValue, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                finishRefresh();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        if (jsonObject.has("data")) {
                            List<ItineraryObjectiveBean> list = JSON.parseArray(jsonObject.optJSONArray("data").toString(), ItineraryObjectiveBean.class);
                            // An empty or null list leaves the previously loaded records in place
                            // rather than clearing them.
                            if (list != null && !list.isEmpty()) {
                                mListData.clear();
                                mListData.addAll(list);
                            }
                        } else {
                            ToastyUtils.show("暂无数据");
                        }
                    } else {
                        ToastyUtils.showError(jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // setupList runs only when there is at least one record, so a failed or empty
                // response leaves the shown list unchanged.
                if (!mListData.isEmpty()) {
                    List<String> listData = new ArrayList<>();
                    for (ItineraryObjectiveBean itineraryObjectiveBean : mListData) {
                        listData.add(itineraryObjectiveBean.getF_MC());
                    }

                    setupList(listData);
                }
            }

            @Override
            public void onReqFailed(String msg) {
                finishRefresh();
                ToastyUtils.showError(msg);
            }
        });
    }
}
