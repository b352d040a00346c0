// Stand-in for the app's backend (see StubServer): the personal settings' own calls (me part's Api and APIs).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * OpenAPIService/ChangePassword takes RequestParam, a URL-encoded {Param{envRoot{UserName}, paramRoot{PassWord,
 * newPassWord}}}, checks the stored password and stores the new one, answering {ErrorCode, ErrorMsg}.
 */
final class MeHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("OpenAPIService/ChangePassword", this::changePassword);
    }

    private Object changePassword(Request r) {
        JSONObject param;
        try {
            param = JSON.parseObject(URLDecoder.decode(r.query("RequestParam"), "UTF-8")).getJSONObject("Param");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JSONObject user = server.store.find("users", "UserName", param.getJSONObject("envRoot").getString("UserName"));
        JSONObject p = param.getJSONObject("paramRoot");
        JSONObject answer = new JSONObject(true);
        if (user == null || !user.getString("password").equals(p.getString("PassWord"))) {
            answer.put("ErrorCode", 1);
            answer.put("ErrorMsg", "原密码错误");
        } else {
            user.put("password", p.getString("newPassWord"));
            answer.put("ErrorCode", 0);
            answer.put("ErrorMsg", "");
        }
        return answer;
    }
}
