// Stand-in for the app's backend (see StubServer): project progress (the project approval screens).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * rest/sa/getPmam: the unit's projects of a year (params unitid, year; every year when empty) with the
 * departments, persons and projects to filter by and the count per status; rest/sa/getPlan: the plans of one
 * project (param sxbh) with their timeline rows. Both answer code 0 with data, or a refusal without a unit.
 */
final class ProjectHandler implements StubServer.Area {
    private static final String[] STATUSES = {"normal", "unstart", "delay", "pause"};
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/sa/getPmam", this::projects);
        server.post("rest/sa/getPlan", this::plans);
    }

    private Object projects(Request r) {
        String unit = r.param("unitid"), year = r.param("year");
        if (unit.isEmpty()) return Request.fail("1", "缺少单位编号");
        List<JSONObject> rows = server.store.rows("projects",
                p -> unit.equals(p.getString("UNIT_ID")) && (year.isEmpty() || year.equals(p.getString("year"))));
        Map<String, String> departments = new LinkedHashMap<>(), peoples = new LinkedHashMap<>(), projects = new LinkedHashMap<>();
        JSONObject summary = new JSONObject(true);
        summary.put("total", rows.size());
        for (String status : STATUSES) summary.put(status, 0);
        for (JSONObject p : rows) {
            departments.put(p.getString("F_ZRBM"), p.getString("F_ZRBMMC"));
            peoples.put(p.getString("F_ZRRBH"), p.getString("F_ZRRMC"));
            projects.put(p.getString("F_SXBH"), p.getString("F_SXMC"));
            summary.put(p.getString("status"), summary.getIntValue(p.getString("status")) + 1);
        }
        JSONObject data = new JSONObject(true);
        data.put("data", rows);
        data.put("departments", filters(departments));
        data.put("peoples", filters(peoples));
        data.put("projects", filters(projects));
        data.put("summary", summary);
        return Request.ok(data);
    }

    private static JSONArray filters(Map<String, String> byNumber) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, String> e : byNumber.entrySet()) {
            JSONObject f = new JSONObject(true);
            f.put("bh", e.getKey());
            f.put("mc", e.getValue());
            out.add(f);
        }
        return out;
    }

    private Object plans(Request r) {
        if (r.param("unitid").isEmpty()) return Request.fail("1", "缺少单位编号");
        return Request.ok(server.store.rows("plans", p -> r.param("sxbh").equals(p.getString("F_SXBH"))));
    }
}
