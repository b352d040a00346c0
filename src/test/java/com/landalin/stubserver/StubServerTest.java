package com.landalin.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's rules on the start path. The app's Retrofit interfaces (fsmobile LoginApi and Api) are
 * not in the build yet, so the calls are plain HTTP shaped as they declare them: same method, path, query names
 * and the JSON bodies their repositories build.
 */
public class StubServerTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginChecksTheBase64PasswordAndAnswersTheUsersUnits() throws Exception {
        JSONObject ok = get("v1/nuser/nlogin?userId=zhangsan&passWord=" + base64("123456"));
        assertEquals("0", ok.getString("code"));
        JSONObject userInfo = ok.getJSONObject("data").getJSONObject("userInfo");
        assertEquals("张三", userInfo.getString("UserCaption"));
        assertNull(userInfo.get("password"));
        assertTrue(ok.getJSONObject("data").getString("limits").contains("CCSQ"));
        JSONObject unit = userInfo.getJSONArray("UNITID").getJSONObject(0);
        assertEquals("1001/1", unit.getString("UNIT_ID") + "/" + unit.getString("F_SFMR"));
        JSONObject org = unit.getJSONArray("ZZJG").getJSONObject(0);
        assertEquals("100101", org.getString("SA_ZZJG"));
        assertEquals("10010101", org.getJSONArray("YWBM").getJSONObject(0).getString("SA_YWBM"));

        // Android's Base64 (DEFAULT flags) ends in a line break: the same password
        assertEquals("0", get("v1/nuser/nlogin?userId=zhangsan&passWord=" + base64("123456") + "%0A").getString("code"));

        JSONObject wrong = get("v1/nuser/nlogin?userId=zhangsan&passWord=" + base64("12345"));
        assertEquals("1", wrong.getString("code"));
        assertEquals("用户名或密码错误", wrong.getString("message"));
        assertNull(wrong.get("data"));
        assertEquals("1", get("v1/nuser/nlogin?userId=nobody&passWord=" + base64("123456")).getString("code"));

        JSONObject inactive = get("v1/nuser/nlogin?userId=wangwu&passWord=" + base64("111111"));
        assertEquals("2", inactive.getString("code"));
        assertEquals("E0003", inactive.getJSONObject("data").getString("F_ZGBH"));
    }

    @Test
    public void loginsWithoutPasswordNeedAnotherAppsProof() throws Exception {
        assertEquals("1", get("v1/nuser/nplogin?userId=H0001").getString("code"));
        JSONObject app = new JSONObject();
        app.put("appID", "TRAVELAPP");
        app.put("appSecret", "wrong");
        app.put("Bh", "H0001");
        app.put("Time", "20261212120000");
        app.put("Token", "t");
        assertEquals("1", post("v1/app/gsverify", app).getString("code"));
        app.put("appSecret", "travel-secret");
        assertEquals("0", post("v1/app/gsverify", app).getString("code"));
        JSONObject login = get("v1/nuser/nplogin?userId=H0001");
        assertEquals("0", login.getString("code"));
        assertEquals("zhangsan", login.getJSONObject("data").getJSONObject("userInfo").getString("UserName"));

        // third-party app: sign = MD5 of "hrbh|AppKey|time|accessToken" reversed (LauncherViewModel)
        String time = "1765540800000";
        String key = new StringBuilder("H0002|HRAPP|" + time + "|hr-access-token").reverse().toString();
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02x", b));
        }
        assertEquals("0", signed("H0002", time, sign.toString()).getString("code"));
        assertEquals("1", signed("H0002", "1765540800001", sign.toString()).getString("code"));

        assertEquals("lisi", get("v1/app/zemsso?ClientToken=lobby-token-lisi").getJSONObject("data")
                .getJSONObject("userInfo").getString("UserName"));
        assertEquals("1", get("v1/app/zemsso?ClientToken=forged").getString("code"));
    }

    private JSONObject signed(String hrbh, String time, String sign) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.api() + "/app/v1/ssoAuth?hrbh=" + hrbh + "&time=" + time)
                .openConnection();
        c.setRequestProperty("AppKey", "HRAPP");
        c.setRequestProperty("sign", sign);
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void menuIsTheOneForTheUnitAndPostAsked() throws Exception {
        JSONArray head = get("rest/saMenu/v1?UNITID=1001&ZW=KJ").getJSONArray("data");
        assertEquals("[/main/fragment/home, /main/fragment/task, /main/fragment/collaborative, /main/fragment/message, "
                + "/main/fragment/mine]", routes(head).toString());
        assertEquals("[/travel/activity/expenseApply, /task/activity/waitApproval, /ocr/activity/list, "
                + "/home/ui/moreFunction]", routes(functions(head)).toString());

        JSONArray branch = get("rest/saMenu/v1?UNITID=2001&ZW=BMJL").getJSONArray("data");
        assertFalse(routes(branch).contains("/main/fragment/collaborative"));
        assertEquals("[/travel/activity/expenseApply, /task/activity/waitApproval, /travel/activity/approvesummary, "
                + "/home/ui/moreFunction]", routes(functions(branch)).toString());

        assertEquals("1", get("rest/saMenu/v1?UNITID=9999").getString("code"));
    }

    @Test
    public void submittedTravelApplicationIsInApprovalAndCountsForTheApprover() throws Exception {
        assertEquals("3/1/4", counts("lisi"));
        assertEquals("{CCSQ202612001=0, CCSQ202611007=3}", travelApplications().toString());

        JSONObject submit = new JSONObject();
        submit.put("Product", "BusinessService");
        submit.put("unitid", "1001");
        submit.put("guid", "bill-0001");
        submit.put("user", "zhangsan");
        assertEquals("0", post("rest/saflow/submitTask", params(submit)).getString("code"));

        assertEquals("{CCSQ202612001=1 部门经理审批, CCSQ202611007=3}", travelApplications().toString());
        assertEquals("4/1/5", counts("lisi"));
        assertEquals("-1", post("rest/saflow/submitTask", params(submit)).getString("code"));
        submit.put("guid", "bill-0003");
        submit.put("user", "lisi");
        assertEquals("-1", post("rest/saflow/submitTask", params(submit)).getString("code"));
    }

    /** fssccount/ywxtcount/ALLNUCOUNT from counttask, asked as MainRepository.getSubscript asks. */
    private String counts(String user) throws Exception {
        JSONObject p = new JSONObject();
        p.put("Product", "BusinessService");
        p.put("loadStartTask", "1");
        p.put("isRemoveDuplicate", "1");
        p.put("LoadType", "USER2LIST");
        p.put("UserName", user);
        p.put("ADDWHERE", "EXT_STR10<>'1' AND EXT_STR07<>'1'");
        p.put("RESR_STATUS", "pending");
        p.put("F_XTBS", "BZXT;DPC");
        p.put("isPage", "1");
        p.put("type", "DCL");
        p.put("unitid", "1001");
        p.put("xtrbh", user);
        p.put("Current_Unitid", "1001");
        JSONObject c = post("rest/saflow/v1/counttask", params(p)).getJSONObject("data");
        return c.getIntValue("fssccount") + "/" + c.getIntValue("ywxtcount") + "/" + c.getIntValue("ALLNUCOUNT");
    }

    /** DJBH → DJZT (and the node it waits at) from queryCC, asked as HomeRepository.getTravelApplyList asks. */
    private Map<String, String> travelApplications() throws Exception {
        JSONObject p = new JSONObject();
        p.put("UserName", "zhangsan");
        p.put("UNITID", "1001");
        p.put("Product", "BusinessService");
        Map<String, String> out = new LinkedHashMap<>();
        for (Object o : post("rest/sabill/queryCC", params(p)).getJSONArray("data")) {
            JSONObject bill = (JSONObject) o;
            String node = bill.getJSONObject("task").getString("NODE_TAG_NAME");
            out.put(bill.getString("DJBH"), bill.getString("DJZT") + (node.isEmpty() ? "" : " " + node));
        }
        return out;
    }

    private static JSONArray functions(JSONArray menu) {
        JSONArray home = menu.getJSONObject(0).getJSONArray("child");
        return home.getJSONObject(0).getJSONArray("child");
    }

    private static List<String> routes(JSONArray nodes) {
        List<String> out = new ArrayList<>();
        for (Object n : nodes) out.add(((JSONObject) n).getString("androidshow"));
        return out;
    }

    private static JSONObject params(JSONObject fields) {
        JSONObject body = new JSONObject();
        body.put("params", fields);
        return body;
    }

    private static String base64(String password) throws Exception {
        return URLEncoder.encode(Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)), "UTF-8");
    }

    private JSONObject get(String path) throws Exception {
        return call("GET", path, null);
    }

    private JSONObject post(String path, JSONObject body) throws Exception {
        return call("POST", path, body);
    }

    private JSONObject call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.api() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
