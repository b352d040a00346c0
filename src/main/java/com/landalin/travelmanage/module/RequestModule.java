/*
 * Builds the JSON for loading one bill's details and returns it as a string, without sending
 * anything. The caller's ids go with the fixed product name, the StandardJSON flag "1" and the
 * current user name. They are nested as {"params": {...}} and serialized with fastjson.
 */
package com.landalin.travelmanage.module;

import com.alibaba.fastjson.JSON;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.HashMap;
import java.util.Map;

public class RequestModule {

    public static String buildRequestLoadBillInfoJson(String mdlId, String nodeId, String flowId, String guid, String djbh){
        Map<String, Object> maps = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        maps.put("params", params);

        params.put("F_DJBH", djbh);
        params.put("F_GUID", guid);
        params.put("MDL_ID", mdlId);
        params.put("Product", "BusinessService");
        params.put("StandardJSON", "1");
        params.put("UserName", EnvironmentVariable.getUserName());
        params.put("FLOW_ID", flowId);
        params.put("NODE_ID", nodeId);

        return JSON.toJSONString(maps);
    }
}
