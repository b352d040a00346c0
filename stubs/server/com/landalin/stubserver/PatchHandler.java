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
 */
final class PatchHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.get("v1/app/qcurrnhot", this::current);
        server.get("v1/app/hotdown/{id}", this::download);
        server.get("v1/app/downres/{id}", this::resources);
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
