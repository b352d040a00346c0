// Stand-in for the app's backend (see StubServer): the hot patches and the offline resource packages of the app's
// releases.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * v1/app/qcurrnhot?platform&sysid&appv gives the newest patch ("patches": highest hversion) of a system's release
 * appv on a platform, without its file, or no data when there is none; v1/app/hotdown/{id} gives the patch file
 * (the row's "file", Base64) and refuses an unknown id.
 * v1/app/downres/{id} gives a resource package (the web pages or the system dictionaries, which the release row of
 * "versions" names by webresid/sysresid) as a zip of its "files" (path: content, JSON content written as JSON
 * text), and refuses an unknown id.
 * The setting "stubserver.patch" (a release's version name, e.g. 2.1.9) publishes a patch of that release at start:
 * for the app's system, one hversion above that release's newest, its file a zip naming the release and hversion.
 */
final class PatchHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("v1/app/qcurrnhot", this::current);
        server.get("v1/app/hotdown/{id}", this::download);
        server.get("v1/app/downres/{id}", this::resources);
        String release = System.getProperty("stubserver.patch", "");
        if (!release.isEmpty()) publish(release);
    }

    private void publish(String release) {
        JSONObject app = server.store.rows("versions", v -> true).get(0);
        int hversion = server.store.rows("patches", p -> release.equals(p.getString("appsversion"))).stream()
                .mapToInt(p -> p.getIntValue("hversion")).max().orElse(0) + 1;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(file)) {
            zip.putNextEntry(new ZipEntry("assets/patch.properties"));
            zip.write(("release=" + release + "\nhversion=" + hversion + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JSONObject patch = new JSONObject(true);
        patch.put("id", "hot-" + release + "-" + hversion);
        patch.put("systemid", app.getString("systemId"));
        patch.put("platform", app.getString("platForm"));
        patch.put("appsversion", release);
        patch.put("hversion", hversion);
        patch.put("filename", "patch-" + release + "-" + hversion + ".apk");
        patch.put("file", Base64.getEncoder().encodeToString(file.toByteArray()));
        server.store.insert("patches", patch);
    }

    private Object current(Request r) {
        List<JSONObject> found = server.store.rows("patches", p -> r.query("sysid").equals(p.getString("systemid"))
                && r.query("platform").equals(p.getString("platform")) && r.query("appv").equals(p.getString("appsversion")));
        if (found.isEmpty()) return Request.ok(null);
        found.sort((a, b) -> b.getIntValue("hversion") - a.getIntValue("hversion"));
        JSONObject patch = new JSONObject(true);
        patch.putAll(found.get(0));
        patch.remove("file");
        return Request.ok(patch);
    }

    private Object download(Request r) {
        JSONObject patch = server.store.find("patches", "id", r.query("id"));
        if (patch == null) return Request.fail("1", "补丁不存在：" + r.query("id"));
        return Base64.getDecoder().decode(patch.getString("file"));
    }

    private Object resources(Request r) {
        JSONObject pack = server.store.find("resourcePackages", "id", r.query("id"));
        if (pack == null) return Request.fail("1", "资源包不存在：" + r.query("id"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, Object> file : pack.getJSONObject("files").entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                Object content = file.getValue();
                out.write((content instanceof String ? (String) content : JSON.toJSONString(content)).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return zip.toByteArray();
    }
}
