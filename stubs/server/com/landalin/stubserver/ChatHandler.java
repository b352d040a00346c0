// Stand-in for the app's backend (see StubServer): the person card a chat is opened from (an approver's details;
// the IM account to write to is ShellScreensHandler's rest/mobile/getEmail).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A person is named by params.F_ZGBH: a user's user name (as a bill's flow names its people), staff number (F_ZGBH)
 * or HR number (SA_HRBH). rest/user/queryUsers answers the Base64 of a JSON list holding the
 * person's card: F_EMAIL, F_YDDH (the "phones" row of the HR number), F_BGDH, F_ZWMC (the post's name), F_UNITID
 * (the units, joined by ",") and, under each unit id, the unit's and the person's organisation's names
 * (F_UNITMC, F_BMMC). An unknown person is refused.
 */
final class ChatHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/user/queryUsers", this::card);
    }

    private JSONObject person(Request r) {
        String code = r.param("F_ZGBH");
        JSONObject user = server.store.find("users", "UserName", code);
        if (user == null) user = server.store.find("users", "F_ZGBH", code);
        return user != null ? user : server.store.find("users", "SA_HRBH", code);
    }

    private Object card(Request r) {
        JSONObject user = person(r);
        if (user == null) return Request.fail("1", "人员不存在");
        JSONObject card = new JSONObject(true);
        card.put("F_EMAIL", user.getString("F_EMAIL"));
        JSONObject phone = server.store.find("phones", "SA_HRBH", user.getString("SA_HRBH"));
        card.put("F_YDDH", phone == null ? "" : phone.getString("phone"));
        card.put("F_BGDH", "");
        JSONObject post = server.store.find("posts", "SA_ZW", user.getString("SA_ZW"));
        card.put("F_ZWMC", post == null ? "" : post.getString("MC"));
        StringBuilder unitIds = new StringBuilder();
        JSONArray units = user.getJSONArray("units");
        for (int i = 0; i < units.size(); i++) {
            JSONObject mine = units.getJSONObject(i);
            String unitId = mine.getString("UNIT_ID");
            unitIds.append(i == 0 ? "" : ",").append(unitId);
            JSONObject unit = server.store.find("units", "UNIT_ID", unitId);
            JSONObject names = new JSONObject(true);
            names.put("F_UNITMC", unit == null ? "" : unit.getString("UNIT_MC"));
            names.put("F_BMMC", "");
            JSONArray orgs = unit == null ? new JSONArray() : unit.getJSONArray("orgs");
            for (int k = 0; k < orgs.size(); k++) {
                if (orgs.getJSONObject(k).getString("SA_ZZJG").equals(mine.getString("SA_ZZJG"))) {
                    names.put("F_BMMC", orgs.getJSONObject(k).getString("SA_ZZJG_MC"));
                }
            }
            card.put(unitId, new JSONArray().fluentAdd(names));
        }
        card.put("F_UNITID", unitIds.toString());
        String list = new JSONArray().fluentAdd(card).toJSONString();
        return Request.ok(Base64.getEncoder().encodeToString(list.getBytes(StandardCharsets.UTF_8)));
    }
}
