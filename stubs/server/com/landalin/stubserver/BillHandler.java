// Stand-in for the app's backend (see StubServer): bill queries (rest/sabill).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Bills are rows of the "bills" table (GUID, DJBH, DJLX bill type, UNIT_ID, ZDR maker, DJZT state: "0" made,
 * "1" in approval, "3" approved, ...). rest/sabill/queryCC lists the user's travel applications (DJLX CCSQ) not yet
 * reimbursed (BXZT not "1") in the given units (UNITID, comma-separated; all units when empty) as HomeTravelApplyBean
 * rows, each with the node its pending task waits at (task.NODE_TAG_NAME); with TYPE "bx" it lists the user's
 * reimbursement bills (DJLX BXD) in those units instead, newest first, as the older travel part's BillData rows
 * (F_ names; F_YWMX is the model the bill's form is asked by, ALLCOUNT how many).
 */
final class BillHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/sabill/queryCC", this::travelApplications);
    }

    private Object travelApplications(Request r) {
        if ("bx".equals(r.param("TYPE"))) return reimbursements(r);
        String user = r.param("UserName");
        List<String> units = Arrays.asList(r.param("UNITID").split(","));
        JSONArray out = new JSONArray();
        for (JSONObject bill : server.store.rows("bills", b -> "CCSQ".equals(b.getString("DJLX"))
                && user.equals(b.getString("ZDR")) && !"1".equals(b.getString("BXZT"))
                && (r.param("UNITID").isEmpty() || units.contains(b.getString("UNIT_ID"))))) {
            JSONObject row = new JSONObject(true);
            row.putAll(bill);
            JSONObject task = new JSONObject(true);
            List<JSONObject> pending = server.store.rows("tasks", t -> bill.getString("GUID").equals(t.getString("GUID"))
                    && "pending".equals(t.getString("STATUS")));
            task.put("NODE_TAG_NAME", pending.isEmpty() ? "" : pending.get(0).getString("NODE"));
            row.put("task", task);
            out.add(row);
        }
        return Request.ok(out);
    }

    private Object reimbursements(Request r) {
        String user = r.param("UserName");
        List<String> units = Arrays.asList(r.param("UNITID").split(","));
        List<JSONObject> bills = server.store.rows("bills", b -> "BXD".equals(b.getString("DJLX"))
                && user.equals(b.getString("ZDR")) && (r.param("UNITID").isEmpty() || units.contains(b.getString("UNIT_ID"))));
        bills.sort((a, b) -> String.valueOf(b.getString("ZDSJ")).compareTo(String.valueOf(a.getString("ZDSJ"))));
        JSONArray rows = new JSONArray();
        for (JSONObject bill : bills) {
            JSONObject row = new JSONObject(true);
            row.put("F_GUID", bill.getString("GUID"));
            row.put("F_DJBH", bill.getString("DJBH"));
            String made = bill.getString("ZDSJ");
            row.put("F_DATE", made == null || made.length() < 8 ? made : made.substring(0, 8));
            row.put("F_SY", bill.getString("SQSY"));
            row.put("F_JE", bill.getString("GSJE"));
            row.put("F_UNITID", bill.getString("UNIT_ID"));
            row.put("F_BMMC", bill.getString("YWBMMC"));
            row.put("F_YWMX", "SASLCLBXMODEL");
            rows.add(row);
        }
        return Request.ok(new JSONObject(true).fluentPut("ALLCOUNT", rows.size()).fluentPut("BillData", rows));
    }
}
