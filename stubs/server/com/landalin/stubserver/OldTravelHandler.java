// Stand-in for the app's backend (see StubServer): the older travel part's calls (user ID details).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * rest/mobile/selectUserInfo answers the ID details of the staff named in "users" (staff numbers SA_HRBH joined
 * by ";"): F_HRBH, F_NAME, F_EMAIL, F_UNITID and the stored F_ID, F_TYPE, F_TEL, F_BGDH; rest/mobile/updateUserInfo
 * takes "users" as the Base64 of a JSON list of such rows and stores each one's fields on its user, refusing the
 * whole list when a staff number is unknown or an ID number is missing.
 */
final class OldTravelHandler implements StubServer.Area {
    private static final String[] EDITABLE = {"F_ID", "F_TYPE", "F_TEL", "F_BGDH", "F_UNITID"};

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/mobile/selectUserInfo", this::userInfo);
        server.post("rest/mobile/updateUserInfo", this::updateUserInfo);
    }

    private Object userInfo(Request r) {
        JSONArray out = new JSONArray();
        for (String hrbh : r.param("users").split(";")) {
            JSONObject user = server.store.find("users", "SA_HRBH", hrbh);
            if (user == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("F_HRBH", hrbh);
            row.put("F_NAME", user.getString("UserCaption"));
            row.put("F_EMAIL", user.getString("F_EMAIL"));
            for (String field : EDITABLE) row.put(field, user.getString(field));
            if (row.getString("F_UNITID") == null) row.put("F_UNITID", defaultUnit(user));
            out.add(row);
        }
        return Request.ok(out);
    }

    private Object updateUserInfo(Request r) {
        JSONArray rows = JSON.parseArray(new String(Base64.getMimeDecoder().decode(r.param("users")), StandardCharsets.UTF_8));
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (server.store.find("users", "SA_HRBH", row.getString("F_HRBH")) == null) {
                return Request.fail("1", "人员不存在: " + row.getString("F_HRBH"));
            }
            if (row.getString("F_ID") == null || row.getString("F_ID").trim().isEmpty()) {
                return Request.fail("1", row.getString("F_NAME") + " 证件号码为空");
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject user = server.store.find("users", "SA_HRBH", row.getString("F_HRBH"));
            for (String field : EDITABLE) {
                if (row.containsKey(field)) user.put(field, row.getString(field));
            }
        }
        return Request.ok(null);
    }

    private static String defaultUnit(JSONObject user) {
        JSONArray units = user.getJSONArray("units");
        for (int i = 0; units != null && i < units.size(); i++) {
            if ("1".equals(units.getJSONObject(i).getString("F_SFMR"))) return units.getJSONObject(i).getString("UNIT_ID");
        }
        return "";
    }
}
