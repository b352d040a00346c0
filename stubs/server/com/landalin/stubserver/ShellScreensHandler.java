// Stand-in for the app's backend (see StubServer): the app shell's other screens (contacts, forgotten password,
// approval log, version history, QR login to the PC) and the document preview service.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

/**
 * Contacts (rest/contact/organization: a unit's orgs or an org's departments from "units", with the path to the
 * node as topLevel; rest/contact/users: the users of a department; rest/contact/search: users by name, staff or
 * HR number, sent in Base64), the forgotten password (rest/sa/getpe: a user's phone and mail by HR number; v1/sms/send and
 * v1/sms/check_vcode: a six-digit code kept in "smsCodes" per number and "sent" to the console; v1/sms/ems_vcode the same to a
 * user's stored mail address, which the check names as its number; rest/sa/passrest: sets the password once the
 * user's phone or mail code was checked), the approval log (rest/sagetdj/sagetdjinfo: a unit's bills that went through their
 * flow, newest first, paged), the version history (v1/app/qhisversion, from "versions") and the QR login to the
 * PC (rest/sa/qrlogin: stores the code as signed in for the user in "qrLogins"). Phones are the "phones" rows.
 * Account activation: rest/mobile/getEmail (a user's name, HR number, mail and IM account by staff number, or by user
 * name as a bill's flow names its people; an active user's activation is refused below),
 * rest/sa/mobile/sendCode (a six-digit code kept in "mailCodes" per form guid and "mailed" to the console),
 * rest/sa/mobile/activation (checks the name and HR number, and the code when the form asks for one, then stores the
 * password and mail and marks the user active).
 * The document preview service (files/upload, at the "previewFileBaseUrl" setting): keeps the multipart "file" in
 * "previewFiles" under a new id, which the app's preview page (app_loading/index.html?fid=ID) names; an empty file is
 * refused. The page itself is not served (a WebView under Robolectric fetches nothing).
 */
final class ShellScreensHandler implements StubServer.Area {
    // The codes' sequence repeats under -Dstubserver.seed=N, so a scripted start can type the code it was sent.
    private final Random random = new Random(Long.getLong("stubserver.seed", System.nanoTime()));
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("rest/contact/organization", this::organization);
        server.get("rest/contact/users", this::users);
        server.get("rest/contact/search", this::search);
        server.get("rest/sa/getpe", this::phoneEmail);
        server.post("v1/sms/send", this::sendCode);
        server.post("v1/sms/ems_vcode", this::sendEmailCode);
        server.post("v1/sms/check_vcode", this::checkCode);
        server.post("rest/sa/passrest", this::resetPassword);
        server.get("rest/sagetdj/sagetdjinfo", this::approveLog);
        server.get("v1/app/qhisversion", this::versionHistory);
        server.post("rest/sa/qrlogin", this::qrLogin);
        server.post("rest/mobile/getEmail", this::activationInfo);
        server.post("rest/sa/mobile/sendCode", this::sendActivationCode);
        server.post("rest/sa/mobile/activation", this::activate);
        server.post("files/upload", this::previewUpload);
    }

    private static JSONObject node(String id, String name, boolean department) {
        JSONObject n = new JSONObject(true);
        n.put("id", id);
        n.put("name", name);
        n.put("isDepartment", String.valueOf(department));
        n.put("mx", department ? "1" : "0");
        n.put("js", department ? "3" : "2");
        return n;
    }

    private static JSONObject nav(String id, String name, String level, boolean department) {
        JSONObject n = new JSONObject(true);
        n.put("F_ZZJG", id);
        n.put("F_MC", name);
        n.put("F_JS", level);
        n.put("F_MX", department ? "1" : "0");
        n.put("isDepartment", String.valueOf(department));
        return n;
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int num = Math.max(1, Integer.parseInt(r.query("pageNum").isEmpty() ? "1" : r.query("pageNum")));
        int size = Integer.parseInt(r.query("pageSize").isEmpty() ? "20" : r.query("pageSize"));
        return Request.page(all, (num - 1) * size, size);
    }

    private Object organization(Request r) {
        String id = r.query("zzjg");
        for (JSONObject unit : server.store.rows("units", u -> true)) {
            JSONArray orgs = unit.getJSONArray("orgs");
            JSONArray top = new JSONArray();
            top.add(nav(unit.getString("UNIT_ID"), unit.getString("UNIT_MC"), "1", false));
            List<JSONObject> children = new ArrayList<>();
            if (id.equals(unit.getString("UNIT_ID"))) {
                for (int i = 0; i < orgs.size(); i++) {
                    children.add(node(orgs.getJSONObject(i).getString("SA_ZZJG"), orgs.getJSONObject(i).getString("SA_ZZJG_MC"), false));
                }
            } else {
                JSONObject org = null;
                for (int i = 0; i < orgs.size(); i++) if (id.equals(orgs.getJSONObject(i).getString("SA_ZZJG"))) org = orgs.getJSONObject(i);
                if (org == null) continue;
                top.add(nav(org.getString("SA_ZZJG"), org.getString("SA_ZZJG_MC"), "2", false));
                JSONArray depts = org.getJSONArray("depts");
                for (int i = 0; i < depts.size(); i++) {
                    children.add(node(depts.getJSONObject(i).getString("SA_YWBM"), depts.getJSONObject(i).getString("SA_YWBM_MC"), true));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("topLevel", top);
            data.put("result", page(children, r));
            return Request.ok(data);
        }
        return Request.fail("1", "组织机构不存在");
    }

    private String phoneOf(JSONObject user) {
        JSONObject phone = server.store.find("phones", "SA_HRBH", user.getString("SA_HRBH"));
        return phone == null ? "" : phone.getString("phone");
    }

    private Object users(Request r) {
        String dept = r.query("department");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject u : server.store.rows("users", u -> true)) {
            JSONArray units = u.getJSONArray("units");
            for (int i = 0; i < units.size(); i++) {
                if (dept.equals(units.getJSONObject(i).getString("SA_YWBM"))) {
                    JSONObject e = new JSONObject(true);
                    e.put("name", u.getString("UserCaption"));
                    e.put("zgbh", u.getString("F_ZGBH"));
                    e.put("hrbh", u.getString("SA_HRBH"));
                    e.put("email", u.getString("F_EMAIL"));
                    e.put("phone", phoneOf(u));
                    e.put("messageId", u.getString("IMUserId"));
                    found.add(e);
                    break;
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("result", page(found, r));
        return Request.ok(data);
    }

    private Object search(Request r) {
        String value = new String(Base64.getDecoder().decode(r.query("searchValue")), StandardCharsets.UTF_8);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject u : server.store.rows("users", u -> u.getString("UserCaption").contains(value)
                || u.getString("F_ZGBH").equalsIgnoreCase(value) || u.getString("SA_HRBH").equalsIgnoreCase(value))) {
            JSONObject e = new JSONObject(true);
            e.put("F_NAME", u.getString("UserCaption"));
            e.put("F_ZGBH", u.getString("F_ZGBH"));
            e.put("F_HRBH", u.getString("SA_HRBH"));
            e.put("F_EMIAL", u.getString("F_EMAIL"));
            e.put("F_Phone", phoneOf(u));
            JSONObject unit = u.getJSONArray("units").getJSONObject(0);
            e.put("F_ZZJG", unit.getString("SA_ZZJG"));
            JSONArray bm = new JSONArray();
            JSONObject dept = new JSONObject(true);
            dept.put("F_BMBH", unit.getString("SA_YWBM"));
            dept.put("F_BMMC", unit.getString("SA_YWBM"));
            bm.add(dept);
            e.put("F_BM", bm);
            found.add(e);
        }
        JSONObject data = new JSONObject(true);
        data.put("result", page(found, r));
        return Request.ok(data);
    }

    private Object phoneEmail(Request r) {
        JSONObject user = server.store.find("users", "SA_HRBH", r.query("hrbh"));
        if (user == null) return Request.fail("1", "工号不存在");
        JSONObject data = new JSONObject(true);
        data.put("zgbh", user.getString("F_ZGBH"));
        data.put("name", user.getString("UserCaption"));
        data.put("phone", phoneOf(user));
        data.put("email", user.getString("F_EMAIL"));
        return Request.ok(data);
    }

    private Object sendCode(Request r) {
        String mobile = r.param("mobile");
        if (server.store.find("phones", "phone", mobile) == null) return Request.fail("1", "手机号未登记");
        return sendCode(mobile, r.param("smstype"), "SMS");
    }

    private Object sendEmailCode(Request r) {
        String mail = r.param("ToAdress");
        if (server.store.find("users", "F_EMAIL", mail) == null) return Request.fail("1", "邮箱未登记");
        return sendCode(mail, r.param("type"), "mail");
    }

    /** Keeps a new code for the phone number or mail address (as "mobile", which the check names) and "sends" it. */
    private Object sendCode(String mobile, String type, String way) {
        JSONObject code = new JSONObject(true);
        code.put("mobile", mobile);
        code.put("smstype", type);
        code.put("code", String.format("%06d", random.nextInt(1000000)));
        code.put("checked", "0");
        server.store.table("smsCodes").removeIf(c -> mobile.equals(((JSONObject) c).getString("mobile")));
        server.store.insert("smsCodes", code);
        System.out.println("stubserver: " + way + " to " + mobile + ": code " + code.getString("code"));
        return Request.ok(null);
    }

    private Object checkCode(Request r) {
        JSONObject code = server.store.find("smsCodes", "mobile", r.param("mobile"));
        if (code == null || !code.getString("code").equals(r.param("validateCode"))) return Request.fail("1", "验证码错误");
        code.put("checked", "1");
        return Request.ok(r.param("mobile"));
    }

    private Object resetPassword(Request r) {
        JSONObject user = server.store.find("users", "F_ZGBH", r.param("ZGBH"));
        if (user == null) return Request.fail("1", "用户不存在");
        JSONObject code = server.store.rows("smsCodes", c -> "1".equals(c.getString("checked")) && (c.getString("mobile").equals(phoneOf(user))
                || c.getString("mobile").equals(user.getString("F_EMAIL")))).stream().findFirst().orElse(null);
        if (code == null) return Request.fail("1", "请先完成验证");
        user.put("password", r.param("PASS"));
        server.store.table("smsCodes").remove(code);
        return Request.ok(null);
    }

    private Object activationInfo(Request r) {
        JSONObject user = server.store.find("users", "F_ZGBH", r.param("F_ZGBH"));
        // a bill's flow names its people by user name (the approver's card opens a chat with them)
        if (user == null) user = server.store.find("users", "UserName", r.param("F_ZGBH"));
        if (user == null) return Request.fail("1", "人员不存在");
        JSONObject data = new JSONObject(true);
        data.put("F_EMAIL", user.getString("F_EMAIL"));
        data.put("F_NAME", user.getString("UserCaption"));
        data.put("F_HRBH", user.getString("SA_HRBH"));
        data.put("F_IM_USERID", user.getString("IMUserId"));
        return Request.ok(data);
    }

    private Object sendActivationCode(Request r) {
        if (r.param("F_EMAIL").isEmpty()) return Request.fail("1", "请输入邮箱");
        JSONObject code = new JSONObject(true);
        code.put("guid", r.param("guid"));
        code.put("mail", r.param("F_EMAIL"));
        code.put("code", String.format("%06d", random.nextInt(1000000)));
        server.store.table("mailCodes").removeIf(c -> r.param("guid").equals(((JSONObject) c).getString("guid")));
        server.store.insert("mailCodes", code);
        System.out.println("stubserver: mail to " + code.getString("mail") + ": activation code " + code.getString("code"));
        return Request.ok(code.getString("mail"));
    }

    private Object activate(Request r) {
        JSONObject user = server.store.find("users", "F_ZGBH", r.param("F_ZGBH"));
        if (user == null || "1".equals(user.getString("active"))) return Request.fail("1", "无需激活的账号");
        if (!r.param("F_NAME").equals(user.getString("UserCaption")) || !r.param("F_HRBH").equals(user.getString("SA_HRBH")))
            return Request.fail("1", "姓名或人员编号不符");
        if ("1".equals(r.param("VALIDATE"))) {
            JSONObject code = server.store.find("mailCodes", "guid", r.param("guid"));
            if (code == null || !code.getString("code").equals(r.param("code")) || !code.getString("mail").equals(r.param("F_EMAIL")))
                return Request.fail("1", "验证码错误");
            server.store.table("mailCodes").remove(code);
        }
        user.put("password", r.param("F_PASS"));
        user.put("F_EMAIL", r.param("F_EMAIL"));
        user.put("active", "1");
        return Request.ok(user.getString("UserName"));
    }

    private Object approveLog(Request r) {
        String unit = r.query("unitid"), type = r.query("ywlx");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : server.store.rows("bills", b -> (unit.isEmpty() || unit.equals(b.getString("UNIT_ID")))
                && (type.isEmpty() || type.equals(b.getString("DJLX"))))) {
            List<JSONObject> done = server.store.rows("tasks", t -> bill.getString("GUID").equals(t.getString("GUID"))
                    && "done".equals(t.getString("STATUS")));
            if (done.isEmpty()) continue;
            JSONObject log = new JSONObject(true);
            log.put("F_GUID", bill.getString("GUID"));
            log.put("F_DJBH", bill.getString("DJBH"));
            log.put("F_YWLX", bill.getString("DJLX"));
            log.put("F_YWLXMC", bill.getString("DJLX"));
            log.put("F_ZDRMC", bill.getString("ZDRMC"));
            log.put("F_BMMC", bill.getString("UNIT_ID"));
            log.put("F_JE", bill.getString("GSJE"));
            log.put("F_ZFJE", bill.getString("GSJE"));
            log.put("F_SY", bill.getString("SQSY"));
            log.put("F_DATE", bill.getString("DJBH").replaceAll("\\D", "").substring(0, 6));
            log.put("F_SFLJZF", "1".equals(bill.getString("DJZT")) ? "1" : "0");
            log.put("F_SKBZ", "1".equals(bill.getString("DJZT")) ? "D" : "");
            rows.add(log);
        }
        rows.sort((a, b) -> b.getString("F_DJBH").compareTo(a.getString("F_DJBH")));
        int page = Integer.parseInt(r.query("page")), number = Integer.parseInt(r.query("number"));
        JSONObject data = new JSONObject(true);
        data.put("sum", rows.size());
        data.put("datalist", Request.page(rows, (page - 1) * number, number));
        return Request.ok(data);
    }

    private Object versionHistory(Request r) {
        List<JSONObject> found = server.store.rows("versions", v -> r.query("systemId").equals(v.getString("systemId"))
                && r.query("platForm").equalsIgnoreCase(v.getString("platForm")));
        found.sort((a, b) -> b.getInteger("buildVersion") - a.getInteger("buildVersion"));
        JSONArray data = new JSONArray();
        for (JSONObject v : found) {
            JSONObject item = new JSONObject(true);
            item.put("id", v.getString("id"));
            item.put("rversion", v.getString("version"));
            item.put("buildVersion", v.getString("buildVersion"));
            item.put("platform", v.getString("platForm"));
            item.put("size", v.getString("displaySize"));
            item.put("name", v.getString("content"));
            item.put("updatetime", v.getString("updatetime"));
            data.add(item);
        }
        return Request.ok(data);
    }

    private Object qrLogin(Request r) {
        if (server.store.find("users", "UserName", r.param("username")) == null) return Request.fail("1", "用户不存在");
        if (r.param("qrcode").isEmpty()) return Request.fail("1", "二维码无效");
        JSONObject login = new JSONObject(true);
        login.put("qrcode", r.param("qrcode"));
        login.put("username", r.param("username"));
        login.put("unitid", r.param("unitid"));
        login.put("type", r.param("type"));
        server.store.insert("qrLogins", login);
        return Request.ok(login);
    }

    private Object previewUpload(Request r) {
        List<byte[]> files = r.parts().get("file");
        JSONObject answer = new JSONObject(true);
        if (files == null || files.get(0).length == 0) {
            answer.put("code", 1);
            answer.put("files", new JSONArray());
            answer.put("msg", "文件为空");
            return answer;
        }
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"")
                .matcher(new String(r.raw, StandardCharsets.UTF_8));
        JSONObject file = new JSONObject(true);
        file.put("file", server.store.newId("fid-"));
        file.put("filename", name.find() ? name.group(1) : "");
        file.put("isupload", true);
        server.store.insert("previewFiles", file);
        answer.put("code", 0);
        answer.put("files", new JSONArray(List.of(file)));
        answer.put("msg", "success");
        return answer;
    }
}
