// Stand-in for the app's backend (see StubServer): the personal settings' own calls (me part's Api and APIs).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

/**
 * OpenAPIService/ChangePassword takes RequestParam, a URL-encoded {Param{envRoot{UserName}, paramRoot{PassWord,
 * newPassWord}}}, checks the stored password and stores the new one, answering {ErrorCode, ErrorMsg}.
 * rest/sa/mobile/grant keeps the department grants ("grants"): params.type select (the applicant's grants in
 * the unit and organisation, pageSize/pageNum), insert, update and delete (the row named by the pre_ fields).
 * rest/samysetting/getfun lists the imprest delegations ("imprests") an applicant (UserName, the staff number)
 * gave in a unit; saveFun stores one (a new borrower, or the same borrower again); deleteFun removes it.
 */
final class MeHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("OpenAPIService/ChangePassword", this::changePassword);
        server.post("rest/sa/mobile/grant", this::grant);
        server.get("rest/samysetting/getfun", this::imprests);
        server.post("rest/samysetting/saveFun", this::saveImprest);
        server.post("rest/samysetting/deleteFun", this::deleteImprest);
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

    private static final List<String> GRANT_KEYS = Arrays.asList("unitid", "zzjg", "department", "fwml", "F_SQR_BH", "F_BXR_BH");

    private Object grant(Request r) {
        JSONObject p = r.body.getJSONObject("params");
        String type = p.getString("type");
        if ("select".equals(type)) {
            List<JSONObject> mine = server.store.rows("grants", g -> p.getString("unitid").equals(g.getString("F_UNITID"))
                    && p.getString("zzjg").equals(g.getString("F_ZZJG")) && p.getString("F_SQR_BH").equals(g.getString("F_SQR_BH")));
            int size = Integer.parseInt(p.getString("pageSize")), page = Integer.parseInt(p.getString("pageNum"));
            int from = Math.min(mine.size(), (page - 1) * size), to = Math.min(mine.size(), page * size);
            return Request.ok(mine.subList(from, to));
        }
        JSONObject old = null;
        if (!"insert".equals(type)) {
            for (JSONObject g : server.store.rows("grants", g -> true)) {
                if (g.getString("F_UNITID").equals(p.getString("pre_unitid")) && g.getString("F_ZZJG").equals(p.getString("pre_zzjg"))
                        && g.getString("F_BMBH").equals(p.getString("pre_department")) && g.getString("F_FWML").equals(p.getString("pre_fwml"))
                        && g.getString("F_SQR_BH").equals(p.getString("pre_F_SQR_BH")) && g.getString("F_BXR_BH").equals(p.getString("pre_F_BXR_BH"))) {
                    old = g;
                }
            }
            if (old == null) return Request.fail("1", "授权不存在");
            server.store.table("grants").remove(old);
            if ("delete".equals(type)) return Request.ok(null);
        }
        for (String key : GRANT_KEYS) {
            if (p.getString(key) == null || p.getString(key).isEmpty()) {
                if (old != null) server.store.insert("grants", old);
                return Request.fail("1", "授权信息不完整: " + key);
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("F_UNITID", p.getString("unitid"));
        row.put("F_ZZJG", p.getString("zzjg"));
        row.put("F_ZZJGMC", p.getString("zzjgmc"));
        row.put("F_BMBH", p.getString("department"));
        row.put("F_BMMC", p.getString("departmentName"));
        row.put("F_FWML", p.getString("fwml"));
        row.put("F_MLMC", p.getString("mlmc"));
        row.put("F_SQR_BH", p.getString("F_SQR_BH"));
        row.put("F_BXR_BH", p.getString("F_BXR_BH"));
        row.put("F_BXR_NAME", p.getString("F_BXR_NAME"));
        server.store.insert("grants", row);
        return Request.ok(null);
    }

    private JSONObject imprest(String unit, String applicant, String borrower) {
        List<JSONObject> found = server.store.rows("imprests", i -> unit.equals(i.getString("UNITID"))
                && applicant.equals(i.getString("SQR")) && borrower.equals(i.getString("BSQR")));
        return found.isEmpty() ? null : found.get(0);
    }

    private Object imprests(Request r) {
        return Request.ok(server.store.rows("imprests", i -> r.query("UNITID").equals(i.getString("UNITID"))
                && r.query("UserName").equals(i.getString("SQR"))));
    }

    private Object saveImprest(Request r) {
        JSONObject b = r.body;
        for (String key : Arrays.asList("UNITID", "SQR", "BSQR", "BDATE")) {
            if (b.getString(key) == null || b.getString(key).isEmpty()) return Request.fail("1", "备用金授权信息不完整: " + key);
        }
        JSONObject row = imprest(b.getString("UNITID"), b.getString("SQR"), b.getString("BSQR"));
        if (row == null) {
            row = new JSONObject(true);
            server.store.insert("imprests", row);
        }
        for (String key : Arrays.asList("UNITID", "SQR", "SQR_MC", "BSQR", "BSQR_MC", "BDATE", "EDATE", "STATUS", "FWML")) {
            row.put(key, b.getString(key));
        }
        return Request.ok(null);
    }

    private Object deleteImprest(Request r) {
        JSONObject row = imprest(r.body.getString("UNITID"), r.body.getString("SQR"), r.body.getString("BSQR"));
        if (row == null) return Request.fail("1", "备用金授权不存在");
        server.store.table("imprests").remove(row);
        return Request.ok(null);
    }
}
