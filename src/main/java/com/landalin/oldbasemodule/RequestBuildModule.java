/*
 * Builds the request payloads that the workflow screens send to the business service: a bill-info
 * query, and the task actions agree, return, retrieve and history. The task builders copy task
 * fields from a caller's org.json object into a paramRoot and read the login state from
 * EnvironmentVariable into an envRoot. They wrap both as {"Param": {envRoot, paramRoot}},
 * URL-encode that as "RequestParam", and also flatten both into one fastjson object under
 * "params". Nothing is stored between calls. Each result depends only on the arguments and on the
 * global environment values read at call time.
 */
package com.landalin.oldbasemodule;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds only static builders with no fields, so any method can be called on its own in any order.
 */
public class RequestBuildModule {
    /**
     * 单据信息
     */
    public static JSONObject buildBillInfoParams(String mdlId, String famGuid, String businessCode, String flowTag, String nodeTag) {
        // These defaults apply only when the caller passes no flow or node tag; StandardJSON is
        // always "1".
        String standardJSON = "1";
        String nodeID = "start";
        String flowID = "BX001";
        JSONObject paramRoot = new JSONObject();
        paramRoot.put("Product", "BusinessService");
        paramRoot.put("StandardJSON", standardJSON);
        // Unlike the task builders, this reads the user from EnvironmentPreference rather than
        // EnvironmentVariable.
        paramRoot.put("UserName", EnvironmentPreference.INSTANCE.getUserID());
        paramRoot.put("MDL_ID", mdlId);
        paramRoot.put("F_GUID", famGuid);
        paramRoot.put("F_DJBH", businessCode);
        // TextUtils.isEmpty covers both null and "". For example, flowTag null gives FLOW_ID
        // "BX001", while flowTag "BX009" is kept as given.
        paramRoot.put("FLOW_ID", TextUtils.isEmpty(flowTag) ? flowID : flowTag);
        paramRoot.put("NODE_ID", TextUtils.isEmpty(nodeTag) ? nodeID : nodeTag);
        JSONObject params = new JSONObject();
        // Returns a fastjson object nested under "params", not the HashMap form that the task
        // builders use.
        params.put("params", paramRoot);
        return params;
    }


    /**
     * 单项通过同意请求
     */
    public static HashMap<String, Object> buildSingleTaskAgreeParams(org.json.JSONObject object, String module, String
            OP_PROC_NOTE) {
        // A null row set makes SYS_FLOW_TASK_SH_N2N an empty string instead of a nested object.
        return buildSingleTaskAgreeParams(object, null, module, OP_PROC_NOTE);
    }

    /**
     * 单项通过同意请求
     */
    public static HashMap<String, Object> buildSingleTaskAgreeParams(org.json.JSONObject object, org.json.JSONObject rowSetObject, String module, String
            OP_PROC_NOTE) {
        HashMap<String, Object> param = new HashMap<>();
        org.json.JSONObject envRoot = new org.json.JSONObject();
        org.json.JSONObject paramRoot = new org.json.JSONObject();
        org.json.JSONObject request = new org.json.JSONObject();
        try {
            // optString returns "" for missing keys, so absent fields are sent as empty strings
            // rather than failing. A null object throws inside the try, and the catch then returns
            // an empty map.
            String flowId = object.optString("FLOW_ID");
            paramRoot.put("methodName", "submitTask");
            // TASK_TYPE "2" overwrites the default submitTask, because put replaces the earlier
            // value for the same key.
            if (object.optString("TASK_TYPE").equals("2")) {//任务类型 2：指定人办理
                paramRoot.put("methodName", "submitAssignTask");
            }
            paramRoot.put("FLOW_NAME", object.optString("FLOW_NAME"));
            paramRoot.put("TASK_NAME", object.optString("TASK_NAME"));
            paramRoot.put("FLOW_ID", flowId);
            // The server's NODE_ID is taken from the task's NODE_TAG field. BIZ_MDL below repeats
            // MDL_ID.
            paramRoot.put("NODE_ID", object.optString("NODE_TAG"));
            paramRoot.put("OBJ_GUID", object.optString("OBJ_GUID"));
            paramRoot.put("MDL_ID", object.optString("MDL_ID"));
            paramRoot.put("BIZ_MDL", object.optString("MDL_ID"));
            paramRoot.put("BIZ_UNIT", object.optString("BIZ_UNIT"));
            paramRoot.put("BIZ_DATE", object.optString("BIZ_DATE"));
            paramRoot.put("BIZ_DJBH", object.optString("BIZ_DJBH"));
            paramRoot.put("OP_PROC_NOTE", OP_PROC_NOTE);
            paramRoot.put("OP_ID", object.optString("OP_ID"));
            paramRoot.put("FLEX_PROCESS_FORM", object.optString("FLEX_PROCESS_FORM"));
            paramRoot.put("TASK_UNIT", object.optString("TASK_UNIT"));
            if (rowSetObject == null) {
                paramRoot.put("SYS_FLOW_TASK_SH_N2N", "");
            } else {
                try {
                    // Each row loses its "children" entry before sending, which changes the
                    // caller's rowSetObject in place. If rowSetArray is absent, length() throws,
                    // the inner catch logs it, and the object is still attached unchanged.
                    JSONArray jsonArray = rowSetObject.optJSONArray("rowSetArray");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        org.json.JSONObject rowSet = jsonArray.getJSONObject(i);
                        rowSet.remove("children");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                paramRoot.put("SYS_FLOW_TASK_SH_N2N", rowSetObject);
            }


            // The environment block carries today's date in yyyyMMdd form plus the current user's
            // identity values.
            envRoot.put("LoginDate", TimeUtils.dateToFormat("yyyyMMdd"));
            envRoot.put("UserName", EnvironmentVariable.getProperty("UserID", ""));
            envRoot.put("IMUserId", EnvironmentVariable.getProperty("chatUserId"));
            envRoot.put("Product", module);
            envRoot.put("UserCaption", EnvironmentVariable.getProperty("UserCaption", ""));
            envRoot.put("UNIT_ID", object.optString("UNIT_ID"));

            request.put("envRoot", envRoot);
            request.put("paramRoot", paramRoot);
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            // Here "Param" holds the request as a nested object, while the return builder stores
            // it as a string.
            jsonObject.put("Param", request);
            JSONObject params = new JSONObject();
            // The objects are flattened by a round trip through their JSON text. envRoot is merged
            // second, so its value wins for any key present in both.
            params.putAll(JSON.parseObject(paramRoot.toString()));
            params.putAll(JSON.parseObject(envRoot.toString()));
            param.put("params", params);
            // The whole wrapper is URL-encoded as UTF-8. If any step above throws, the map returns
            // without one or both keys.
            param.put("RequestParam", URLEncoder.encode(jsonObject.toString(), "utf-8"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return param;
    }

    /**
     * 单项退回请求
     */
    public static HashMap<String, String> buildSingleTaskGoBackParams(org.json.JSONObject data, String module, String OP_PROC_NOTE) {
        HashMap<String, String> param = new HashMap<>();
        org.json.JSONObject envRoot = new org.json.JSONObject();
        org.json.JSONObject paramRoot = new org.json.JSONObject();
        org.json.JSONObject request = new org.json.JSONObject();
        // A missing or empty OP_LEVEL is sent as "0". For example, OP_LEVEL "2" stays "2", while
        // "" becomes "0".
        String OP_LEVEL =  TextUtils.isEmpty(data.optString("OP_LEVEL")) ? "0" : data.optString("OP_LEVEL");
        String Param = "";
        org.json.JSONObject jsonObject = null;
        try {
            paramRoot.put("methodName", "breakTask");
            paramRoot.put("LOOP_ID", data.optString("LOOP_ID"));
            paramRoot.put("OP_USER", data.optString("OP_USER"));
            paramRoot.put("OP_USER_NAME", data.optString("OP_USER_NAME"));
            paramRoot.put("OP_IMUSER", EnvironmentVariable.getProperty("chatUserId"));
            paramRoot.put("PFLOW_ID", data.optString("PFLOW_ID"));
            paramRoot.put("FLOW_ID", data.optString("FLOW_ID"));
            paramRoot.put("NODE_ID", data.optString("NODE_TAG"));
            paramRoot.put("OBJ_GUID", data.optString("OBJ_GUID"));
            paramRoot.put("MDL_ID", data.optString("MDL_ID"));
            paramRoot.put("BIZ_MDL", data.optString("MDL_ID"));
            paramRoot.put("BIZ_UNIT", data.optString("BIZ_UNIT"));
            paramRoot.put("OP_ID", data.optString("OP_ID"));
            paramRoot.put("BIZ_DATE", data.optString("BIZ_DATE"));
            paramRoot.put("BIZ_DJBH", data.optString("BIZ_DJBH"));
            // BREAK_TASK_TYPE is the number 0, not a string, so it serializes without quotes.
            paramRoot.put("BREAK_TASK_TYPE", 0);
            paramRoot.put("TASK_UNIT", data.optString("TASK_UNIT"));
            paramRoot.put("FLEX_PROCESS_FORM", data.optString("FLEX_PROCESS_FORM"));
            paramRoot.put("TASK_NAME", data.optString("TASK_NAME"));
            paramRoot.put("TASK_UNIT_NAME", data.optString("TASK_UNIT_NAME"));
            paramRoot.put("FLOW_NAME", data.optString("FLOW_NAME"));
            // BIZ_LOGIN_UNIT repeats BIZ_UNIT.
            paramRoot.put("BIZ_LOGIN_UNIT", data.optString("BIZ_UNIT"));
            paramRoot.put("OP_LEVEL", OP_LEVEL);
            paramRoot.put("OP_PROC_NOTE", OP_PROC_NOTE);
            paramRoot.put("SYS_FLOW_TASK_SH_N2N", "");
            envRoot.put("LoginDate", TimeUtils.dateToFormat("yyyyMMdd"));
            envRoot.put("UserName", EnvironmentVariable.getProperty("UserID", ""));
            envRoot.put("IMUserId", EnvironmentVariable.getProperty("chatUserId"));
            envRoot.put("Product", module);
            envRoot.put("UserCaption", EnvironmentVariable.getProperty("UserCaption", ""));
            envRoot.put("UNIT_ID", data.optString("UNIT_ID"));

            request.put("envRoot", envRoot);
            request.put("paramRoot", paramRoot);
            jsonObject = new org.json.JSONObject();
            // Param is stored as the request's JSON text, so RequestParam carries the inner JSON
            // as an escaped string.
            jsonObject.put("Param", request.toString());

            JSONObject params = new JSONObject();
            params.putAll(JSON.parseObject(paramRoot.toString()));
            params.putAll(JSON.parseObject(envRoot.toString()));
             // "params" is kept as JSON text here because this method returns a String-valued map.
             Param= params.toJSONString();
        } catch (JSONException e1) {
            e1.printStackTrace();
            // A JSON failure returns the map empty, before either key is added.
            return param;
        }

        // This is a separate step, so an encoding failure still leaves "params" set but omits
        // "RequestParam".
        try {
            param.put("params",  Param);
            param.put("RequestParam", URLEncoder.encode(jsonObject.toString(), "utf-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return param;
    }


    /**
     * 任务收回
     */
    public static HashMap<String, Object> buildTaskRetrieve(org.json.JSONObject data, String product) {
        HashMap<String, Object> params = new HashMap<>();
        org.json.JSONObject envRoot = new org.json.JSONObject();
        org.json.JSONObject paramRoot = new org.json.JSONObject();
        org.json.JSONObject request = new org.json.JSONObject();
        org.json.JSONObject jsonObject = null;
        try {
            paramRoot.put("methodName", "retakeTask");
            paramRoot.put("FLOW_NAME", data.optString("FLOW_NAME"));
            paramRoot.put("TASK_NAME", data.optString("TASK_NAME"));
            paramRoot.put("FLOW_ID", data.optString("FLOW_ID"));
            // PFLOW_ID falls back to FROMFLOW_ID when FLOW_ID is empty. For example, FLOW_ID ""
            // with FROMFLOW_ID "F2" sends PFLOW_ID "F2" and FLOW_ID "".
            paramRoot.put("PFLOW_ID", data.optString("FLOW_ID").toString().equals("") ? data.optString("FROMFLOW_ID") : data.optString("FLOW_ID"));
            paramRoot.put("NODE_ID", data.optString("NODE_TAG"));
            paramRoot.put("OBJ_GUID", data.optString("OBJ_GUID"));
            paramRoot.put("MDL_ID", data.optString("MDL_ID"));
            paramRoot.put("BIZ_MDL", data.optString("MDL_ID"));
            paramRoot.put("BIZ_UNIT", data.optString("BIZ_UNIT"));
            paramRoot.put("BIZ_DATE", data.optString("BIZ_DATE"));
            paramRoot.put("BIZ_DJBH", data.optString("BIZ_DJBH"));
            paramRoot.put("OP_ID", data.optString("OP_ID"));
            paramRoot.put("FLEX_PROCESS_FORM", data.optString("FLEX_PROCESS_FORM"));
            paramRoot.put("TASK_UNIT", data.optString("TASK_UNIT"));
            paramRoot.put("SYS_FLOW_TASK_SH_N2N", "");
            envRoot.put("LoginDate", TimeUtils.dateToFormat("yyyyMMdd"));
            envRoot.put("UserName", EnvironmentVariable.getProperty("UserID", ""));
            envRoot.put("IMUserId", EnvironmentVariable.getProperty("chatUserId"));
            envRoot.put("Product", product);
            // Unlike the agree and return builders, this envRoot has no UNIT_ID.
            envRoot.put("UserCaption", EnvironmentVariable.getProperty("UserCaption", ""));

            request.put("envRoot", envRoot);
            request.put("paramRoot", paramRoot);
            jsonObject = new org.json.JSONObject();
            jsonObject.put("Param", request);
            JSONObject temp = new JSONObject();
            temp.putAll(JSON.parseObject(paramRoot.toString()));
            temp.putAll(JSON.parseObject(envRoot.toString()));

            params.put("params",temp);
            params.put("RequestParam", URLEncoder.encode(jsonObject.toString(), "utf-8"));
        } catch (JSONException | UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return params;
    }

    /**
     * 历史任务请求参数
     */
    public static HashMap<String, String> buildTaskHisParams(String objGuid, String product) {
        // The history request has no envRoot and no "params" entry. Param holds a flat object of
        // guid, product and user.
        HashMap<String, String> params = new HashMap<>();
        org.json.JSONObject paramRoot = new org.json.JSONObject();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            paramRoot.put("OBJ_GUID", objGuid);
            paramRoot.put("Product", product);
            paramRoot.put("UserName", EnvironmentVariable.getProperty("UserID", ""));
            jsonObject.put("Param", paramRoot);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // This runs outside the try, so RequestParam is always set, even if a put failed. Unlike
        // the other builders, it is sent without URL encoding.
        params.put("RequestParam", jsonObject.toString());
        return params;
    }
}
