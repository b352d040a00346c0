// Stand-in for the app's backend (see StubServer): the invoice image cloud of the legacy OCR part (invoiceocrlib).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

/**
 * A user's cloud images ("cloudImages": F_ID, F_USER, F_MC, F_CRDATE, F_CHDATE, imageUrl and the invoices
 * recognised on it, each with its goods lines in "items"): rest/image/cloud/load pages them newest first
 * (PAGING_START counted from 1, PAGING_SHOWNUM rows); rest/image/cloud/delete removes the user's images named in
 * data[].F_YXGUID and answers code "1" when none of them is found.
 */
final class InvoiceImageHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/image/cloud/load", this::load);
        server.post("rest/image/cloud/delete", this::delete);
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
        return removed == 0 ? Request.fail("1", "影像不存在") : Request.ok(removed);
    }
}
