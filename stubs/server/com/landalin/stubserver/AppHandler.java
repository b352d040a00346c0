// Stand-in for the app's backend (see StubServer): the app-level services the settings name (updateUrl, logUrl), the
// users' head pictures (UserCtrlService) and the default vehicle of a reimbursement level (rest/sabill/queryTr).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The update check (the "updateUrl" setting: the newest release of a system on a platform, from "versions")
 * and the login log (the "logUrl" setting: each loginData record is stored in "loginLogs").
 * UserCtrlService?action=loadFile&ServiceKey=SADownLoadImage&PO=UserName=<id> gives the head picture that
 * rest/sa/picture stored for the user ("headPics", Base64 as sent) as the image's bytes. rest/sabill/queryTr gives
 * the system's default vehicle for a reimbursement level BXJB in unit UNITID ("defaultVehicles"), the row whose
 * organisation ZZJG is the longest prefix of the caller's; none set gives no vehicle (F_BH, F_MC empty).
 * v1/app/download/{id} gives a release's installation package (its "file", Base64), refusing a release without one.
 * The setting "stubserver.release" (a version name, e.g. 2.2.0) publishes that release at start: one build above
 * the newest of its system, with the same resource packages and a package of its own (a zip naming the release).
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
        server.get("v1/app/download/{id}", this::download);
        String release = System.getProperty("stubserver.release", "");
        if (!release.isEmpty()) publish(release);
    }

    private void publish(String version) {
        List<JSONObject> all = server.store.rows("versions", v -> true);
        all.sort((a, b) -> b.getIntValue("buildVersion") - a.getIntValue("buildVersion"));
        JSONObject row = new JSONObject(true);
        row.putAll(all.get(0));
        int build = all.get(0).getIntValue("buildVersion") + 1;
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("assets/release.properties"));
            zip.write(("version=" + version + "\nbuildVersion=" + build + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        row.put("buildVersion", build);
        row.put("version", version);
        row.put("id", "apk-" + build);
        row.put("content", "版本 " + version);
        row.put("displaySize", apk.size() + "B");
        row.put("file", Base64.getEncoder().encodeToString(apk.toByteArray()));
        server.store.insert("versions", row);
    }

    private Object download(Request r) {
        JSONObject release = server.store.find("versions", "id", r.query("id"));
        if (release == null || release.getString("file") == null) return Request.fail("1", "安装包不存在：" + r.query("id"));
        return Base64.getDecoder().decode(release.getString("file"));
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
