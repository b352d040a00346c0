// Stand-in for the app's backend (see StubServer): the menu configuration the main screen builds its tabs from.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * rest/saMenu/v1?UNITID&ZW answers the menu tree (MainConfigResponse nodes) for one unit and post: a seed node
 * with a "units" or "posts" list is shown only to those units or posts, with its children. "{server}" in a node's url
 * (the voice assistant's service addresses, which VoiceHandler plays) or androidshow (the weather provider's address,
 * which WeatherHandler plays) is answered as this server's address.
 */
final class MenuHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("rest/saMenu/v1", this::menu);
    }

    private Object menu(Request r) {
        String unit = r.query("UNITID");
        if (server.store.find("units", "UNIT_ID", unit) == null) return Request.fail("1", "单位不存在：" + unit);
        return Request.ok(visible(server.store.table("menus"), unit, r.query("ZW"), server.api().replaceFirst("^http://", "")));
    }

    private static JSONArray visible(JSONArray nodes, String unit, String post, String address) {
        JSONArray out = new JSONArray();
        for (Object n : nodes) {
            JSONObject node = (JSONObject) n;
            if (!allows(node.getJSONArray("units"), unit) || !allows(node.getJSONArray("posts"), post)) continue;
            JSONObject copy = new JSONObject(true);
            copy.putAll(node);
            copy.remove("units");
            copy.remove("posts");
            for (String key : new String[]{"url", "androidshow"}) {
                if (node.containsKey(key)) copy.put(key, node.getString(key).replace("{server}", address));
            }
            copy.put("child", visible(node.getJSONArray("child") == null ? new JSONArray() : node.getJSONArray("child"),
                    unit, post, address));
            out.add(copy);
        }
        return out;
    }

    private static boolean allows(JSONArray only, String value) {
        return only == null || only.contains(value);
    }
}
