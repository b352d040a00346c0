// Stand-in for the app's backend (see StubServer): the personal settings' own calls (me part's Api and APIs).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * OpenAPIService/ChangePassword takes RequestParam, a URL-encoded {Param{envRoot{UserName}, paramRoot{PassWord,
 * newPassWord}}}, checks the stored password and stores the new one, answering {ErrorCode, ErrorMsg}.
 * rest/sa/mobile/grant keeps the department grants ("grants"): params.type select (the applicant's grants in
 * the unit and organisation, pageSize/pageNum), insert, update and delete (the row named by the pre_ fields).
 * rest/samysetting/getfun lists the imprest delegations ("imprests") an applicant (UserName, the staff number)
 * gave in a unit; saveFun stores one (a new borrower, or the same borrower again); deleteFun removes it.
 * rest/samysetting/getaccount lists a staff member's bank cards in a unit ("bankcards"); saveaccount stores one
 * (keyed by unit, staff and card number; a default card takes the default from the others); deleteaccount removes
 * it; getlhzh lists the branches ("meBankBranches") of a bank in a city.
 * rest/samysetting/getaccredit lists the approval delegations ("accredits") a user gave; saveAccredit stores one
 * (keyed by GUID); deleteAccredit removes it. queryAuser pages the users of a unit (the agents), searchAuser finds
 * them by number or name. rest/flow/comquery answers a table query (TABN, WHERE of col='value' terms, COLS) over
 * the business flows ("meFlows"). rest/sa/message/config/query gives a user's notification settings
 * ("msgSettings", only the staff number when none are stored); save stores them.
 * rest/sa/updateUnitid makes the named unit the user's default (F_SFMR) and answers that unit; rest/sa/picture
 * keeps a user's head picture ("headPics", the image as sent).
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
        server.get("rest/samysetting/getaccount", this::bankcards);
        server.post("rest/samysetting/saveaccount", this::saveBankcard);
        server.post("rest/samysetting/deleteaccount", this::deleteBankcard);
        server.post("rest/samysetting/getlhzh", this::bankBranches);
        server.get("rest/samysetting/getaccredit", this::accredits);
        server.post("rest/samysetting/saveAccredit", this::saveAccredit);
        server.post("rest/samysetting/deleteAccredit", this::deleteAccredit);
        server.post("rest/samysetting/queryAuser", this::agents);
        server.post("rest/samysetting/searchAuser", this::searchAgents);
        server.post("rest/flow/comquery", this::flowQuery);
        server.post("rest/sa/message/config/query", this::msgSettings);
        server.post("rest/sa/message/config/save", this::saveMsgSettings);
        server.post("rest/sa/updateUnitid", this::updateUnitId);
        server.post("rest/sa/picture", this::picture);
    }

    private Object changePassword(Request r) {
        JSONObject param;
        try {
            param = JSON.parseObject(URLDecoder.decode(r.query("RequestParam"), "UTF-8")).getJSONObject("Param");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JSONObject user = server.store.find("users", "UserName", param.getJSONObject("envRoot").getString("UserName"));
        JSONObject paramRoot = param.getJSONObject("paramRoot");
        JSONObject answer = new JSONObject(true);
        if (user == null || !user.getString("password").equals(paramRoot.getString("PassWord"))) {
            answer.put("ErrorCode", 1);
            answer.put("ErrorMsg", "原密码错误");
        } else {
            user.put("password", paramRoot.getString("newPassWord"));
            answer.put("ErrorCode", 0);
            answer.put("ErrorMsg", "");
        }
        return answer;
    }

    private static final List<String> GRANT_KEYS = Arrays.asList("unitid", "zzjg", "department", "fwml", "F_SQR_BH", "F_BXR_BH");

    private Object grant(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        String type = params.getString("type");
        if ("select".equals(type)) {
            List<JSONObject> mine = server.store.rows("grants", g -> params.getString("unitid").equals(g.getString("F_UNITID"))
                    && params.getString("zzjg").equals(g.getString("F_ZZJG")) && params.getString("F_SQR_BH").equals(g.getString("F_SQR_BH")));
            int size = Integer.parseInt(params.getString("pageSize")), page = Integer.parseInt(params.getString("pageNum"));
            return Request.ok(Request.page(mine, (page - 1) * size, size));
        }
        JSONObject old = null;
        if (!"insert".equals(type)) {
            for (JSONObject g : server.store.rows("grants", g -> true)) {
                if (g.getString("F_UNITID").equals(params.getString("pre_unitid")) && g.getString("F_ZZJG").equals(params.getString("pre_zzjg"))
                        && g.getString("F_BMBH").equals(params.getString("pre_department")) && g.getString("F_FWML").equals(params.getString("pre_fwml"))
                        && g.getString("F_SQR_BH").equals(params.getString("pre_F_SQR_BH")) && g.getString("F_BXR_BH").equals(params.getString("pre_F_BXR_BH"))) {
                    old = g;
                }
            }
            if (old == null) return Request.fail("1", "授权不存在");
            server.store.table("grants").remove(old);
            if ("delete".equals(type)) return Request.ok(null);
        }
        for (String key : GRANT_KEYS) {
            if (params.getString(key) == null || params.getString(key).isEmpty()) {
                if (old != null) server.store.insert("grants", old);
                return Request.fail("1", "授权信息不完整: " + key);
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("F_UNITID", params.getString("unitid"));
        row.put("F_ZZJG", params.getString("zzjg"));
        row.put("F_ZZJGMC", params.getString("zzjgmc"));
        row.put("F_BMBH", params.getString("department"));
        row.put("F_BMMC", params.getString("departmentName"));
        row.put("F_FWML", params.getString("fwml"));
        row.put("F_MLMC", params.getString("mlmc"));
        row.put("F_SQR_BH", params.getString("F_SQR_BH"));
        row.put("F_BXR_BH", params.getString("F_BXR_BH"));
        row.put("F_BXR_NAME", params.getString("F_BXR_NAME"));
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
        JSONObject body = r.body;
        for (String key : Arrays.asList("UNITID", "SQR", "BSQR", "BDATE")) {
            if (body.getString(key) == null || body.getString(key).isEmpty()) return Request.fail("1", "备用金授权信息不完整: " + key);
        }
        JSONObject row = imprest(body.getString("UNITID"), body.getString("SQR"), body.getString("BSQR"));
        if (row == null) {
            row = new JSONObject(true);
            server.store.insert("imprests", row);
        }
        for (String key : Arrays.asList("UNITID", "SQR", "SQR_MC", "BSQR", "BSQR_MC", "BDATE", "EDATE", "STATUS", "FWML")) {
            row.put(key, body.getString(key));
        }
        return Request.ok(null);
    }

    private Object deleteImprest(Request r) {
        JSONObject row = imprest(r.body.getString("UNITID"), r.body.getString("SQR"), r.body.getString("BSQR"));
        if (row == null) return Request.fail("1", "备用金授权不存在");
        server.store.table("imprests").remove(row);
        return Request.ok(null);
    }

    private static final List<String> CARD_KEYS = Arrays.asList("UNITID", "ZGBH", "ZGMC", "ZGZH", "KHMC", "KHYH", "KHYHMC",
            "KHHSZD", "KHHSZDMC", "KHHH", "KHHHMC", "SFMR", "ISGNYW");

    private List<JSONObject> cards(String unit, String staff) {
        return server.store.rows("bankcards", c -> unit.equals(c.getString("UNITID")) && staff.equals(c.getString("ZGBH")));
    }

    private Object bankcards(Request r) {
        return Request.ok(cards(r.query("UNITID"), r.query("HRBH")));
    }

    private Object saveBankcard(Request r) {
        JSONObject body = r.body;
        for (String key : Arrays.asList("UNITID", "ZGBH", "ZGZH", "KHYH", "KHHSZD", "KHHH")) {
            if (body.getString(key) == null || body.getString(key).isEmpty()) return Request.fail("1", "银行卡信息不完整: " + key);
        }
        JSONObject row = null;
        for (JSONObject c : cards(body.getString("UNITID"), body.getString("ZGBH"))) {
            if (body.getString("ZGZH").equals(c.getString("ZGZH"))) row = c;
            else if ("1".equals(body.getString("SFMR"))) c.put("SFMR", "0");
        }
        if (row == null) {
            row = new JSONObject(true);
            server.store.insert("bankcards", row);
        }
        for (String key : CARD_KEYS) row.put(key, body.getString(key));
        return Request.ok(null);
    }

    private Object deleteBankcard(Request r) {
        JSONObject body = r.body;
        for (JSONObject c : cards(body.getString("UNITID"), body.getString("ZGBH"))) {
            if (c.getString("ZGZH").equals(body.getString("ZGZH"))) {
                server.store.table("bankcards").remove(c);
                return Request.ok(null);
            }
        }
        return Request.fail("1", "银行卡不存在");
    }

    private Object bankBranches(Request r) {
        JSONObject body = r.body;
        return Request.ok(server.store.rows("meBankBranches", x -> x.getString("YHBH").equals(body.getString("YHBH"))
                && x.getString("CITY").equals(body.getString("CITY"))).stream().map(x -> {
            JSONObject o = new JSONObject(true);
            o.put("F_BH", x.getString("F_BH"));
            o.put("F_MC", x.getString("F_MC"));
            return o;
        }).collect(Collectors.toList()));
    }

    private static final List<String> ACCREDIT_KEYS = Arrays.asList("GUID", "USER", "USER_MC", "TO_USER", "TO_USER_MC",
            "FLOW_ID", "FLOW_MC", "START_TIME", "END_TIME", "STATUS");

    private Object accredits(Request r) {
        return Request.ok(server.store.rows("accredits", a -> r.query("UserName").equals(a.getString("USER"))));
    }

    private Object saveAccredit(Request r) {
        JSONObject body = r.body;
        for (String key : Arrays.asList("GUID", "USER", "TO_USER", "START_TIME")) {
            if (body.getString(key) == null || body.getString(key).isEmpty()) return Request.fail("1", "审批授权信息不完整: " + key);
        }
        JSONObject row = server.store.find("accredits", "GUID", body.getString("GUID"));
        if (row == null) {
            row = new JSONObject(true);
            server.store.insert("accredits", row);
        }
        for (String key : ACCREDIT_KEYS) row.put(key, body.getString(key));
        return Request.ok(null);
    }

    private Object deleteAccredit(Request r) {
        JSONObject row = server.store.find("accredits", "GUID", r.body.getString("GUID"));
        if (row == null) return Request.fail("1", "审批授权不存在");
        server.store.table("accredits").remove(row);
        return Request.ok(null);
    }

    private List<JSONObject> unitUsers(String unit) {
        return server.store.rows("users", u -> u.getJSONArray("units").stream()
                .anyMatch(x -> unit.equals(((JSONObject) x).getString("UNIT_ID")))).stream().map(u -> {
            JSONObject o = new JSONObject(true);
            o.put("USER", u.getString("UserName"));
            o.put("NAME", u.getString("UserCaption"));
            o.put("HRBH", u.getString("SA_HRBH"));
            o.put("EMAIL", u.getString("F_EMAIL"));
            return o;
        }).collect(Collectors.toList());
    }

    private Object agents(Request r) {
        List<JSONObject> all = unitUsers(r.body.getString("UNITID"));
        int start = r.body.getIntValue("START"), rows = r.body.getIntValue("ROWS");
        JSONObject data = new JSONObject(true);
        data.put("ALLCOUNT", all.size());
        data.put("UserData", Request.page(all, start * rows, rows));
        return Request.ok(data);
    }

    private Object searchAgents(Request r) {
        String key = r.body.getString("KEY");
        return Request.ok(unitUsers(r.body.getString("UNITID")).stream()
                .filter(u -> u.getString("USER").contains(key) || u.getString("NAME").contains(key)).collect(Collectors.toList()));
    }

    private static final Map<String, String> QUERY_TABLES = Collections.singletonMap("SYS_FLOW", "meFlows");

    private Object flowQuery(Request r) {
        String table = QUERY_TABLES.get(r.body.getString("TABN"));
        if (table == null) return Request.fail("1", "未知的表: " + r.body.getString("TABN"));
        Matcher m = Pattern.compile("(\\w+)\\s*=\\s*'([^']*)'").matcher(r.body.getString("WHERE"));
        Map<String, String> where = new HashMap<>();
        while (m.find()) where.put(m.group(1), m.group(2));
        String[] cols = r.body.getString("COLS").split(",");
        return Request.ok(server.store.rows(table, x -> where.entrySet().stream().allMatch(w -> w.getValue().equals(x.getString(w.getKey()))))
                .stream().map(x -> {
                    JSONObject o = new JSONObject(true);
                    for (String c : cols) o.put(c.trim(), x.getString(c.trim()));
                    return o;
                }).collect(Collectors.toList()));
    }

    private Object msgSettings(Request r) {
        String staff = r.param("zgbh");
        JSONObject row = server.store.find("msgSettings", "F_ZGBH", staff);
        if (row == null) {
            row = new JSONObject(true);
            row.put("F_ZGBH", staff);
        }
        return Request.ok(row);
    }

    private Object saveMsgSettings(Request r) {
        JSONObject data = r.body.getJSONObject("params").getJSONObject("data");
        if (data == null || data.getString("F_ZGBH") == null) return Request.fail("1", "缺少职工编号");
        JSONObject row = server.store.find("msgSettings", "F_ZGBH", data.getString("F_ZGBH"));
        if (row != null) server.store.table("msgSettings").remove(row);
        server.store.insert("msgSettings", data);
        return Request.ok(null);
    }

    private Object updateUnitId(Request r) {
        JSONObject user = server.store.find("users", "UserName", r.body.getString("UserName"));
        if (user == null) return Request.fail("1", "用户不存在");
        JSONObject chosen = null;
        for (Object o : user.getJSONArray("units")) {
            JSONObject unit = (JSONObject) o;
            if (unit.getString("UNIT_ID").equals(r.body.getString("UNITID"))) chosen = unit;
        }
        if (chosen == null) return Request.fail("1", "用户不属于单位: " + r.body.getString("UNITID"));
        for (Object o : user.getJSONArray("units")) ((JSONObject) o).put("F_SFMR", o == chosen ? "1" : "0");
        return Request.ok(chosen);
    }

    private Object picture(Request r) {
        String user = r.body.getString("UserName");
        String image = r.body.getString("imagedata");
        if (user == null || server.store.find("users", "UserName", user) == null) return Request.fail("1", "用户不存在");
        if (image == null || image.isEmpty()) return Request.fail("1", "缺少图片");
        JSONObject row = server.store.find("headPics", "UserName", user);
        if (row == null) {
            row = new JSONObject(true);
            row.put("UserName", user);
            server.store.insert("headPics", row);
        }
        row.put("imagedata", image);
        return Request.ok(null);
    }
}
