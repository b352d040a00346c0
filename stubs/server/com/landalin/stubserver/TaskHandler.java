// Stand-in for the app's backend (see StubServer): the to-do lists of taskdispose (rest/saflow flow tasks, their
// filter conditions, settlement and treasury tasks).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lists read the "tasks" table (see FlowHandler) joined to its bill (see bill), so what the flow operations
 * of billcommon change (BillCommonHandler) shows in the next list. rest/saflow/v2/flowtask lists the caller's
 * bill-flow tasks (KIND BZXT) by RESR_STATUS: "pending" the waiting ones, "processed" the done ones; an ADDWHERE
 * with OP_USER<>'me' (waiting for my approval) leaves out the caller's own bills. DOWHERE "key:v1,v2;key2:v3"
 * keeps the tasks whose bill has one of the values (key djlx: the bill type). PAGING_START is the page from 0,
 * PAGING_SHOWNUM its size. RESR_STATUS "makebill" lists the caller's own bills but voided ones (DJZT "-1"), each with its
 * pending task (else as at the start node, pending there while the bill is made, DJZT "0"). A task's NODE_TAG is the flow node it waits at ("start" for the maker, S_n the approvals). rest/saflow/v1/sumtask (and fsscSumtask, the filter's) counts the caller's waiting
 * tasks by bill type, the filter's choices; tmisSumtask the same for the treasury (SK) tasks. rest/saflow/v1/trqflowtask and skflowtask list the settlement (TRQ) and treasury (SK) tasks.
 * rest/intelligent/getDataByGuid gives a bill's intelligent review (see review), whose result the rows carry as IA_STATUS.
 */
final class TaskHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/saflow/v2/flowtask", r -> list(r, "BZXT"));
        server.post("rest/saflow/v1/trqflowtask", r -> list(r, "TRQ"));
        server.post("rest/saflow/v1/skflowtask", r -> list(r, "SK"));
        server.post("rest/saflow/v1/sumtask", r -> sum(r, "BZXT"));
        server.post("rest/saflow/v1/fsscSumtask", r -> sum(r, "BZXT"));
        server.post("rest/saflow/v1/tmisSumtask", r -> sum(r, "SK"));
        server.post("rest/intelligent/getDataByGuid", this::aiReview);
    }

    private List<JSONObject> tasks(Request r, String kind) {
        String user = r.param("UserName");
        String status = r.param("RESR_STATUS").isEmpty() ? "pending" : r.param("RESR_STATUS");
        String wanted = "processed".equals(status) ? "done" : "pending";
        boolean othersOnly = r.param("ADDWHERE").contains("OP_USER<>'" + user + "'");
        Map<String, List<String>> where = new LinkedHashMap<>();
        for (String part : r.param("DOWHERE").split(";")) {
            int colon = part.indexOf(':');
            if (colon > 0) where.put(part.substring(0, colon), Arrays.asList(part.substring(colon + 1).split(",")));
        }
        if ("makebill".equals(status)) {
            // the caller's own bills, each with its pending task, else as waiting at the start node
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject bill : server.store.rows("bills", b -> user.equals(b.getString("ZDR")) && !"-1".equals(b.getString("DJZT")))) {
                List<String> types = where.get("djlx");
                if (types != null && !types.contains(bill.getString("DJLX"))) continue;
                JSONObject task = server.store.rows("tasks", t -> bill.getString("GUID").equals(t.getString("GUID"))
                        && "pending".equals(t.getString("STATUS"))).stream().findFirst().orElse(null);
                if (task == null) {
                    task = new JSONObject(true);
                    task.put("GUID", bill.getString("GUID"));
                    task.put("USER", user);
                    task.put("UNIT_ID", bill.getString("UNIT_ID"));
                    task.put("KIND", kind);
                    task.put("NODE", "制单");
                    task.put("NODE_TAG", "start");
                    // a made bill (DJZT "0") waits there for its maker, who may submit, void or delete it
                    if ("0".equals(bill.getString("DJZT"))) task.put("STATUS", "pending");
                    String made = bill.getString("ZDSJ");
                    task.put("TIME", made == null ? 0L : LocalDateTime.parse(made, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                mine.add(task);
            }
            return mine;
        }
        return server.store.rows("tasks", t -> {
            if (!user.equals(t.getString("USER")) || !kind.equals(t.getString("KIND"))) return false;
            if (!wanted.equals(t.getString("STATUS"))) return false;
            JSONObject bill = bill(server.store, t.getString("GUID"));
            if (othersOnly && bill != null && user.equals(bill.getString("ZDR"))) return false;
            List<String> types = where.get("djlx");
            return types == null || (bill != null && types.contains(bill.getString("DJLX")));
        });
    }

    private Object list(Request r, String kind) {
        List<JSONObject> found = tasks(r, kind);
        String size = r.param("PAGING_SHOWNUM");
        int pageSize = size.isEmpty() ? 20 : Integer.parseInt(size);
        String start = r.param("PAGING_START");
        int page = start.isEmpty() ? 0 : Integer.parseInt(start);
        JSONArray list = new JSONArray();
        found.stream().skip((long) page * pageSize).limit(pageSize).forEach(t -> list.add(item(t, r.param("RESR_STATUS"), r.param("UserName"))));
        JSONObject data = new JSONObject(true);
        data.put("ALLCOUNT", found.size());
        data.put("ALLPAGE", (found.size() + pageSize - 1) / pageSize);
        data.put("tasklist", list);
        return Request.ok(data);
    }

    /** A list row; its TaskData.RESR_STATUS is "pending" for the user's own waiting task, else the list's status. */
    private JSONObject item(JSONObject task, String status, String user) {
        JSONObject bill = bill(server.store, task.getString("GUID"));
        if (bill == null) bill = new JSONObject();
        JSONObject taskData = new JSONObject(true);
        taskData.put("OBJ_GUID", task.getString("GUID"));
        taskData.put("BIZ_DJBH", bill.getString("DJBH"));
        taskData.put("BIZ_UNIT", bill.getString("UNIT_ID"));
        taskData.put("UNIT_ID", task.getString("UNIT_ID"));
        taskData.put("FLOW_ID", bill.getString("DJLX"));
        taskData.put("MDL_ID", bill.getString("DJLX"));
        // the travel forms' flows (TravelHandler), which open their own screens: an application, a reimbursement made from one
        if ("CCSQ".equals(bill.getString("DJLX"))) taskData.put("FLOW_ID", "CCSQSL");
        else if (bill.getString("CCSQ_GUID") != null) taskData.put("FLOW_ID", "BXCLF");
        taskData.put("NODE_TAG", nodeTag(task));
        taskData.put("NODE_TAG_NAME", task.getString("NODE"));
        taskData.put("OP_USER", bill.getString("ZDR"));
        taskData.put("TASK_TYPE", "2".equals(task.getString("TASK_TYPE")) ? "2" : "0");
        boolean waiting = "pending".equals(task.getString("STATUS")) && task.getString("USER").equals(user);
        taskData.put("RESR_STATUS", waiting || status.isEmpty() ? "pending" : status);
        taskData.put("FORM_SERVER", "BusinessService");
        // an interest-paying bill asks its approver for the interest date (the opinion dialog, QueryHandler's SATYZZBDYHFL)
        if (bill.getString("FXLX") != null) taskData.put("FXLX", bill.getString("FXLX"));
        if ("SK".equals(task.getString("KIND"))) {
            // the treasury task's two buttons (BillCommonHandler's skop runs them)
            taskData.put("C_DJLX_BH", bill.getString("DJLX"));
            // the treasury bill's id and year (which the detail screens load: TmisHandler's and TreasurerHandler's)
            taskData.put("C_DJID", bill.getString("GUID"));
            taskData.put("C_YEAR", bill.getString("ZDSJ") == null ? null : bill.getString("ZDSJ").substring(0, 4));
            taskData.put("C_BUTTON_AMOUNT", "2");
            taskData.put("C_BUTTON_BH1", "TY");
            taskData.put("C_BUTTON_MC1", "同意");
            taskData.put("C_BUTTON_BH2", "BTY");
            taskData.put("C_BUTTON_MC2", "不同意");
        }
        JSONObject show = new JSONObject(true);
        show.put("GUID", task.getString("GUID"));
        show.put("DJBH", bill.getString("DJBH"));
        show.put("DJLX", bill.getString("DJLX"));
        show.put("UserName", bill.getString("ZDR"));
        show.put("UserCaption", bill.getString("ZDRMC"));
        show.put("DWMC", bill.getString("UNIT_ID"));
        show.put("SY", bill.getString("SQSY"));
        show.put("JE", bill.getString("GSJE"));
        show.put("DATE", bill.getString("ZDSJ"));
        show.put("IA_STATUS", review(bill).getString("IA_STATUS"));
        JSONObject billData = new JSONObject(true);
        billData.put("BIZ_CTN_TYPE_JIDS", bill.getString("DJLX"));
        billData.put(bill.getString("DJLX") + ".F_DJZT", bill.getString("DJZT"));
        JSONObject item = new JSONObject(true);
        item.put("TaskData", taskData);
        item.put("ShowData", show);
        item.put("BillData", billData);
        item.put("SystemType", "SK".equals(task.getString("KIND")) ? "TMIS" : "TRQ".equals(task.getString("KIND")) ? "NGSTT" : "FSSC");
        item.put("status", status);
        item.put("TaskTime", task.getString("TIME"));
        return item;
    }

    /**
     * rest/sabill/getformdata of a flow bill (OldTravelHandler answers its own application forms): the bill as the
     * detail screen's Head (title, state, captioned fields) and Entry (its trips), with the pending task of the
     * caller (params.UserName) as TaskData.TASK_LIST.
     */
    static Object billForm(StubServer server, JSONObject bill, String user) {
        TaskHandler handler = new TaskHandler();
        handler.server = server;
        JSONArray header = new JSONArray();
        String[][] fields = {{"单据编号", "DJBH"}, {"单据类型", "DJLX"}, {"制单人", "ZDRMC"}, {"单位", "UNIT_ID"},
                {"事由", "SQSY"}, {"金额", "GSJE"}, {"制单时间", "ZDSJ"}};
        for (String[] f : fields) {
            if (bill.getString(f[1]) != null) header.add(new JSONObject(true).fluentPut("caption", f[0]).fluentPut("value", bill.getString(f[1])));
        }
        JSONObject head = new JSONObject(true);
        head.put("title", bill.getString("SQSY"));
        head.put("djzt", bill.getString("DJZT"));
        head.put("Header", header);
        JSONArray entries = new JSONArray();
        JSONArray trips = bill.getJSONArray("trips");
        for (int i = 0; trips != null && i < trips.size(); i++) {
            JSONObject trip = trips.getJSONObject(i);
            JSONArray rows = new JSONArray();
            rows.add(new JSONObject(true).fluentPut("caption", "出发地").fluentPut("value", trip.getString("CFD")));
            rows.add(new JSONObject(true).fluentPut("caption", "目的地").fluentPut("value", trip.getString("MDD")));
            rows.add(new JSONObject(true).fluentPut("caption", "出发日期").fluentPut("value", trip.getString("CFRQ")));
            JSONObject entry = new JSONObject(true);
            entry.put("title", "行程");
            entry.put("stitle", new JSONObject(true).fluentPut("caption", "行程").fluentPut("value", String.valueOf(i + 1)));
            entry.put("edata", new JSONArray(Arrays.asList(new JSONObject(true).fluentPut("tdata", rows))));
            entries.add(entry);
        }
        JSONArray taskList = new JSONArray();
        server.store.rows("tasks", t -> bill.getString("GUID").equals(t.getString("GUID")) && t.getString("USER").equals(user)
                && "pending".equals(t.getString("STATUS"))).forEach(t -> taskList.add(handler.item(t, "pending", user).get("TaskData")));
        JSONObject data = new JSONObject(true);
        data.put("Head", head);
        data.put("Entry", entries);
        data.put("TaskData", new JSONObject(true).fluentPut("TASK_LIST", taskList));
        return Request.ok(data);
    }

    /**
     * The intelligent review of a stored bill: its error (no reason, no positive amount), warning (no image that is
     * not voided) and pass findings, and IA_STATUS "3" with an error, "2" with a warning, else "1".
     */
    private JSONObject review(JSONObject bill) {
        JSONArray pass = new JSONArray(), warn = new JSONArray(), error = new JSONArray();
        String reason = bill.getString("SQSY");
        if (reason == null || reason.trim().isEmpty()) error.add("事由为空");
        else pass.add("事由：" + reason);
        double amount = bill.getDoubleValue("GSJE");
        if (amount > 0) pass.add("金额：" + bill.getString("GSJE") + "元");
        else error.add("金额须大于零");
        long images = server.store.rows("images", i -> bill.getString("GUID") != null && bill.getString("GUID").equals(i.getString("F_DJGUID"))
                && !"0".equals(i.getString("F_SYZT"))).size();
        if (images == 0) warn.add("单据未附影像");
        else pass.add("已附影像" + images + "张");
        JSONObject result = new JSONObject(true);
        result.put("pass", pass);
        result.put("warn", warn);
        result.put("error", error);
        result.put("IA_STATUS", !error.isEmpty() ? "3" : !warn.isEmpty() ? "2" : "1");
        return result;
    }

    /** rest/intelligent/getDataByGuid: the review of the bill params.F_GUID, as a one-element list. */
    private Object aiReview(Request r) {
        JSONObject bill = bill(server.store, r.param("F_GUID"));
        if (bill == null) return Request.fail("-1", "单据不存在");
        JSONObject result = review(bill);
        result.remove("IA_STATUS");
        return Request.ok(new JSONArray(Arrays.asList(result)));
    }

    /**
     * A task's bill: a flow bill of "bills", else an application bill of WorkHandler's "workBills" (a loan, say) under
     * the names of "bills" (its F_ names; the amount F_JKJE of a loan, else F_JE), or null.
     */
    static JSONObject bill(Store store, String guid) {
        JSONObject bill = store.find("bills", "GUID", guid);
        JSONObject work = bill == null ? store.find("workBills", "F_GUID", guid) : null;
        if (work == null) return bill;
        bill = new JSONObject(true);
        for (String key : new String[]{"GUID", "DJBH", "DJLX", "ZDR", "ZDRMC", "SQSY", "ZDSJ", "DJZT"}) bill.put(key, work.get("F_" + key));
        bill.put("UNIT_ID", work.get("F_UNITID"));
        bill.put("GSJE", work.containsKey("F_JKJE") ? work.get("F_JKJE") : work.get("F_JE"));
        return bill;
    }

    /** The task's flow node: its NODE_TAG; the seed's tasks have none and wait at the first approval step. */
    static String nodeTag(JSONObject task) {
        return task.getString("NODE_TAG") != null ? task.getString("NODE_TAG") : "S_1";
    }

    private Object sum(Request r, String kind) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject t : tasks(r, kind)) {
            JSONObject bill = bill(server.store, t.getString("GUID"));
            if (bill != null) counts.merge(bill.getString("DJLX"), 1, Integer::sum);
        }
        List<JSONObject> values = new ArrayList<>();
        counts.forEach((type, n) -> {
            JSONObject v = new JSONObject(true);
            v.put("KEY", "djlx");
            v.put("MC", type);
            v.put("LB", type);
            v.put("COUNT", n);
            values.add(v);
        });
        JSONObject entity = new JSONObject(true);
        entity.put("key", "djlx");
        entity.put("name", "单据类型");
        entity.put("value", values);
        return Request.ok(Arrays.asList(entity));
    }
}
