// Stand-in for the app's backend (see StubServer): the invoice authenticity check (home's HomeApi.verifyTruth).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * rest/image/check: the invoice in imageData.rowSetArray[0].dataMap (code F_FPDM, number F_FPHM, amount F_JE,
 * date F_KPRQ) is looked up among the tax office's invoices ("taxInvoices"); it passes (F_STATUS "2") when one
 * with that code and number has the same amount and date, and fails (F_STATUS "1") otherwise.
 */
final class InvoiceCheckHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/image/check", this::check);
    }

    private Object check(Request r) {
        JSONObject asked = r.body.getJSONObject("imageData").getJSONArray("rowSetArray").getJSONObject(0).getJSONObject("dataMap");
        boolean found = !server.store.rows("taxInvoices", i -> i.getString("F_FPDM").equals(asked.getString("F_FPDM"))
                && i.getString("F_FPHM").equals(asked.getString("F_FPHM"))
                && i.getString("F_JE").equals(asked.getString("F_JE"))
                && i.getString("F_KPRQ").equals(asked.getString("F_KPRQ"))).isEmpty();
        JSONObject dataMap = new JSONObject(true);
        dataMap.put("F_FPDM", asked.getString("F_FPDM"));
        dataMap.put("F_FPHM", asked.getString("F_FPHM"));
        dataMap.put("F_STATUS", found ? "2" : "1");
        JSONObject row = new JSONObject(true);
        row.put("dataMap", dataMap);
        JSONArray rows = new JSONArray();
        rows.add(row);
        JSONObject typeData = new JSONObject(true);
        typeData.put("rowSetArray", rows);
        JSONObject data = new JSONObject(true);
        data.put("SYS_IMAGE_TYPE_DATA", typeData);
        return Request.ok(data);
    }
}
