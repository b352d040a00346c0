// Stand-in for the app's backend (see StubServer): bill images (rest/image).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Images are rows of the "images" table (F_YXGUID image id, F_DJGUID bill, F_MC file name, F_SIZE bytes, F_SHZT "6"
 * for one sent again, params.F_SHZT, SYS_IMAGE_INVOICE the invoices on it).
 * rest/image/upload and rest/image/ocr/upload store each dataMap of the request's imageData.rowSetArray (a local
 * image must carry its Base64 content; a cloud one, F_ID, takes the cloud image's) with the invoices of its
 * dataSetMap (a dataMap as an object or as JSON text), and answer the new ids as F_ID; rest/image/bill/loadData
 * lists a bill's images, each with its invoices (dataSetMap.SYS_IMAGE_INVOICE), and no rowSetArray for a bill
 * without any (the travel screens take a row set, even an empty one, as images to show);
 * rest/image/mobile/upload (a bill's code that names the user params.toUserId, with its message params.msgKey) stores
 * them the same way, each for that user too (F_TOUSER, F_MSGKEY), and answers them checked (CHECK_ERRORCODE 0);
 * rest/image/bill/delete removes the images named in data[] (data: their count) and refuses an unknown one;
 * rest/image/file and rest/image/thumb (F_YXGUID) give a stored local image's bytes, the thumb scaled down to THUMB
 * pixels wide.
 */
final class ImageHandler implements StubServer.Area {
    private static final int THUMB = 200;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/image/upload", this::upload);
        server.post("rest/image/ocr/upload", this::upload);
        server.post("rest/image/mobile/upload", this::uploadForUser);
        server.post("rest/image/bill/loadData", this::list);
        server.post("rest/image/bill/delete", this::delete);
        server.get("rest/image/file", r -> content(r, false));
        server.get("rest/image/thumb", r -> content(r, true));
    }

    /** The stored image F_YXGUID as its bytes (a thumbnail at most THUMB pixels wide with thumb). */
    private Object content(Request r, boolean thumb) {
        JSONObject image = server.store.find("images", "F_YXGUID", r.query("F_YXGUID"));
        if (image == null || image.getString("F_CONTENT") == null) return Request.fail("1", "影像不存在");
        byte[] bytes = Base64.getDecoder().decode(image.getString("F_CONTENT"));
        if (!thumb) return bytes;
        try {
            BufferedImage full = ImageIO.read(new ByteArrayInputStream(bytes));
            if (full == null || full.getWidth() <= THUMB) return bytes;
            int height = Math.max(1, full.getHeight() * THUMB / full.getWidth());
            BufferedImage small = new BufferedImage(THUMB, height, BufferedImage.TYPE_INT_RGB);
            small.createGraphics().drawImage(full.getScaledInstance(THUMB, height, Image.SCALE_SMOOTH), 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(small, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            return Request.fail("1", "影像无法读取");
        }
    }

    private Object upload(Request r) {
        JSONArray rows = r.body.getJSONObject("imageData").getJSONArray("rowSetArray");
        JSONArray answer = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject map = rows.getJSONObject(i).getJSONObject("dataMap");
            String base64 = map.getString("imgBase64");
            boolean local = "Local".equalsIgnoreCase(map.getString("F_SOURCE"));
            JSONObject cloud = "cloud".equals(map.getString("F_SOURCE"))
                    ? server.store.find("images", "F_YXGUID", map.getString("F_ID")) : null;
            if (map.getString("F_DJGUID") == null || (local && (base64 == null || !base64.contains("base64,")))) {
                return Request.fail("1", "影像内容为空");
            }
            JSONObject image = new JSONObject(true);
            image.put("F_YXGUID", server.store.newId("YX"));
            image.put("F_DJGUID", map.getString("F_DJGUID"));
            image.put("F_MC", map.getString("F_MC"));
            image.put("F_SIZE", local ? base64.substring(base64.indexOf("base64,") + 7).length() * 3 / 4 : 0);
            image.put("F_SHZT", r.param("F_SHZT"));
            if (local) image.put("F_CONTENT", base64.substring(base64.indexOf("base64,") + 7));
            if (cloud != null) image.put("F_CONTENT", cloud.getString("F_CONTENT"));
            JSONObject sets = rows.getJSONObject(i).getJSONObject("dataSetMap");
            JSONObject sent = sets == null ? null : sets.getJSONObject("SYS_IMAGE_INVOICE");
            JSONArray sentRows = sent == null ? null : sent.getJSONArray("rowSetArray");
            JSONArray invoices = new JSONArray();
            for (int j = 0; sentRows != null && j < sentRows.size(); j++) {
                Object invoice = sentRows.getJSONObject(j).get("dataMap");
                invoice = invoice instanceof String ? JSON.parseObject((String) invoice) : invoice;
                invoices.add(new JSONObject().fluentPut("dataMap", invoice));
            }
            if (!invoices.isEmpty()) {
                image.put("SYS_IMAGE_INVOICE", new JSONObject().fluentPut("rowSetArray", invoices));
            }
            server.store.insert("images", image);
            JSONObject saved = new JSONObject(true);
            saved.put("F_ID", image.getString("F_YXGUID"));
            saved.put("F_MC", image.getString("F_MC"));
            answer.add(new JSONObject().fluentPut("dataMap", saved));
        }
        return Request.ok(new JSONObject().fluentPut("responseObject", new JSONObject().fluentPut("rowSetArray", answer)));
    }

    private Object uploadForUser(Request r) {
        JSONObject answer = (JSONObject) upload(r);
        if (!"0".equals(answer.getString("code"))) return answer;
        JSONObject saved = answer.getJSONObject("data");
        for (Object row : saved.getJSONObject("responseObject").getJSONArray("rowSetArray")) {
            JSONObject image = server.store.find("images", "F_YXGUID", ((JSONObject) row).getJSONObject("dataMap").getString("F_ID"));
            image.put("F_TOUSER", r.param("toUserId"));
            image.put("F_MSGKEY", r.param("msgKey"));
        }
        saved.put("CHECK_ERRORCODE", 0);
        return answer;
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
            JSONObject invoices = image.containsKey("SYS_IMAGE_INVOICE") ? image.getJSONObject("SYS_IMAGE_INVOICE")
                    : new JSONObject().fluentPut("rowSetArray", new JSONArray());
            rows.add(new JSONObject().fluentPut("dataMap", map)
                    .fluentPut("dataSetMap", new JSONObject().fluentPut("SYS_IMAGE_INVOICE", invoices)));
        }
        return Request.ok(new JSONObject().fluentPut("responseObject", rows.isEmpty() ? new JSONObject() : new JSONObject().fluentPut("rowSetArray", rows)));
    }

    private Object delete(Request r) {
        JSONArray names = r.body.getJSONArray("data");
        int removed = 0;
        for (int i = 0; names != null && i < names.size(); i++) {
            String id = names.getJSONObject(i).getString("F_YXGUID");
            List<JSONObject> found = server.store.rows("images", img -> id != null && id.equals(img.getString("F_YXGUID")));
            if (found.isEmpty()) return Request.fail("1", "影像不存在");
            server.store.table("images").removeAll(found);
            removed += found.size();
        }
        return Request.ok(new JSONObject(true).fluentPut("count", removed));
    }
}
