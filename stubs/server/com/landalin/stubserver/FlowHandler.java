// Stand-in for the app's backend (see StubServer): the approval flow (rest/saflow): task counts and bill submission.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Tasks are rows of the "tasks" table: a bill (GUID) waiting at a flow node (NODE) for one user (USER) of a unit,
 * of a kind (KIND: BZXT bill flow, YWXT collaboration, TRQ settlement, SK treasury), STATUS "pending" or "done".
 * rest/saflow/v1/counttask counts a user's pending tasks by kind, and as ALLNUCOUNT those waiting for the user's
 * approval (the flow tasks of bills others made, as the to-do's waitApproval list shows them); rest/saflow/submitTask sends the user's own
 * bill in state "0" (made) to the approver named for the user, which makes it "1" (in approval) and adds the
 * approver's task (a flow bill of "bills", or an application bill of "workBills").
 */
final class FlowHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/saflow/v1/counttask", this::count);
        server.post("rest/saflow/submitTask", r -> submit(server.store, r.param("guid"), r.param("user")));
    }

    private Object count(Request r) {
        String user = r.param("UserName");
        String unit = r.param("Current_Unitid");
        List<String> flowKinds = Arrays.asList(r.param("F_XTBS").split(";"));
        List<JSONObject> pending = server.store.rows("tasks", t -> user.equals(t.getString("USER"))
                && "pending".equals(t.getString("STATUS")) && (unit.isEmpty() || unit.equals(t.getString("UNIT_ID"))));
        JSONObject counts = new JSONObject(true);
        counts.put("fssccount", pending.stream().filter(t -> flowKinds.contains(t.getString("KIND"))).count());
        counts.put("ywxtcount", pending.stream().filter(t -> "YWXT".equals(t.getString("KIND"))).count());
        counts.put("trqcount", pending.stream().filter(t -> "TRQ".equals(t.getString("KIND"))).count());
        counts.put("skcount", pending.stream().filter(t -> "SK".equals(t.getString("KIND"))).count());
        counts.put("ALLNUCOUNT", pending.stream().filter(t -> flowKinds.contains(t.getString("KIND"))).filter(t -> {
            JSONObject bill = TaskHandler.bill(server.store, t.getString("GUID"));
            return bill == null || !user.equals(bill.getString("ZDR"));
        }).count());
        return Request.ok(counts);
    }

    static JSONObject submit(Store store, String guid, String user) {
        JSONObject bill = store.find("bills", "GUID", guid);
        // an application bill of WorkHandler's "workBills" (a loan, say) is handed over the same way, under its F_ names
        String prefix = bill == null ? "F_" : "";
        if (bill == null) bill = store.find("workBills", "F_GUID", guid);
        if (bill == null) return Request.fail("-1", "单据不存在");
        if (!user.equals(bill.getString(prefix + "ZDR"))) return Request.fail("-1", "只能提交本人的单据");
        if (!"0".equals(bill.getString(prefix + "DJZT"))) return Request.fail("-1", "单据已提交");
        JSONObject approver = store.find("users", "UserName",
                store.find("users", "UserName", user).getString("approver"));
        if (approver == null) return Request.fail("-1", "未找到审批人");
        JSONObject post = store.find("posts", "SA_ZW", approver.getString("SA_ZW"));
        JSONObject task = new JSONObject(true);
        task.put("ID", store.newId("task-"));
        task.put("TIME", System.currentTimeMillis());
        task.put("GUID", bill.getString(prefix + "GUID"));
        task.put("USER", approver.getString("UserName"));
        task.put("UNIT_ID", bill.getString(prefix.isEmpty() ? "UNIT_ID" : "F_UNITID"));
        task.put("KIND", "BZXT");
        task.put("NODE", (post == null ? "" : post.getString("MC")) + "审批");
        task.put("NODE_TAG", "S_1");
        task.put("STATUS", "pending");
        // a returned bill's start task (BillCommonHandler) ends with the new submission
        store.rows("tasks", t -> task.getString("GUID").equals(t.getString("GUID")) && "start".equals(t.getString("NODE_TAG")))
                .forEach(t -> t.put("STATUS", "done"));
        store.insert("tasks", task);
        bill.put(prefix + "DJZT", "1");
        JSONObject data = new JSONObject(true);
        data.put("DJBH", bill.getString(prefix + "DJBH"));
        data.put("DJZT", bill.getString(prefix + "DJZT"));
        data.put("NODE_TAG_NAME", task.getString("NODE"));
        return Request.ok(data);
    }
}
