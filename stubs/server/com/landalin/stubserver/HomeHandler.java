// Stand-in for the app's backend (see StubServer): the home tab's own calls (HomeApi).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Notices (rest/sa/qnotic, newest first, items START..END counted from 1; rest/sa/qnoticform one by GUID),
 * shared courses (v1/app/qonlmty by type, paged, each with its file's address here; courses/{fileid} gives the
 * file, its Base64 "content"; v1/app/sonlinemlog logs one viewing in "watchLogs" and counts it in the course's
 * downloadcount), the unit's questionnaire (rest/exSys/getQuestionnaireAble)
 * and the one-time token for answering it (rest/sa/tokenVquare, stored in "tokens").
 */
final class HomeHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("rest/sa/qnotic", this::notices);
        server.get("rest/sa/qnoticform", this::notice);
        server.get("v1/app/qonlmty", this::courses);
        server.get("courses/{id}", this::courseFile);
        server.post("v1/app/sonlinemlog", this::watchLog);
        server.post("rest/exSys/getQuestionnaireAble", this::questionnaire);
        server.post("rest/sa/tokenVquare", this::token);
    }

    private Object notices(Request r) {
        List<JSONObject> all = server.store.rows("notices", n -> true);
        all.sort(Comparator.comparing((JSONObject n) -> n.getString("noticeTime")).reversed());
        int start = Math.max(1, Integer.parseInt(r.query("START")));
        return Request.ok(Request.page(all, start - 1, Integer.parseInt(r.query("END")) - start + 1));
    }

    private Object notice(Request r) {
        JSONObject notice = server.store.find("notices", "noticeId", r.query("GUID"));
        return notice == null ? Request.fail("1", "公告不存在") : Request.ok(notice);
    }

    private Object courses(Request r) {
        List<JSONObject> all = server.store.rows("courses", c -> r.query("type").equals(c.getString("type")));
        int page = Integer.parseInt(r.query("pageNo")), size = Integer.parseInt(r.query("pageSize"));
        JSONObject data = new JSONObject(true);
        data.put("current", page);
        data.put("size", size);
        data.put("total", all.size());
        data.put("pages", (all.size() + size - 1) / size);
        JSONArray records = new JSONArray();
        for (JSONObject c : Request.page(all, (page - 1) * size, size)) {
            JSONObject record = new JSONObject(true);
            record.putAll(c);
            record.remove("content");
            record.put("fileurl", server.api() + "/courses/" + c.getString("fileid"));
            records.add(record);
        }
        data.put("records", records);
        data.put("orders", new JSONArray());
        data.put("hitCount", false);
        data.put("optimizeCountSql", true);
        data.put("searchCount", true);
        return Request.ok(data);
    }

    private Object courseFile(Request r) {
        JSONObject course = server.store.find("courses", "fileid", r.query("id"));
        return course == null ? Request.fail("1", "课程不存在") : Base64.getDecoder().decode(course.getString("content"));
    }

    private Object watchLog(Request r) {
        JSONObject course = server.store.find("courses", "fileid", r.param("fileid"));
        if (course == null) return Request.fail("1", "课程不存在");
        JSONObject log = new JSONObject(true);
        log.putAll(r.body);
        server.store.insert("watchLogs", log);
        course.put("downloadcount", String.valueOf(Integer.parseInt(course.getString("downloadcount")) + 1));
        return Request.ok(null);
    }

    private Object questionnaire(Request r) {
        JSONObject questionnaire = server.store.find("questionnaires", "UNIT_ID", r.param("SA_UNIT"));
        JSONObject data = new JSONObject(true);
        data.put("isNeedDcwj", questionnaire == null ? "0" : "1");
        if (questionnaire != null) {
            data.put("yzfw", questionnaire.getString("yzfw"));
            data.put("webServerId", questionnaire.getString("webServerId"));
        }
        return Request.ok(data);
    }

    private Object token(Request r) {
        if (server.store.find("users", "UserName", r.param("UserName")) == null) return Request.fail("1", "用户不存在");
        JSONObject token = new JSONObject(true);
        token.put("TOKEN", UUID.randomUUID().toString());
        token.put("UserName", r.param("UserName"));
        token.put("webID", r.param("webID"));
        token.put("yzfw", r.param("yzfw"));
        server.store.insert("tokens", token);
        JSONObject data = new JSONObject(true);
        data.put("TOKEN", token.getString("TOKEN"));
        return Request.ok(data);
    }
}
