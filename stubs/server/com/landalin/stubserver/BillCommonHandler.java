// Stand-in for the app's backend (see StubServer): the shared bill flow of billcommon: approve, return, the
// handling record and the workflow chart of a bill.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * rest/saflow/operation acts on the caller's pending task of a bill (OBJ_GUID, UserName), by methodName:
 * "submitTask" passes it on to the caller's approver (or, with none, finishes the bill: DJZT "2"), "breakTask"
 * returns the bill to its maker (DJZT "0"). Each action is written to the "flowlog" table, which
 * rest/sa/allapprov lists (with the still pending tasks) and rest/sa/allflow draws as a chain of nodes;
 * rest/saflow/gethisflow gives the same rows as the list's history (HistoryTaskData).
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
        JSONObject bill = server.store.find("bills", "GUID", guid);
        if (bill == null) return Request.fail("-1", "单据不存在");
        JSONObject task = pending(guid).stream().filter(t -> user.equals(t.getString("USER"))).findFirst().orElse(null);
        if (task == null) return Request.fail("-1", "没有待处理的任务");
        JSONObject me = server.store.find("users", "UserName", user);
        if ("submitTask".equals(method)) {
            task.put("STATUS", "done");
            log(guid, task.getString("NODE"), me, "提交", r.param("OP_PROC_NOTE"));
            String next = me == null ? "" : me.getString("approver");
            JSONObject approver = next == null || next.isEmpty() ? null : server.store.find("users", "UserName", next);
            if (approver == null) {
                bill.put("DJZT", "2");
            } else {
                JSONObject post = server.store.find("posts", "SA_ZW", approver.getString("SA_ZW"));
                JSONObject nextTask = new JSONObject(true);
                nextTask.put("ID", server.store.newId("task-"));
                nextTask.put("TIME", System.currentTimeMillis());
                nextTask.put("GUID", guid);
                nextTask.put("USER", approver.getString("UserName"));
                nextTask.put("UNIT_ID", task.getString("UNIT_ID"));
                nextTask.put("KIND", task.getString("KIND"));
                nextTask.put("NODE", (post == null ? "" : post.getString("MC")) + "审批");
                nextTask.put("STATUS", "pending");
                server.store.insert("tasks", nextTask);
            }
            return Request.ok(null);
        }
        if ("breakTask".equals(method)) {
            task.put("STATUS", "done");
            log(guid, task.getString("NODE"), me, "退回", r.param("OP_PROC_NOTE"));
            bill.put("DJZT", "0");
            return Request.ok(null);
        }
        return Request.fail("-1", "不支持的操作：" + method);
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
                row.put("NODE_TAG", "S_1");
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
        child(last, node("结束", "circle", "2".equals(bill.getString("DJZT")) ? "processed" : "", ""));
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
