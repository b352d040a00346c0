// Stand-in for the app's backend (see StubServer): the app-level services the settings name (updateUrl, logUrl), the
// users' head pictures (UserCtrlService) and the default vehicle of a reimbursement level (rest/sabill/queryTr).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The update check (the "updateUrl" setting: the newest release of a system on a platform, from "versions")
 * and the login log (the "logUrl" setting: each loginData record is stored in "loginLogs").
 * UserCtrlService?action=loadFile&ServiceKey=SADownLoadImage&PO=UserName=<id> gives the head picture that
 * rest/sa/picture stored for the user ("headPics", Base64 as sent) as the image's bytes. rest/sabill/queryTr gives
 * the system's default vehicle for a reimbursement level BXJB in unit UNITID ("defaultVehicles"), the row whose
 * organisation ZZJG is the longest prefix of the caller's; none set gives no vehicle (F_BH, F_MC empty).
 * A release names its system resource package (sysresid, version sysversion; no web package: webversion ""):
 * v1/app/downres/<sysresid> gives it as a zip of the stored "cities" (id, name, province, spellName, sortLetters,
 * hot): system/city/city-list.json (gnCityList all of them, gnHotCityList the hot ones; no foreign cities) and
 * system/city/CityTree.json (each province with its cities).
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
        server.get("UserCtrlService", this::loadFile);
        server.post("rest/sabill/queryTr", this::defaultVehicle);
        for (JSONObject release : server.store.rows("versions", v -> v.getString("sysresid") != null)) {
            server.get("v1/app/downres/" + release.getString("sysresid"), r -> systemResources());
        }
    }

    private byte[] systemResources() {
        JSONArray all = new JSONArray();
        JSONArray hot = new JSONArray();
        Map<String, JSONArray> provinces = new LinkedHashMap<>();
        for (JSONObject city : server.store.rows("cities", c -> true)) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"id", "name", "spellName", "sortLetters"}) item.put(key, city.getString(key));
            item.put("fullname", city.getString("province") + city.getString("name"));
            all.add(item);
            if (city.getBooleanValue("hot")) hot.add(item.clone());
            JSONObject leaf = new JSONObject(true);
            leaf.put("id", city.getString("id"));
            leaf.put("name", city.getString("name"));
            leaf.put("level", "3");
            leaf.put("sortLetters", city.getString("sortLetters"));
            provinces.computeIfAbsent(city.getString("province"), p -> new JSONArray()).add(leaf);
        }
        JSONObject list = new JSONObject(true);
        list.put("gnCityList", all);
        list.put("gnHotCityList", hot);
        list.put("gjCityList", new JSONArray());
        list.put("gjHotCityList", new JSONArray());
        JSONArray tree = new JSONArray();
        provinces.forEach((name, cities) -> tree.add(new JSONObject(true).fluentPut("id", name).fluentPut("name", name)
                .fluentPut("level", "2").fluentPut("Child", cities)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("system/city/city-list.json"));
            zip.write(list.toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("system/city/CityTree.json"));
            zip.write(tree.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private Object loadFile(Request r) {
        if (!"loadFile".equals(r.query("action")) || !"SADownLoadImage".equals(r.query("ServiceKey"))
                || !r.query("PO").startsWith("UserName=")) return Request.fail("1", "不支持的请求");
        JSONObject row = server.store.find("headPics", "UserName", r.query("PO").substring("UserName=".length()));
        if (row == null) return Request.fail("1", "没有头像");
        return Base64.getMimeDecoder().decode(row.getString("imagedata"));
    }

    private Object defaultVehicle(Request r) {
        String zzjg = r.param("ZZJG");
        JSONObject vehicle = server.store.rows("defaultVehicles", v -> r.param("UNITID").equals(v.getString("UNITID"))
                        && r.param("BXJB").equals(v.getString("BXJB")) && zzjg.startsWith(v.getString("ZZJG"))).stream()
                .max(Comparator.comparingInt(v -> v.getString("ZZJG").length())).orElse(null);
        JSONObject data = new JSONObject(true);
        if (vehicle != null) {
            data.put("F_BH", vehicle.getString("F_BH"));
            data.put("F_MC", vehicle.getString("F_MC"));
        }
        return Request.ok(data);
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
