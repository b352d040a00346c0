// Stand-in for the app's backend (see StubServer): the shared bill flow of billcommon: approve, return, the
// handling record and the workflow chart of a bill.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * rest/saflow/operation acts on the caller's pending task of a bill (OBJ_GUID, UserName; a made bill, DJZT "0", waits
 * at the start node for its maker, whose submitTask puts it in approval, "1"), by methodName:
 * "submitTask" passes it on to the caller's approver (or, with none, approves the bill: DJZT "3"; a co-review task
 * just ends), "breakTask" returns the bill to its maker (DJZT "0"; he may so take back his approved bill marked for change, SFBG "1"), "assignTask" adds a co-review task (TASK_TYPE
 * "2") for TASK_TO_USER, which submitAssignTask ends. rest/saflow/saTake hands the caller's task to TAKE_TASK_USER; batchSubmitTask and
 * batchResetTask submit or return each task of Data[] for Param.UserName, answering SuccessList and ErrorList. Each action is written to the "flowlog" table, which
 * rest/sa/allapprov lists (with the still pending tasks) and rest/sa/allflow draws as a chain of nodes;
 * rest/saflow/gethisflow (and gettrqhisflow, a settlement's) gives the same rows as the list's history (HistoryTaskData);
 * operation, allflow and gethisflow take a bill of "bills" or an application bill of "workBills".
 * A return gives the bill back to its maker as a pending task at the start node (NODE_TAG "start"), from which a
 * submit goes to the maker's approver again; each approver's task is the next node (S_1, S_2, ...).
 * rest/saflow/v1/trqoperation and trqbatchSubmitTask/trqbatchResetTask do the same for settlement (TRQ) tasks;
 * rest/saflow/v1/skop runs a treasury (SK) task's button (params.BtBH "TY" passes it on, any other returns it).
 * rest/sa/qysxm pages (START from 1, ROWS) the unit's budget items ("budgetItems") whose name or code holds VALUE;
 * rest/sa/auth (CDBH, ZZJG, UNITID) answers "0" when the organisation is one of the unit's, so its users may make
 * the bill there, else "1".
 */
final class BillCommonHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/saflow/operation", this::operate);
        server.post("rest/sa/allapprov", this::allApprov);
        server.post("rest/sa/allflow", this::allFlow);
        server.get("rest/sa/auth", this::auth);
        server.get("rest/saflow/gethisflow", this::historyFlow);
        server.get("rest/saflow/gettrqhisflow", this::historyFlow);
        server.post("rest/saflow/saTake", this::take);
        server.post("rest/saflow/batchSubmitTask", r -> batch(r, "submitTask"));
        server.post("rest/saflow/batchResetTask", r -> batch(r, "breakTask"));
        server.post("rest/saflow/v1/trqoperation", this::operate);
        server.post("rest/saflow/trqbatchSubmitTask", r -> batch(r, "submitTask"));
        server.post("rest/saflow/trqbatchResetTask", r -> batch(r, "breakTask"));
        server.post("rest/saflow/v1/skop", this::tmisOperate);
        server.get("rest/sa/qysxm", this::budgetItems);
    }

    private Object auth(Request r) {
        JSONObject unit = server.store.find("units", "UNIT_ID", r.query("UNITID"));
        JSONArray orgs = unit == null ? new JSONArray() : unit.getJSONArray("orgs");
        for (int i = 0; i < orgs.size(); i++) {
            if (orgs.getJSONObject(i).getString("SA_ZZJG").equals(r.query("ZZJG"))) return Request.ok("0");
        }
        return Request.ok("1");
    }

    private List<JSONObject> pending(String guid) {
        return server.store.rows("tasks", t -> guid.equals(t.getString("GUID")) && "pending".equals(t.getString("STATUS")));
    }

    private Object operate(Request r) {
        String guid = r.param("OBJ_GUID");
        String user = r.param("UserName");
        String method = r.param("methodName");
        if ("assignTask".equals(method)) return result(assign(guid, user, r.param("TASK_TO_USER")));
        if ("submitAssignTask".equals(method)) method = "submitTask";
        if (!"submitTask".equals(method) && !"breakTask".equals(method)) return Request.fail("-1", "不支持的操作：" + method);
        return result(act(guid, user, method, r.param("OP_PROC_NOTE")));
    }

    private static Object result(String error) {
        return error == null ? Request.ok(null) : Request.fail("-1", error);
    }

    /** The caller's pending task of the bill, null when there is none. */
    private JSONObject myTask(String guid, String user) {
        return pending(guid).stream().filter(t -> user.equals(t.getString("USER"))).findFirst().orElse(null);
    }

    /** submitTask or breakTask on the caller's pending task of the bill; the refusal, or null when done. */
    private String act(String guid, String user, String method, String note) {
        JSONObject bill = server.store.find("bills", "GUID", guid);
        // an application bill of "workBills" (a loan, say) goes the same way under its F_ names
        String prefix = bill == null ? "F_" : "";
        if (bill == null) bill = server.store.find("workBills", "F_GUID", guid);
        if (bill == null) return "单据不存在";
        JSONObject task = myTask(guid, user);
        // a made bill (DJZT "0") waits at the start node for its maker; an approved one marked for change (SFBG "1") he takes back
        boolean changing = "breakTask".equals(method) && "3".equals(bill.getString(prefix + "DJZT")) && "1".equals(bill.getString(prefix + "SFBG"));
        if (task == null && ("0".equals(bill.getString(prefix + "DJZT")) || changing) && user.equals(bill.getString(prefix + "ZDR"))) {
            task = new JSONObject(true).fluentPut("GUID", guid).fluentPut("USER", user)
                    .fluentPut("UNIT_ID", bill.getString(prefix.isEmpty() ? "UNIT_ID" : "F_UNITID")).fluentPut("KIND", "BZXT").fluentPut("NODE", "制单");
            bill.put(prefix + "DJZT", "1");
        }
        if (task == null) return "没有待处理的任务";
        JSONObject me = server.store.find("users", "UserName", user);
        task.put("STATUS", "done");
        if ("breakTask".equals(method)) {
            log(guid, task.getString("NODE"), me, "退回", note);
            bill.put(prefix + "DJZT", "0");
            if (!"2".equals(task.getString("TASK_TYPE"))) newTask(task, bill.getString(prefix + "ZDR"), "制单", "start");
            return null;
        }
        log(guid, task.getString("NODE"), me, "提交", note);
        // an assigned (co-review) task goes back to the one who assigned it; no further step
        if ("2".equals(task.getString("TASK_TYPE"))) return null;
        String next = me == null ? "" : me.getString("approver");
        JSONObject approver = next == null || next.isEmpty() ? null : server.store.find("users", "UserName", next);
        if (approver == null) {
            bill.put(prefix + "DJZT", "3");
        } else {
            JSONObject post = server.store.find("posts", "SA_ZW", approver.getString("SA_ZW"));
            String tag = task.getString("NODE_TAG");
            int step = tag != null && tag.startsWith("S_") ? Integer.parseInt(tag.substring(2)) + 1 : 1;
            newTask(task, approver.getString("UserName"), (post == null ? "" : post.getString("MC")) + "审批", "S_" + step);
            bill.put(prefix + "DJZT", "1");
        }
        return null;
    }

    /** A pending task of the same bill and kind as the given one, for the user at the node. */
    private void newTask(JSONObject from, String user, String node, String tag) {
        JSONObject next = new JSONObject(true);
        next.put("ID", server.store.newId("task-"));
        next.put("TIME", System.currentTimeMillis());
        next.put("GUID", from.getString("GUID"));
        next.put("USER", user);
        next.put("UNIT_ID", from.getString("UNIT_ID"));
        next.put("KIND", from.getString("KIND"));
        next.put("NODE", node);
        next.put("NODE_TAG", tag);
        next.put("STATUS", "pending");
        server.store.insert("tasks", next);
    }

    /** rest/saflow/v1/skop: the button BtBH of the caller's treasury task (TaskData.OBJ_GUID): "TY" submits, others return. */
    private Object tmisOperate(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        JSONObject taskData = params == null ? null : params.getJSONObject("TaskData");
        if (taskData == null) return Request.fail("-1", "缺少任务数据");
        String method = "TY".equals(params.getString("BtBH")) ? "submitTask" : "breakTask";
        return result(act(taskData.getString("OBJ_GUID"), params.getString("UserName"), method, taskData.getString("C_YY")));
    }

    /** rest/sa/qysxm: {errorCode, data {item, isHasNext}} (a plain JSONObject in the app's Api). */
    private Object budgetItems(Request r) {
        String value = r.query("VALUE");
        List<JSONObject> all = server.store.rows("budgetItems", b -> b.getString("F_UNITID").equals(r.query("UNITID"))
                && (b.getString("F_MC").contains(value) || b.getString("F_BH").contains(value)));
        int rows = Integer.parseInt(r.query("ROWS"));
        int from = (Integer.parseInt(r.query("START")) - 1) * rows;
        JSONObject data = new JSONObject(true);
        JSONArray items = new JSONArray();
        items.addAll(Request.page(all, from, rows));
        data.put("item", items);
        data.put("isHasNext", from + rows < all.size());
        JSONObject answer = new JSONObject(true);
        answer.put("errorCode", 0);
        answer.put("data", data);
        return answer;
    }

    /** assignTask: a co-review task (TASK_TYPE "2") of the same node for another user; the caller's task stays. */
    private String assign(String guid, String user, String to) {
        JSONObject task = myTask(guid, user);
        if (task == null) return "没有待处理的任务";
        JSONObject other = server.store.find("users", "UserName", to);
        if (other == null || to.equals(user)) return "指派人员无效";
        if (myTask(guid, to) != null) return "该人员已有此单据的任务";
        JSONObject copy = new JSONObject(true);
        copy.putAll(task);
        copy.put("ID", server.store.newId("task-"));
        copy.put("TIME", System.currentTimeMillis());
        copy.put("USER", to);
        copy.put("TASK_TYPE", "2");
        server.store.insert("tasks", copy);
        log(guid, task.getString("NODE"), server.store.find("users", "UserName", user), "指派", other.getString("UserCaption"));
        return null;
    }

    /** rest/saflow/saTake: the caller's pending task of OBJ_GUID passes to TAKE_TASK_USER (who signs in the caller's place). */
    private Object take(Request r) {
        String guid = r.param("OBJ_GUID");
        String user = r.param("UserName");
        String to = r.param("TAKE_TASK_USER");
        JSONObject task = myTask(guid, user);
        if (task == null) return Request.fail("-1", "没有待处理的任务");
        JSONObject other = server.store.find("users", "UserName", to);
        if (other == null || to.equals(user)) return Request.fail("-1", "接领人员无效");
        task.put("USER", to);
        log(guid, task.getString("NODE"), server.store.find("users", "UserName", user), "转签", other.getString("UserCaption"));
        return Request.ok(null);
    }

    /** batchSubmitTask / batchResetTask: each task of Data[] as one submitTask / breakTask, with SuccessList and ErrorList. */
    private Object batch(Request r, String method) {
        JSONObject param = r.body.getJSONObject("Param");
        String user = param == null ? "" : param.getString("UserName");
        JSONArray data = r.body.getJSONArray("Data");
        JSONArray ok = new JSONArray();
        JSONArray failed = new JSONArray();
        for (int i = 0; data != null && i < data.size(); i++) {
            JSONObject task = data.getJSONObject(i);
            String error = act(task.getString("OBJ_GUID"), user, method, task.getString("OP_PROC_NOTE"));
            if (error == null) {
                ok.add(new JSONObject(true).fluentPut("OBJ_GUID", task.getString("OBJ_GUID")));
            } else {
                failed.add(new JSONObject(true).fluentPut("OBJ_GUID", task.getString("OBJ_GUID"))
                        .fluentPut("errorString", task.getString("BIZ_DJBH") + "：" + error));
            }
        }
        return Request.ok(new JSONObject(true).fluentPut("SuccessList", ok).fluentPut("ErrorList", failed));
    }

    private void log(String guid, String node, JSONObject user, String action, String note) {
        JSONObject row = new JSONObject(true);
        row.put("GUID", guid);
        row.put("NODE", node);
        row.put("USER", user == null ? "" : user.getString("UserName"));
        row.put("USERMC", user == null ? "" : user.getString("UserCaption"));
        row.put("ACTION", action);
        row.put("NOTE", note);
        row.put("TIME", System.currentTimeMillis());
        server.store.insert("flowlog", row);
    }

    /** HandleRecordResponse rows: the logged actions, then the pending tasks. */
    private Object allApprov(Request r) {
        String guid = r.param("OBJ_GUID");
        JSONArray list = new JSONArray();
        for (JSONObject log : server.store.rows("flowlog", l -> guid.equals(l.getString("GUID")))) {
            JSONObject row = new JSONObject(true);
            row.put("NODE_TAG_NAME", log.getString("NODE"));
            row.put("OP_PROC_NAME", log.getString("USERMC"));
            row.put("OP_PROC_USER", log.getString("USER"));
            row.put("OP_PROC_NOTE", log.getString("NOTE"));
            row.put("OP_PROC_TIME", log.getLong("TIME"));
            row.put("RESR_OUT_CAUSE", log.getString("ACTION"));
            row.put("RESR_STATUS1", "processed");
            list.add(row);
        }
        for (JSONObject task : pending(guid)) {
            JSONObject user = server.store.find("users", "UserName", task.getString("USER"));
            JSONObject row = new JSONObject(true);
            row.put("NODE_TAG_NAME", task.getString("NODE"));
            row.put("TASK_TO_USER", task.getString("USER"));
            row.put("TASK_TO_USER_NAME", user == null ? "" : user.getString("UserCaption"));
            row.put("RESR_STATUS1", "pending");
            list.add(row);
        }
        return Request.ok(list);
    }

    /** HistoryTaskData rows of the bill GUID: the logged actions, then (showPending "1") the pending tasks. */
    private Object historyFlow(Request r) {
        String guid = r.query("GUID");
        JSONObject bill = server.store.find("bills", "GUID", guid);
        // an application bill of the work forms ("workBills") keeps the same fields under F_ names
        JSONObject work = bill == null ? server.store.find("workBills", "F_GUID", guid) : null;
        if (work != null) bill = new JSONObject(true).fluentPut("DJLX", work.getString("F_DJLX")).fluentPut("ZDR", work.getString("F_ZDR"));
        if (bill == null) return Request.fail("-1", "单据不存在");
        JSONArray list = new JSONArray();
        for (JSONObject log : server.store.rows("flowlog", l -> guid.equals(l.getString("GUID")))) {
            JSONObject row = new JSONObject(true);
            row.put("FLOW_ID", bill.getString("DJLX"));
            row.put("NODE_TAG", "S_1");
            row.put("NODE_TAG_NAME", log.getString("NODE"));
            row.put("OP_PROC_NAME", log.getString("USERMC"));
            row.put("OP_PROC_USER", log.getString("USER"));
            row.put("OP_PROC_NOTE", log.getString("NOTE"));
            row.put("OP_PROC_TIME", log.getLong("TIME"));
            row.put("OP_SUBMIT_USER", bill.getString("ZDR"));
            row.put("RESR_OUT_CAUSE", log.getString("ACTION"));
            row.put("RESR_STATUS", "processed");
            row.put("RESR_STATUS1", "processed");
            list.add(row);
        }
        if ("1".equals(r.query("showPending"))) {
            for (JSONObject task : pending(guid)) {
                JSONObject user = server.store.find("users", "UserName", task.getString("USER"));
                JSONObject row = new JSONObject(true);
                row.put("FLOW_ID", bill.getString("DJLX"));
                row.put("NODE_TAG", TaskHandler.nodeTag(task));
                row.put("NODE_TAG_NAME", task.getString("NODE"));
                row.put("OP_TIME", task.getLongValue("TIME"));
                row.put("OP_SUBMIT_USER", bill.getString("ZDR"));
                row.put("TASK_TO_USER", task.getString("USER"));
                row.put("TASK_TO_USER_NAME", user == null ? "" : user.getString("UserCaption"));
                row.put("RESR_STATUS", "pending");
                row.put("RESR_STATUS1", "pending");
                list.add(row);
            }
        }
        return Request.ok(list);
    }

    /** WorkflowTrackingResponse: start, one node per logged action and pending task, end; each the child of the last. */
    private Object allFlow(Request r) {
        String guid = r.param("OBJ_GUID");
        JSONObject bill = server.store.find("bills", "GUID", guid);
        JSONObject work = bill == null ? server.store.find("workBills", "F_GUID", guid) : null;
        if (work != null) bill = new JSONObject(true).fluentPut("ZDRMC", work.getString("F_ZDRMC")).fluentPut("DJZT", work.getString("F_DJZT"));
        if (bill == null) return Request.fail("-1", "单据不存在");
        JSONObject root = node("开始", "circle", "processed", bill.getString("ZDRMC"));
        JSONObject last = root;
        for (JSONObject log : server.store.rows("flowlog", l -> guid.equals(l.getString("GUID")))) {
            last = child(last, node(log.getString("NODE"), "rect", "processed", log.getString("USERMC")));
        }
        for (JSONObject task : pending(guid)) {
            JSONObject user = server.store.find("users", "UserName", task.getString("USER"));
            last = child(last, node(task.getString("NODE"), "rect", "pending", user == null ? "" : user.getString("UserCaption")));
        }
        child(last, node("结束", "circle", "3".equals(bill.getString("DJZT")) ? "processed" : "", ""));
        return Request.ok(root);
    }

    private static JSONObject node(String name, String type, String status, String user) {
        JSONObject node = new JSONObject(true);
        node.put("F_NODE_MC", name);
        node.put("noedeName", name);
        node.put("stateType", type);
        node.put("status", status);
        node.put("lineText", user);
        return node;
    }

    private static JSONObject child(JSONObject parent, JSONObject child) {
        JSONArray children = new JSONArray();
        children.add(child);
        parent.put("children", children);
        return child;
    }
}
