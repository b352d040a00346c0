// Stand-in for the app's backend (see StubServer): login, password-free login and the app check (LoginApi).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

/**
 * v1/nuser/nlogin checks the user's password (sent Base64) and answers {code, message, data{userInfo, limits}},
 * userInfo carrying the user's units (UNITID) with their organisations (ZZJG) and business departments (YWBM);
 * v1/app/gsverify checks a calling app's id and secret and the staff number it vouches for, and
 * v1/nuser/nplogin then logs that staff member in without a password; app/v1/ssoAuth (a signed request of a
 * third-party app) and v1/app/zemsso (a mobile lobby token) log in the same way.
 */
final class LoginHandler implements StubServer.Area {
    /** Seed fields of a user the server keeps to itself. */
    private static final Set<String> PRIVATE =
            new HashSet<>(Arrays.asList("password", "active", "approver", "limits", "units"));

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("v1/nuser/nlogin", this::login);
        server.get("v1/nuser/nplogin", this::noPasswordLogin);
        server.post("v1/app/gsverify", this::verifyApp);
        server.get("app/v1/ssoAuth", this::signedLogin);
        server.get("v1/app/zemsso", this::lobbyLogin);
    }

    /** A third-party app's login: sign = MD5 (hex) of "hrbh|AppKey|time|accessToken" reversed, with the token
     *  the server issued to that app. */
    private Object signedLogin(Request r) {
        JSONObject app = server.store.find("apps", "AppKey", r.header("AppKey"));
        JSONObject user = byStaffNumber(r.query("hrbh"));
        if (app == null || user == null || !md5(new StringBuilder(r.query("hrbh") + "|" + r.header("AppKey") + "|"
                + r.query("time") + "|" + app.getString("accessToken")).reverse().toString()).equalsIgnoreCase(r.header("sign"))) {
            return Request.fail("1", "用户验证失败");
        }
        return answer(user);
    }

    /** The mobile lobby's login: its client token names the user it was issued for ("clientTokens"). */
    private Object lobbyLogin(Request r) {
        JSONObject token = server.store.find("clientTokens", "ClientToken", r.query("ClientToken"));
        if (token == null) return Request.fail("1", "用户验证失败");
        return answer(server.store.find("users", "UserName", token.getString("UserName")));
    }

    private Object login(Request r) {
        JSONObject user = server.store.find("users", "UserName", r.query("userId"));
        if (user == null) user = server.store.find("users", "F_ZGBH", r.query("userId"));
        if (user == null || !user.getString("password").equals(decode(r.query("passWord")))) {
            return Request.fail("1", "用户名或密码错误");
        }
        return answer(user);
    }

    private Object noPasswordLogin(Request r) {
        JSONObject user = byStaffNumber(r.query("userId"));
        if (user == null || server.store.find("verified", "Bh", r.query("userId")) == null) {
            return Request.fail("1", "用户验证失败");
        }
        return answer(user);
    }

    private Object verifyApp(Request r) {
        JSONObject app = server.store.find("apps", "appID", r.param("appID"));
        if (app == null || !app.getString("appSecret").equals(r.param("appSecret"))) {
            return Request.fail("1", "应用校验失败");
        }
        if (byStaffNumber(r.param("Bh")) == null) return Request.fail("1", "用户不存在");
        JSONObject verified = new JSONObject();
        verified.put("Bh", r.param("Bh"));
        verified.put("appID", r.param("appID"));
        server.store.insert("verified", verified);
        return Request.ok(new JSONObject());
    }

    private JSONObject byStaffNumber(String bh) {
        JSONObject user = server.store.find("users", "SA_HRBH", bh);
        return user != null ? user : server.store.find("users", "UserName", bh);
    }

    /** The login answer; a user not yet activated gets code "2" with what the registration screen needs. */
    private JSONObject answer(JSONObject user) {
        if (!"1".equals(user.getString("active"))) {
            JSONObject data = new JSONObject(true);
            data.put("isNoMail", user.getString("F_EMAIL") == null ? "1" : "0");
            data.put("F_ZGBH", user.getString("F_ZGBH"));
            JSONObject refusal = Request.fail("2", "账号未激活");
            refusal.put("data", data);
            return refusal;
        }
        JSONObject data = new JSONObject(true);
        data.put("userInfo", userInfo(user));
        data.put("limits", user.getString("limits"));
        return Request.ok(data);
    }

    private JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject(true);
        for (String key : user.keySet()) {
            if (!PRIVATE.contains(key)) info.put(key, user.get(key));
        }
        info.put("F_HRBH", user.getString("SA_HRBH"));
        JSONArray units = new JSONArray();
        for (Object m : user.getJSONArray("units")) {
            JSONObject member = (JSONObject) m;
            JSONObject unit = server.store.find("units", "UNIT_ID", member.getString("UNIT_ID"));
            JSONObject entry = new JSONObject(true);
            entry.put("UNIT_ID", unit.getString("UNIT_ID"));
            entry.put("UNIT_MC", unit.getString("UNIT_MC"));
            entry.put("SA_UNIT", unit.getString("UNIT_ID"));
            entry.put("SA_UNIT_MC", unit.getString("UNIT_MC"));
            entry.put("F_SFMR", member.getString("F_SFMR"));
            entry.put("ZZJG", organisations(unit, member));
            units.add(entry);
            if ("1".equals(member.getString("F_SFMR"))) {
                info.put("UNIT_ID", unit.getString("UNIT_ID"));
                info.put("UNIT_MC", unit.getString("UNIT_MC"));
            }
        }
        info.put("UNITID", units);
        return info;
    }

    /** The user's organisation in the unit, with the user's business department in it. */
    private static JSONArray organisations(JSONObject unit, JSONObject member) {
        JSONArray out = new JSONArray();
        for (Object o : unit.getJSONArray("orgs")) {
            JSONObject org = (JSONObject) o;
            if (!org.getString("SA_ZZJG").equals(member.getString("SA_ZZJG"))) continue;
            JSONObject zzjg = new JSONObject(true);
            zzjg.putAll(org);
            zzjg.remove("depts");
            zzjg.put("SA_UNIT", unit.getString("UNIT_ID"));
            JSONArray ywbm = new JSONArray();
            for (Object d : org.getJSONArray("depts")) {
                JSONObject dept = (JSONObject) d;
                if (!dept.getString("SA_YWBM").equals(member.getString("SA_YWBM"))) continue;
                JSONObject copy = new JSONObject(true);
                copy.putAll(dept);
                copy.put("SA_UNIT", unit.getString("UNIT_ID"));
                ywbm.add(copy);
            }
            zzjg.put("YWBM", ywbm);
            out.add(zzjg);
        }
        return out;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The password as the app sends it: Base64 of its UTF-8 bytes (line breaks ignored); null if not Base64. */
    static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
