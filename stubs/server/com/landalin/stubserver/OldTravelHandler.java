// Stand-in for the app's backend (see StubServer): the older travel part's calls (user ID details, my bills, forms, the reimbursement without application).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * rest/mobile/selectUserInfo answers the ID details of the staff named in "users" (staff numbers SA_HRBH joined
 * by ";"): F_HRBH, F_NAME, F_EMAIL, F_UNITID and the stored F_ID, F_TYPE, F_TEL, F_BGDH; rest/mobile/updateUserInfo
 * takes "users" as the Base64 of a JSON list of such rows and stores each one's fields on its user, refusing the
 * whole list when a staff number is unknown or an ID number is missing. OpenAPIService/SAGetMyBillDataServer lists
 * the bills the user of RequestParam made (table "bills", ZDR), each with the node its pending task waits at;
 * rest/sa/quser and rest/sa/searchuser page through a unit's staff, by name and department or organisation (with the names of both).
 * rest/sabill/getformdata gives a stored application bill ("workBills", by params.F_GUID, else F_DJBH) as its
 * form: the main table's fields under "TABLE.F_..." names, and the bill's pending task as TaskData while it
 * waits at the start node; a flow bill ("bills"), or an application bill asked without StandardJSON "1", is
 * TaskHandler's form; an unknown bill is refused.
 * rest/satravel/makeBxBillNoApply makes a reimbursement bill (DJLX BXD, as TravelHandler's makeBxBill) with no
 * travel application: the user UserName's trip reason sqsy, purpose ccmdbh/ccmdmc and budget item F_YSXM, the
 * images of imageList and the payees of zffs_ds (a JSON list of F_RYBH, F_SKFMC, F_SKJE, F_SK_ZH) whose amounts
 * make its sum; it is refused for an unknown user, without a reason or purpose, or with a payee of no amount.
 * rest/satravel/queryZsbz gives a traveller's hotel standard ("travelStandards"); rest/sabill/dosendOut stores a
 * bill line's cost shares ("costShares"); OpenAPIService/SubmitTask and SubmitAssignTask submit a bill from its start
 * node (the bill preview).
 */
final class OldTravelHandler implements StubServer.Area {
    private static final String[] EDITABLE = {"F_ID", "F_TYPE", "F_TEL", "F_BGDH", "F_UNITID"};

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/mobile/selectUserInfo", this::userInfo);
        server.post("rest/mobile/updateUserInfo", this::updateUserInfo);
        server.get("OpenAPIService/SAGetMyBillDataServer", this::myBills);
        server.get("rest/sa/quser", this::staff);
        server.get("rest/sa/searchuser", this::staff);
        server.post("rest/sabill/getformdata", this::formData);
        server.post("rest/satravel/makeBxBillNoApply", this::makeBillNoApply);
        server.post("rest/satravel/queryZsbz", this::hotelStandard);
        server.post("rest/sabill/dosendOut", this::costShares);
        server.get("OpenAPIService/SubmitTask", this::submitTask);
        server.get("OpenAPIService/SubmitAssignTask", this::submitTask);
    }

    /** Submits the bill OBJ_GUID of RequestParam's paramRoot for envRoot.UserName as FlowHandler does (errorCode 0, or 1). */
    private Object submitTask(Request r) {
        JSONObject param = JSON.parseObject(r.query("RequestParam")).getJSONObject("Param");
        JSONObject done = FlowHandler.submit(server.store, param.getJSONObject("paramRoot").getString("OBJ_GUID"),
                param.getJSONObject("envRoot").getString("UserName"));
        boolean ok = "0".equals(done.getString("code"));
        return new JSONObject(true).fluentPut("errorCode", ok ? 0 : 1)
                .fluentPut("errorString", ok ? "" : done.getString("message"));
    }

    /** The hotel standard (JE, a night) of unit UNITID for level BXJB in city CID, else in any city; "" when none. */
    private Object hotelStandard(Request r) {
        List<JSONObject> found = server.store.rows("travelStandards", t -> r.param("UNITID").equals(t.getString("UNIT_ID"))
                && r.param("BXJB").equals(t.getString("BXJB")) && r.param("CID").equals(t.getString("CITY")));
        if (found.isEmpty()) {
            found = server.store.rows("travelStandards", t -> r.param("UNITID").equals(t.getString("UNIT_ID"))
                    && r.param("BXJB").equals(t.getString("BXJB")) && "".equals(t.getString("CITY")));
        }
        return Request.ok(new JSONObject(true).fluentPut("JE", found.isEmpty() ? "" : found.get(0).getString("F_ZSBZ")));
    }

    /** Stores the cost shares (data) of the bill line F_GUID over its earlier ones; a share without amount refuses all. */
    private Object costShares(Request r) {
        JSONArray shares = r.body.getJSONObject("params").getJSONArray("data");
        if (shares == null || shares.isEmpty()) return Request.fail("1", "没有分摊明细");
        for (int i = 0; i < shares.size(); i++) {
            if (shares.getJSONObject(i).getString("F_JE") == null) return Request.fail("1", "第" + (i + 1) + "条分摊没有金额");
        }
        server.store.table("costShares").removeIf(c -> r.param("F_GUID").equals(((JSONObject) c).getString("F_GUID")));
        server.store.insert("costShares", new JSONObject(true).fluentPut("F_GUID", r.param("F_GUID"))
                .fluentPut("F_SFCB", r.param("F_SFCB")).fluentPut("data", shares));
        JSONObject answer = Request.ok(null);
        answer.put("message", "费用分摊已保存");
        return answer;
    }

    /** The staff of unit UNITID (department or organisation BMBH when given) whose name holds VALUE, page START (from 1) of ROWS. */
    private Object staff(Request r) {
        String unit = r.query("UNITID");
        String value = r.query("VALUE");
        JSONArray all = new JSONArray();
        for (JSONObject user : server.store.rows("users", u -> true)) {
            JSONArray units = user.getJSONArray("units");
            for (int i = 0; units != null && i < units.size(); i++) {
                JSONObject u = units.getJSONObject(i);
                if (!u.getString("UNIT_ID").equals(unit)) continue;
                if (!r.query("BMBH").isEmpty() && !r.query("BMBH").equals(u.getString("SA_YWBM")) && !r.query("BMBH").equals(u.getString("SA_ZZJG"))) continue;
                if (!user.getString("UserCaption").contains(value) && !user.getString("UserName").contains(value)) continue;
                JSONObject row = new JSONObject(true);
                row.put("F_BH", user.getString("SA_HRBH"));
                row.put("F_MC", user.getString("UserCaption"));
                row.put("F_EMAIL", user.getString("F_EMAIL"));
                row.put("F_ZW", user.getString("SA_ZW"));
                row.put("F_BXJB", user.getString("SA_BXJB"));
                row.put("F_UNITID", unit);
                row.put("F_ZZJG", u.getString("SA_ZZJG"));
                row.put("F_BMBH", u.getString("SA_YWBM"));
                // the names of the organisation and department, from the unit's tree
                JSONObject unitRow = server.store.find("units", "UNIT_ID", unit);
                JSONArray orgs = unitRow == null ? new JSONArray() : unitRow.getJSONArray("orgs");
                for (int k = 0; orgs != null && k < orgs.size(); k++) {
                    JSONObject org = orgs.getJSONObject(k);
                    if (!org.getString("SA_ZZJG").equals(u.getString("SA_ZZJG"))) continue;
                    row.put("F_ZZJG_MC", org.getString("SA_ZZJG_MC"));
                    row.put("F_BMMC", server.store.deptName(u.getString("SA_YWBM")));
                }
                all.add(row);
            }
        }
        int rows = Integer.parseInt(r.query("ROWS"));
        return Request.ok(new JSONArray(Request.page(all, (Integer.parseInt(r.query("START")) - 1) * rows, rows)));
    }

    /** The bills the user made, newest first, a page of PAGING_SHOWNUM rows from page PAGING_START (0 = first). */
    private Object myBills(Request r) {
        JSONObject param = JSON.parseObject(r.query("RequestParam")).getJSONObject("Param");
        String user = param.getJSONObject("envRoot").getString("UserName");
        JSONObject paging = param.getJSONObject("paramRoot");
        JSONObject out = new JSONObject(true);
        if (server.store.find("users", "UserName", user) == null) {
            out.put("errorCode", 1);
            out.put("errorString", "用户不存在: " + user);
            return out;
        }
        List<JSONObject> bills = server.store.rows("bills", b -> user != null && user.equals(b.getString("ZDR")));
        bills.sort((a, b) -> b.getString("DJBH").compareTo(a.getString("DJBH")));
        int size = paging.getIntValue("PAGING_SHOWNUM");
        JSONArray list = new JSONArray();
        for (JSONObject bill : Request.page(bills, paging.getIntValue("PAGING_START") * size, size)) {
            List<JSONObject> pending = server.store.rows("tasks", t -> bill.getString("GUID").equals(t.getString("GUID"))
                    && "pending".equals(t.getString("STATUS")));
            JSONObject task = new JSONObject(true);
            task.put("OBJ_GUID", bill.getString("GUID"));
            task.put("BIZ_DJBH", bill.getString("DJBH"));
            task.put("FLOW_ID", bill.getString("DJLX"));
            task.put("RESR_IN_CAUSE", bill.getString("SQSY"));
            task.put("RESR_STATUS", bill.getString("DJZT"));
            task.put("NODE_TAG_NAME", pending.isEmpty() ? "" : pending.get(0).getString("NODE"));
            task.put("TASK_STATUS", pending.isEmpty() ? "processed" : "pending");
            JSONObject row = new JSONObject(true);
            row.put("TaskData", task);
            list.add(row);
        }
        out.put("errorCode", 0);
        out.put("errorString", "");
        out.put("ALLCOUNT", bills.size());
        out.put("TaskList", list);
        return out;
    }

    private Object userInfo(Request r) {
        JSONArray out = new JSONArray();
        for (String hrbh : r.param("users").split(";")) {
            JSONObject user = server.store.find("users", "SA_HRBH", hrbh);
            if (user == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("F_HRBH", hrbh);
            row.put("F_NAME", user.getString("UserCaption"));
            row.put("F_EMAIL", user.getString("F_EMAIL"));
            for (String field : EDITABLE) row.put(field, user.getString(field));
            if (row.getString("F_UNITID") == null) row.put("F_UNITID", defaultUnit(user));
            out.add(row);
        }
        return Request.ok(out);
    }

    private Object updateUserInfo(Request r) {
        JSONArray rows = JSON.parseArray(new String(Base64.getMimeDecoder().decode(r.param("users")), StandardCharsets.UTF_8));
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (server.store.find("users", "SA_HRBH", row.getString("F_HRBH")) == null) {
                return Request.fail("1", "人员不存在: " + row.getString("F_HRBH"));
            }
            if (row.getString("F_ID") == null || row.getString("F_ID").trim().isEmpty()) {
                return Request.fail("1", row.getString("F_NAME") + " 证件号码为空");
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject user = server.store.find("users", "SA_HRBH", row.getString("F_HRBH"));
            for (String field : EDITABLE) {
                if (row.containsKey(field)) user.put(field, row.getString(field));
            }
        }
        return Request.ok(null);
    }

    private static String defaultUnit(JSONObject user) {
        JSONArray units = user.getJSONArray("units");
        for (int i = 0; units != null && i < units.size(); i++) {
            if ("1".equals(units.getJSONObject(i).getString("F_SFMR"))) return units.getJSONObject(i).getString("UNIT_ID");
        }
        return "";
    }

    /** A stored bill as its form: main table fields prefixed with the table name, and its start-node task. */
    private Object formData(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        String guid = params == null ? null : params.getString("F_GUID");
        String djbh = params == null ? null : params.getString("F_DJBH");
        JSONObject bill = guid == null ? null : server.store.find("workBills", "F_GUID", guid);
        if (bill == null && djbh != null) bill = server.store.find("workBills", "F_DJBH", djbh);
        JSONObject flowBill = bill == null && guid != null ? server.store.find("bills", "GUID", guid) : null;
        // asked without StandardJSON (the to-do's bill screen), an application bill (a loan, say) shows as a flow bill
        if (bill != null && !"1".equals(params.getString("StandardJSON"))) flowBill = TaskHandler.bill(server.store, bill.getString("F_GUID"));
        if (flowBill != null) return TaskHandler.billForm(server, flowBill, params.getString("UserName"));
        if (bill == null) return Request.fail("1", "单据不存在");
        String table = bill.getString("TABLE");
        JSONObject main = new JSONObject(true);
        for (String key : bill.keySet()) {
            if (key.startsWith("F_")) main.put(table + "." + key, bill.get(key));
        }
        JSONObject data = new JSONObject(true);
        data.put(table, main);
        if ("0".equals(bill.getString("F_DJZT"))) {
            JSONObject task = new JSONObject(true);
            task.put("BIZ_DJBH", bill.getString("F_DJBH"));
            task.put("OBJ_GUID", bill.getString("F_GUID"));
            task.put("FLOW_ID", bill.getString("F_DJLX"));
            task.put("NODE_TAG", "start");
            task.put("OP_USER", bill.getString("F_ZDR"));
            task.put("RESR_STATUS", "pending");
            data.put("TaskData", task);
        }
        return Request.ok(data);
    }

    private Object makeBillNoApply(Request r) {
        JSONObject user = server.store.find("users", "UserName", r.param("UserName"));
        if (user == null) return Request.fail("1", "用户不存在: " + r.param("UserName"));
        if (r.param("sqsy").trim().isEmpty() || r.param("ccmdbh").isEmpty()) return Request.fail("1", "出差事由或出差目的为空");
        JSONArray payees = r.param("zffs_ds").isEmpty() ? new JSONArray() : JSON.parseArray(r.param("zffs_ds"));
        BigDecimal amount = BigDecimal.ZERO;
        for (int i = 0; i < payees.size(); i++) {
            String je = payees.getJSONObject(i).getString("F_SKJE");
            if (je == null || je.isEmpty()) return Request.fail("1", payees.getJSONObject(i).getString("F_SKFMC") + " 收款金额为空");
            amount = amount.add(new BigDecimal(je));
        }
        JSONObject bill = server.store.newBill("BXD", r.param("UNITID"), user);
        bill.put("SQSY", r.param("sqsy"));
        bill.put("CCMD", r.param("ccmdbh"));
        bill.put("CCMDMC", r.param("ccmdmc"));
        bill.put("YSXM", r.param("F_YSXM"));
        bill.put("GSJE", amount.setScale(2).toPlainString());
        bill.put("images", r.param("imageList"));
        bill.put("payees", payees);
        JSONObject data = new JSONObject(true);
        data.put("F_GUID", bill.getString("GUID"));
        data.put("F_DJBH", bill.getString("DJBH"));
        return Request.ok(data);
    }
}
