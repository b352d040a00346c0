// Stand-in for the app's backend (see StubServer): the app-level services the settings name (updateUrl, logUrl).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The update check (the "updateUrl" setting: the newest release of a system on a platform, from "versions")
 * and the login log (the "logUrl" setting: each loginData record is stored in "loginLogs").
 */
final class AppHandler implements StubServer.Area {
    static final String VERSION = "v1/app/qversion";
    static final String LOGIN_LOG = "v1/app/loginlog";

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get(VERSION, this::version);
        server.get(LOGIN_LOG, this::loginLog);
    }

    private Object version(Request r) {
        List<JSONObject> found = server.store.rows("versions", v -> r.query("systemId").equals(v.getString("systemId"))
                && r.query("platForm").equals(v.getString("platForm")));
        if (found.isEmpty()) return Request.fail("1", "没有可用的版本");
        found.sort((a, b) -> b.getIntValue("buildVersion") - a.getIntValue("buildVersion"));
        return Request.ok(found.get(0));
    }

    private Object loginLog(Request r) {
        if (r.query("loginData").isEmpty()) return Request.fail("1", "缺少登录日志");
        server.store.insert("loginLogs", JSON.parseObject(r.query("loginData")));
        return Request.ok(new JSONObject());
    }
}
