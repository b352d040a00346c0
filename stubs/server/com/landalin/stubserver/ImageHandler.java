// Stand-in for the app's backend (see StubServer): bill images (rest/image).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Images are rows of the "images" table (F_YXGUID image id, F_DJGUID bill, F_MC file name, F_SIZE bytes, F_SHZT "6"
 * for one sent again, params.F_SHZT).
 * rest/image/upload stores each dataMap of the request's imageData.rowSetArray (a local image must carry its
 * Base64 content) and answers the new ids as F_ID; rest/image/bill/loadData lists a bill's images;
 * rest/image/bill/delete removes the images named in data[] and refuses an unknown one.
 */
final class ImageHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/image/upload", this::upload);
        server.post("rest/image/bill/loadData", this::list);
        server.post("rest/image/bill/delete", this::delete);
    }

    private Object upload(Request r) {
        JSONArray rows = r.body.getJSONObject("imageData").getJSONArray("rowSetArray");
        JSONArray answer = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject map = rows.getJSONObject(i).getJSONObject("dataMap");
            String base64 = map.getString("imgBase64");
            boolean local = "Local".equals(map.getString("F_SOURCE"));
            if (map.getString("F_DJGUID") == null || (local && (base64 == null || !base64.contains("base64,")))) {
                return Request.fail("1", "影像内容为空");
            }
            JSONObject image = new JSONObject(true);
            image.put("F_YXGUID", server.store.newId("YX"));
            image.put("F_DJGUID", map.getString("F_DJGUID"));
            image.put("F_MC", map.getString("F_MC"));
            image.put("F_SIZE", local ? base64.substring(base64.indexOf("base64,") + 7).length() * 3 / 4 : 0);
            image.put("F_SHZT", r.param("F_SHZT"));
            server.store.insert("images", image);
            JSONObject saved = new JSONObject(true);
            saved.put("F_ID", image.getString("F_YXGUID"));
            saved.put("F_MC", image.getString("F_MC"));
            answer.add(new JSONObject().fluentPut("dataMap", saved));
        }
        return Request.ok(new JSONObject().fluentPut("responseObject", new JSONObject().fluentPut("rowSetArray", answer)));
    }

    private Object list(Request r) {
        String bill = r.param("F_DJGUID");
        JSONArray rows = new JSONArray();
        for (JSONObject image : server.store.rows("images", i -> bill.equals(i.getString("F_DJGUID")))) {
            JSONObject map = new JSONObject(true);
            map.putAll(image);
            map.put("F_ID", image.getString("F_YXGUID"));
            map.put("imageUrl", "rest/image/file?F_YXGUID=" + image.getString("F_YXGUID"));
            map.put("imageThumbUrl", "rest/image/thumb?F_YXGUID=" + image.getString("F_YXGUID"));
            rows.add(new JSONObject().fluentPut("dataMap", map));
        }
        return Request.ok(new JSONObject().fluentPut("responseObject", new JSONObject().fluentPut("rowSetArray", rows)));
    }

    private Object delete(Request r) {
        JSONArray names = r.body.getJSONArray("data");
        for (int i = 0; names != null && i < names.size(); i++) {
            String id = names.getJSONObject(i).getString("F_YXGUID");
            List<JSONObject> found = server.store.rows("images", img -> id != null && id.equals(img.getString("F_YXGUID")));
            if (found.isEmpty()) return Request.fail("1", "影像不存在");
            server.store.table("images").removeAll(found);
        }
        return Request.ok(null);
    }
}
