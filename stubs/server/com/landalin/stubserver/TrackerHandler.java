// Stand-in for the app's backend (see StubServer): the log server the click tracker uploads its Logan log files to
// (the "logUploadIp" setting names its address).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * datax/logan/upload.json takes one day's log file (its lines {"c": content, "f": level, "l": time} as the body,
 * the day and the user in the headers fileDate, userId, deviceId, appVersion) and stores each line in "logUploads"
 * with them; it answers {"code": "200"}, or {"code": "400"} for a body that is not log lines (nothing stored).
 */
final class TrackerHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("datax/logan/upload.json", this::upload);
    }

    private Object upload(Request r) {
        String[] lines = new String(r.raw, StandardCharsets.UTF_8).trim().split("\n");
        JSONObject[] logs = new JSONObject[lines.length];
        for (int i = 0; i < lines.length; i++) {
            Object line = lines[i].startsWith("{") ? JSON.parse(lines[i]) : null;
            if (!(line instanceof JSONObject) || !((JSONObject) line).containsKey("c")) {
                return new JSONObject(true).fluentPut("code", "400").fluentPut("message", "不是日志文件");
            }
            logs[i] = (JSONObject) line;
        }
        for (JSONObject log : logs) {
            JSONObject row = new JSONObject(true);
            row.put("fileDate", r.header("fileDate"));
            row.put("userId", r.header("userId"));
            row.put("deviceId", r.header("deviceId"));
            row.put("appVersion", r.header("appVersion"));
            row.put("level", log.getIntValue("f"));
            row.put("time", log.getLongValue("l"));
            row.put("content", log.getString("c"));
            server.store.insert("logUploads", row);
        }
        return new JSONObject(true).fluentPut("code", "200");
    }
}
