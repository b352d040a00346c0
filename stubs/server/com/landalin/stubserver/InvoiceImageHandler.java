// Stand-in for the app's backend (see StubServer): the invoice image cloud of the legacy OCR part (invoiceocrlib).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSON;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A user's cloud images ("cloudImages": F_ID, F_USER, F_MC, F_CRDATE, F_CHDATE, imageUrl and the invoices
 * recognised on it, each with its goods lines in "items"): rest/image/cloud/load pages them newest first
 * (PAGING_START counted from 1, PAGING_SHOWNUM rows); rest/image/cloud/delete removes the user's images named in
 * data[].F_YXGUID (data: how many, "removed") and answers code "1" when none of them is found.
 * rest/image/flowcloud and rest/image/cloud/upload (multipart: IMAGEDATA, and one FILES part per image row in order)
 * store each row of IMAGEDATA's imageData as a new cloud image of params.UserName with the invoices of its
 * SYS_IMAGE_INVOICE rows, and its file in "images" (served by rest/image/file under the image's F_ID, and at its
 * imageUrl "images/<F_ID>"); a row without its file refuses all. GET images/{name} gives the file of the cloud image
 * whose imageUrl it is. rest/image/ocr/inRecognize (multipart FILE) and rest/image/ocr/recognize (imageBase64): the
 * stand-in reads no text off a picture, so a readable image answers that no invoice was recognised (the app then
 * offers the invoice for typing in); a file that is no image is refused as such.
 */
final class InvoiceImageHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/image/cloud/load", this::load);
        server.post("rest/image/cloud/delete", this::delete);
        server.post("rest/image/flowcloud", this::flowCloud);
        server.post("rest/image/cloud/upload", this::flowCloud);
        server.post("rest/image/ocr/inRecognize", r -> recognize(r.parts().get("FILE") == null ? null : r.parts().get("FILE").get(0)));
        server.post("rest/image/ocr/recognize", r -> recognize(r.body.getString("imageBase64") == null ? null
                : Base64.getDecoder().decode(r.body.getString("imageBase64"))));
        server.get("images/{id}", this::file);
    }

    private Object load(Request r) {
        String user = r.body.getString("F_USERNAME");
        List<JSONObject> all = server.store.rows("cloudImages", i -> i.getString("F_USER").equals(user));
        all.sort(Comparator.comparing((JSONObject i) -> i.getString("F_CRDATE")).reversed());
        int size = r.body.getIntValue("PAGING_SHOWNUM");
        int from = (Math.max(1, r.body.getIntValue("PAGING_START")) - 1) * size;
        JSONArray rows = new JSONArray();
        for (JSONObject image : Request.page(all, from, size)) {
            JSONObject dataMap = new JSONObject(true);
            for (String key : image.keySet()) {
                if (!"invoices".equals(key)) dataMap.put(key, image.get(key));
            }
            JSONArray invoices = new JSONArray();
            JSONArray stored = image.getJSONArray("invoices");
            for (int i = 0; stored != null && i < stored.size(); i++) {
                JSONObject invoice = new JSONObject(true);
                invoice.putAll(stored.getJSONObject(i));
                JSONArray items = new JSONArray();
                JSONArray lines = (JSONArray) invoice.remove("items");
                for (int j = 0; lines != null && j < lines.size(); j++) items.add(row(lines.getJSONObject(j), null));
                JSONObject itemData = new JSONObject();
                itemData.put("rowSetArray", items);
                JSONObject invoiceSets = new JSONObject();
                invoiceSets.put("itemData", itemData);
                invoices.add(row(invoice, invoiceSets));
            }
            JSONObject imageInvoices = new JSONObject(true);
            imageInvoices.put("tableName", "SYS_IMAGE_INVOICE");
            imageInvoices.put("rowSetArray", invoices);
            JSONObject dataSetMap = new JSONObject();
            dataSetMap.put("SYS_IMAGE_INVOICE", imageInvoices);
            rows.add(row(dataMap, dataSetMap));
        }
        JSONObject responseObject = new JSONObject();
        responseObject.put("rowSetArray", rows);
        JSONObject data = new JSONObject(true);
        data.put("responseObject", responseObject);
        return Request.ok(data);
    }

    private static JSONObject row(JSONObject dataMap, JSONObject dataSetMap) {
        JSONObject row = new JSONObject(true);
        row.put("dataMap", dataMap);
        if (dataSetMap != null) row.put("dataSetMap", dataSetMap);
        return row;
    }

    private Object delete(Request r) {
        JSONArray ids = r.body.getJSONArray("data");
        int removed = 0;
        for (int i = 0; ids != null && i < ids.size(); i++) {
            String id = ids.getJSONObject(i).getString("F_YXGUID");
            JSONObject image = server.store.find("cloudImages", "F_ID", id);
            if (image != null) {
                server.store.table("cloudImages").remove(image);
                removed++;
            }
        }
        return removed == 0 ? Request.fail("1", "影像不存在") : Request.ok(new JSONObject(true).fluentPut("removed", removed));
    }

    private Object flowCloud(Request r) {
        Map<String, List<byte[]>> parts = r.parts();
        List<byte[]> files = parts.getOrDefault("FILES", Collections.emptyList());
        if (!parts.containsKey("IMAGEDATA")) return Request.fail("1", "影像数据为空");
        JSONObject sent = JSON.parseObject(new String(parts.get("IMAGEDATA").get(0), StandardCharsets.UTF_8));
        JSONArray rows = sent.getJSONObject("imageData").getJSONArray("rowSetArray");
        if (rows.size() > files.size()) return Request.fail("1", "影像文件缺失");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONArray ids = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject image = new JSONObject(true);
            image.put("F_ID", server.store.newId("img-"));
            image.put("F_USER", sent.getJSONObject("params").getString("UserName"));
            image.put("F_MC", row.getJSONObject("dataMap").getString("F_MC"));
            image.put("F_CRDATE", now);
            image.put("F_CHDATE", now);
            image.put("imageUrl", "images/" + image.getString("F_ID"));
            JSONArray invoices = new JSONArray();
            JSONObject sets = row.getJSONObject("dataSetMap");
            JSONObject onImage = sets == null ? null : sets.getJSONObject("SYS_IMAGE_INVOICE");
            JSONArray invoiceRows = onImage == null ? null : onImage.getJSONArray("rowSetArray");
            for (int j = 0; invoiceRows != null && j < invoiceRows.size(); j++) {
                JSONObject invoice = new JSONObject(true);
                invoice.putAll(invoiceRows.getJSONObject(j).getJSONObject("dataMap"));
                invoices.add(invoice);
            }
            image.put("invoices", invoices);
            server.store.insert("cloudImages", image);
            JSONObject file = new JSONObject(true);
            file.put("F_YXGUID", image.getString("F_ID"));
            file.put("F_MC", image.getString("F_MC"));
            file.put("F_CONTENT", Base64.getEncoder().encodeToString(files.get(i)));
            server.store.insert("images", file);
            ids.add(image.getString("F_ID"));
        }
        return Request.ok(new JSONObject().fluentPut("F_ID", ids));
    }

    private Object file(Request r) {
        JSONObject image = server.store.find("cloudImages", "imageUrl", "images/" + r.query("id"));
        JSONObject file = image == null ? null : server.store.find("images", "F_YXGUID", image.getString("F_ID"));
        if (file == null) return Request.fail("1", "影像不存在");
        return Base64.getDecoder().decode(file.getString("F_CONTENT"));
    }

    private Object recognize(byte[] file) {
        if (file == null) return Request.fail("1", "未收到影像文件");
        try {
            if (ImageIO.read(new ByteArrayInputStream(file)) == null) return Request.fail("1", "文件不是图片");
        } catch (IOException e) {
            return Request.fail("1", "文件不是图片");
        }
        return Request.fail("1", "未识别到发票信息");
    }
}
