// Stand-in for the app's backend (see StubServer): the travel part's calls (module_travelmanage Api).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * rest/sabill/queryBdj reads the "bills" table by TYPE: "slhistory" lists the user's travel applications
 * (DJLX CCSQ, maker ZDR = UserName, or the user whose SA_HRBH is HRBH, in the units of UNITID), "slsqnew" only the approved ones (DJZT "3") whose
 * reimbursement state BXZT (default "0") equals cclx when given, both paged by start (page from 0) and rows;
 * "jetj" sums the user's reimbursements (DJLX BXD) into F_JE, paid F_YZF (DJZT "3") and still to pay F_DZF;
 * rest/sabill/querybxje gives that same sum (the approval summary's head).
 * rest/sabill/v1/getformbill with MDL_ID SASLCLBXMODEL gives the reimbursement bill F_GUID of the "bills" table as the
 * claim form SACLBXDJ header: number, amount GSJE, state, reason as note, making time.
 * rest/image/edit (the confirmed invoices of a reimbursement): each imageData.rowSetArray entry names a cloud image
 * (dataMap.F_ID) and carries the invoices now on it (dataSetMap.SYS_IMAGE_INVOICE.rowSetArray, each with its goods
 * lines in dataSetMap.itemData); they replace the image's invoices. An unknown image is refused and nothing changes.
 */
final class TravelHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/sabill/queryBdj", this::queryBdj);
        server.post("rest/sabill/querybxje", this::amounts);
        server.post("rest/sabill/v1/getformbill", this::formBill);
        server.post("rest/image/edit", this::editImages);
    }

    private List<JSONObject> userBills(Request r, String djlx) {
        JSONObject maker = server.store.find("users", "SA_HRBH", r.param("HRBH"));
        String user = !r.param("UserName").isEmpty() ? r.param("UserName") : maker == null ? "" : maker.getString("UserName");
        List<String> units = Arrays.asList(r.param("UNITID").split(","));
        return server.store.rows("bills", b -> djlx.equals(b.getString("DJLX"))
                && user.equals(b.getString("ZDR"))
                && (r.param("UNITID").isEmpty() || units.contains(b.getString("UNIT_ID"))));
    }

    /** TYPE CQYTSL (the to-do's CQSL applications): the user's approved travel applications (DJZT "3"). */
    private Object cqsl(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject b : userBills(r, "CCSQ")) {
            if (!"3".equals(b.getString("DJZT"))) continue;
            JSONObject maker = server.store.find("users", "UserName", b.getString("ZDR"));
            JSONObject row = new JSONObject(true);
            row.put("F_GUID", b.getString("GUID"));
            row.put("F_DJBH", b.getString("DJBH"));
            row.put("F_SQSY", b.getString("SQSY"));
            row.put("F_JE", b.getString("GSJE"));
            row.put("F_CCMDMC", b.getString("CCMDMC"));
            row.put("F_ZDSJ", b.getString("ZDSJ"));
            row.put("F_HRBH", maker == null ? "" : maker.getString("SA_HRBH"));
            row.put("F_YWBM", b.getString("DJLX"));
            row.put("F_YWBMMC", b.getString("DJLX"));
            row.put("F_ZZJG", b.getString("UNIT_ID"));
            row.put("F_ZZJG_MC", b.getString("UNIT_ID"));
            out.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("ALLCOUNT", out.size());
        data.put("BillData", out);
        return Request.ok(data);
    }

    private Object queryBdj(Request r) {
        String type = r.param("TYPE");
        if ("jetj".equals(type)) return amounts(r);
        if ("CQYTSL".equals(type)) return cqsl(r);
        if (!"slhistory".equals(type) && !"slsqnew".equals(type)) return Request.fail("1", "未知的查询类型" + type);
        String cclx = r.param("cclx");
        List<JSONObject> bills = userBills(r, "CCSQ");
        if ("slsqnew".equals(type)) {
            bills.removeIf(b -> !"3".equals(b.getString("DJZT"))
                    || !cclx.isEmpty() && !cclx.equals(b.getString("BXZT") == null ? "0" : b.getString("BXZT")));
        }
        int rows = Integer.parseInt(r.param("rows").isEmpty() ? "20" : r.param("rows"));
        int page = Integer.parseInt(r.param("start").isEmpty() ? "0" : r.param("start"));
        JSONArray out = new JSONArray();
        for (JSONObject b : bills.subList(Math.min(bills.size(), page * rows), Math.min(bills.size(), (page + 1) * rows))) {
            JSONObject row = new JSONObject(true);
            row.put("F_GUID", b.getString("GUID"));
            row.put("F_DJBH", b.getString("DJBH"));
            row.put("F_DJZT", b.getString("DJZT"));
            row.put("F_SQSY", b.getString("SQSY"));
            row.put("F_GSJE", b.getString("GSJE"));
            row.put("F_ZDSJ", b.getString("ZDSJ"));
            row.put("F_SFBG", b.getString("SFBG"));
            row.put("F_IS_FLOW", b.getString("ISFLOW"));
            row.put("F_SFTGSP", b.getString("SFTGSP"));
            row.put("F_ISDGYSUNIT", b.getString("F_ISDGYSUNIT"));
            row.put("F_BXDJZT", b.getString("BXZT") == null ? "0" : b.getString("BXZT"));
            row.put("F_BXD_DSGUID", b.getString("BXD_GUID"));
            out.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("ALLCOUNT", bills.size());
        data.put("BillData", out);
        return Request.ok(data);
    }

    private Object amounts(Request r) {
        BigDecimal all = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        for (JSONObject b : userBills(r, "BXD")) {
            BigDecimal je = new BigDecimal(b.getString("GSJE") == null ? "0" : b.getString("GSJE"));
            all = all.add(je);
            if ("3".equals(b.getString("DJZT"))) paid = paid.add(je);
        }
        JSONObject row = new JSONObject(true);
        row.put("F_JE", all.setScale(2).toPlainString());
        row.put("F_YZF", paid.setScale(2).toPlainString());
        row.put("F_DZF", all.subtract(paid).setScale(2).toPlainString());
        JSONObject data = new JSONObject(true);
        data.put("BillData", new JSONArray(Arrays.asList(row)));
        return Request.ok(data);
    }

    private Object formBill(Request r) {
        if (!"SASLCLBXMODEL".equals(r.param("MDL_ID"))) return Request.fail("1", "未知的单据模型" + r.param("MDL_ID"));
        JSONObject bill = server.store.find("bills", "GUID", r.param("F_GUID"));
        if (bill == null || !"BXD".equals(bill.getString("DJLX"))) return Request.fail("1", "单据不存在");
        JSONObject form = new JSONObject(true);
        form.put("F_DJBH", bill.getString("DJBH"));
        form.put("SACLBXDJ.F_YSXX", bill.getString("YSXX"));
        form.put("SACLBXDJ.F_YWBMMC", bill.getString("YWBMMC"));
        form.put("SACLBXDJ.F_JE", bill.getString("GSJE"));
        form.put("SACLBXDJ.F_ZDSJ", bill.getString("ZDSJ"));
        form.put("SACLBXDJ.F_DJZT", bill.getString("DJZT"));
        form.put("SACLBXDJ.F_NOTE", bill.getString("SQSY"));
        JSONObject data = new JSONObject(true);
        data.put("SACLBXDJ", form);
        return Request.ok(data);
    }

    private Object editImages(Request r) {
        JSONArray entries = r.body.getJSONObject("imageData").getJSONArray("rowSetArray");
        for (int i = 0; i < entries.size(); i++) {
            String id = entries.getJSONObject(i).getJSONObject("dataMap").getString("F_ID");
            if (server.store.find("cloudImages", "F_ID", id) == null) return Request.fail("1", "影像不存在" + id);
        }
        JSONArray ids = new JSONArray();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            JSONObject image = server.store.find("cloudImages", "F_ID", entry.getJSONObject("dataMap").getString("F_ID"));
            JSONArray rows = entry.getJSONObject("dataSetMap").getJSONObject("SYS_IMAGE_INVOICE").getJSONArray("rowSetArray");
            JSONArray invoices = new JSONArray();
            for (int j = 0; j < rows.size(); j++) {
                JSONObject invoice = new JSONObject(true);
                invoice.putAll(rows.getJSONObject(j).getJSONObject("dataMap"));
                invoice.remove("itemData");
                JSONArray items = new JSONArray();
                JSONObject sets = rows.getJSONObject(j).getJSONObject("dataSetMap");
                JSONArray lines = sets == null ? null : sets.getJSONObject("itemData").getJSONArray("rowSetArray");
                for (int k = 0; lines != null && k < lines.size(); k++) items.add(lines.getJSONObject(k).getJSONObject("dataMap"));
                invoice.put("items", items);
                invoices.add(invoice);
            }
            image.put("invoices", invoices);
            ids.add(image.getString("F_ID"));
        }
        JSONObject data = new JSONObject(true);
        data.put("F_ID", ids);
        return Request.ok(data);
    }
}
