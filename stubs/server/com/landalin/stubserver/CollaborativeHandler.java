// Stand-in for the app's backend (see StubServer): business collaboration (rest/ywxt, rest/sa/loadTeam) of
// module_collaborative: the collaboration lists, launching one on a bill and finishing it, and the bill images' voiding,
// names and invoices (rest/image/cancel, resetCancel, change/name, invoice/upload); and taskdispose's CQSL bookkeeping.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * A collaboration is a row of the "ywxt" table (the bill's F_GUID, F_DJBH, maker F_ZDBH/F_ZDXM, F_JE, F_DATE, the
 * starter F_FQRBH, the collaborator F_XTRYBH, the category F_XTLB, the reason F_XTYY, F_XTBS) and a task of KIND
 * "YWXT" for the collaborator in the "tasks" table, so the task counts see it. rest/ywxt/query lists by type:
 * DCL the caller's pending ones, YCL the ones the caller finished, CLJZ the ones the caller started.
 * rest/ywxt/receive starts one (its reason F_XTYY comes in Base64), rest/ywxt/finish finishes the caller's pending one. rest/sa/loadTeam gives a bill's
 * form data and the users who may be asked; the categories are the "SAYWXTLB" table (F_LBBH, F_LBMC, F_XTLX, in use
 * F_SYZT), which the launch screen reads through rest/sa/v1/comquery (QueryHandler).
 * The image processing screens change rows of ImageHandler's "images" table: rest/image/cancel and resetCancel void
 * an image of a bill or take that back (F_SYZT "0"/"1"), rest/image/change/name renames images, and
 * rest/image/invoice/upload stores an image's recognised invoices with the business type picked for each.
 * rest/sa/cqsl (the to-do's CQSL applications going to bookkeeping) gives the address of the bookkeeping page
 * (GET cqsl/book) of the caller's approved travel application with that number, and refuses any other.
 */
final class CollaborativeHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/ywxt/query", this::query);
        server.post("rest/ywxt/receive", this::receive);
        server.post("rest/ywxt/finish", this::finish);
        server.post("rest/sa/loadTeam", this::loadTeam);
        server.post("rest/image/cancel", r -> voided(r, true));
        server.post("rest/image/resetCancel", r -> voided(r, false));
        server.post("rest/image/change/name", this::rename);
        server.post("rest/image/invoice/upload", this::invoiceUpload);
        server.post("rest/sa/cqsl", this::cqsl);
        server.get("cqsl/book", this::book);
    }

    /** The caller's approved travel application (DJLX CCSQ, DJZT "3") with this number, null when there is none. */
    private JSONObject approvedApplication(String djbh, String user) {
        return server.store.rows("bills", b -> "CCSQ".equals(b.getString("DJLX")) && djbh.equals(b.getString("DJBH"))
                && user.equals(b.getString("ZDR")) && "3".equals(b.getString("DJZT"))).stream().findFirst().orElse(null);
    }

    /** Going to bookkeeping on a CQSL application: the address of its bookkeeping page on this server. */
    private Object cqsl(Request r) {
        if (approvedApplication(r.param("F_DJBH"), r.param("UserName")) == null) return Request.fail("-1", "没有可记账的出差申请");
        return Request.ok(new JSONObject().fluentPut("URL", server.api() + "/cqsl/book?DJBH=" + r.param("F_DJBH")
                + "&UserName=" + r.param("UserName") + "&UNIT_ID=" + r.param("UNIT_ID")));
    }

    /** The bookkeeping page's data: the application's number, reason and amount. */
    private Object book(Request r) {
        JSONObject bill = approvedApplication(r.query("DJBH"), r.query("UserName"));
        if (bill == null) return Request.fail("-1", "没有可记账的出差申请");
        JSONObject data = new JSONObject(true);
        data.put("DJBH", bill.getString("DJBH"));
        data.put("SQSY", bill.getString("SQSY"));
        data.put("GSJE", bill.getString("GSJE"));
        return Request.ok(data);
    }

    private JSONObject image(String id) {
        return id == null || id.isEmpty() ? null : server.store.find("images", "F_YXGUID", id);
    }

    /** Voids a bill's image (F_SYZT "0") or takes the voiding back; the image must belong to the bill. */
    private Object voided(Request r, boolean cancel) {
        JSONObject image = image(r.param("F_YXGUID"));
        if (image == null || !r.param("F_DJGUID").equals(image.getString("F_DJGUID"))) return Request.fail("-1", "影像不存在");
        if (cancel == "0".equals(image.getString("F_SYZT"))) return Request.fail("-1", cancel ? "影像已作废" : "影像未作废");
        image.put("F_SYZT", cancel ? "0" : "1");
        return Request.ok(null);
    }

    /** Renames each image of imageData[] (F_YXGUID, F_NAME); an empty name or an unknown image is refused. */
    private Object rename(Request r) {
        JSONArray list = r.body.getJSONArray("imageData");
        if (list == null || list.isEmpty()) return Request.fail("-1", "缺少影像");
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            String name = item.getString("F_NAME");
            if (image(item.getString("F_YXGUID")) == null) return Request.fail("-1", "影像不存在");
            if (name == null || name.trim().isEmpty() || name.trim().startsWith(".")) return Request.fail("-1", "影像名称不能为空");
        }
        for (int i = 0; i < list.size(); i++) {
            image(list.getJSONObject(i).getString("F_YXGUID")).put("F_MC", list.getJSONObject(i).getString("F_NAME"));
        }
        return Request.ok(null);
    }

    /** Stores the invoices (with their business types) of the image params.F_ID as its SYS_IMAGE_INVOICE rows. */
    private Object invoiceUpload(Request r) {
        JSONObject image = image(r.param("F_ID"));
        if (image == null) return Request.fail("-1", "影像不存在");
        JSONArray rows = r.body.getJSONObject("imageData") == null ? null : r.body.getJSONObject("imageData").getJSONArray("rowSetArray");
        if (rows == null || rows.isEmpty()) return Request.fail("-1", "缺少发票");
        JSONArray saved = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject invoice = rows.getJSONObject(i).getJSONObject("dataMap");
            if (invoice == null || !image.getString("F_YXGUID").equals(invoice.getString("F_ID"))) return Request.fail("-1", "发票不属于该影像");
            saved.add(new JSONObject().fluentPut("dataMap", invoice));
        }
        image.put("SYS_IMAGE_INVOICE", new JSONObject().fluentPut("rowSetArray", saved));
        return Request.ok(null);
    }

    private JSONObject task(String guid, String user, String status) {
        return server.store.rows("tasks", t -> guid.equals(t.getString("GUID")) && user.equals(t.getString("USER"))
                && "YWXT".equals(t.getString("KIND")) && (status == null || status.equals(t.getString("STATUS"))))
                .stream().findFirst().orElse(null);
    }

    private Object query(Request r) {
        String type = r.param("type");
        String user = "CLJZ".equals(type) ? r.param("fqrbh") : r.param("xtrbh");
        if (user.isEmpty()) return Request.fail("-1", "缺少用户");
        String unit = r.param("unitid");
        List<String> kinds = Arrays.asList(r.param("F_XTBS").split(";"));
        List<JSONObject> rows = server.store.rows("ywxt", x -> {
            if (!unit.isEmpty() && !unit.equals(x.getString("F_UNITID"))) return false;
            if (!kinds.contains(x.getString("F_XTBS"))) return false;
            if ("CLJZ".equals(type)) return user.equals(x.getString("F_FQRBH"));
            JSONObject t = task(x.getString("F_GUID"), user, null);
            return t != null && ("DCL".equals(type) ? "pending" : "done").equals(t.getString("STATUS"));
        });
        int size = Math.max(1, Integer.parseInt(r.param("pageNum").isEmpty() ? "20" : r.param("pageNum")));
        int page = Math.max(1, Integer.parseInt(r.param("pageStart").isEmpty() ? "1" : r.param("pageStart")));
        JSONArray list = new JSONArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(x -> {
            JSONObject item = new JSONObject(true);
            item.putAll(x);
            JSONArray info = new JSONArray();
            info.add(line("协同类别", x.getString("F_XTLB_MC")));
            info.add(line("协同人员", x.getString("F_XTRYXM")));
            info.add(line("协同原因", x.getString("F_XTYY")));
            item.put("listitem", info);
            list.add(item);
        });
        JSONObject data = new JSONObject(true);
        data.put("allCount", rows.size());
        data.put("allPage", (rows.size() + size - 1) / size);
        data.put("listdata", list);
        return Request.ok(data);
    }

    private static JSONObject line(String caption, String value) {
        JSONObject o = new JSONObject(true);
        o.put("caption", caption);
        o.put("value", value == null ? "" : value);
        return o;
    }

    private Object receive(Request r) {
        String guid = r.param("F_GUID");
        String to = r.param("F_XTRYBH");
        String from = r.param("F_FQRBH");
        if (guid.isEmpty() || from.isEmpty()) return Request.fail("-1", "缺少单据");
        if (to.isEmpty()) return Request.fail("-1", "请选择协同人员");
        if (to.equals(from)) return Request.fail("-1", "不能与本人协同");
        if (task(guid, to, "pending") != null) return Request.fail("-1", "单据已在协同中");
        JSONObject category = server.store.find("SAYWXTLB", "F_LBBH", r.param("F_XTLB"));
        JSONObject row = new JSONObject(true);
        JSONObject params = r.body.getJSONObject("params");
        row.putAll(params);
        row.put("F_JE", Double.parseDouble(r.param("F_JE").isEmpty() ? "0" : r.param("F_JE")));
        row.put("F_XTLB_MC", category == null ? "" : category.getString("F_LBMC"));
        // the reason comes Base64-encoded
        row.put("F_XTYY", new String(Base64.getDecoder().decode(r.param("F_XTYY")), StandardCharsets.UTF_8));
        server.store.insert("ywxt", row);
        JSONObject task = new JSONObject(true);
        task.put("ID", server.store.newId("task-"));
        task.put("GUID", guid);
        task.put("USER", to);
        task.put("UNIT_ID", r.param("F_UNITID"));
        task.put("KIND", "YWXT");
        task.put("NODE", "协同会签");
        task.put("STATUS", "pending");
        server.store.insert("tasks", task);
        return Request.ok(null);
    }

    private Object finish(Request r) {
        JSONObject task = task(r.param("F_GUID"), r.param("UserName"), "pending");
        if (task == null) return Request.fail("-1", "没有待办理的协同");
        if (!"YES".equals(r.param("F_CLFS")) && !"NO".equals(r.param("F_CLFS"))) return Request.fail("-1", "处理方式无效");
        task.put("STATUS", "done");
        JSONObject row = server.store.find("ywxt", "F_GUID", r.param("F_GUID"));
        if (row != null) {
            row.put("F_CLFS", r.param("F_CLFS"));
            row.put("F_CLJG", r.param("F_CLJG"));
            row.put("F_XTRYLXFS", r.param("F_XTRYLXFS"));
        }
        return Request.ok(null);
    }

    private Object loadTeam(Request r) {
        JSONObject bill = server.store.find("bills", "GUID", r.param("F_GUID"));
        if (bill == null) return Request.fail("-1", "单据不存在");
        String me = r.param("UserName");
        JSONObject maker = server.store.find("users", "UserName", bill.getString("ZDR"));
        String table = bill.getString("DJLX");
        JSONObject form = new JSONObject(true);
        form.put(table + ".F_FWML", bill.getString("DJLX"));
        form.put("F_DATE", bill.getString("DATE") == null ? "20261201" : bill.getString("DATE"));
        form.put(table + ".F_ZDR", bill.getString("ZDR"));
        form.put(table + ".F_ZDRMC", bill.getString("ZDRMC"));
        form.put(table + ".F_YWBM", "");
        JSONObject show = new JSONObject(true);
        show.put("GUID", bill.getString("GUID"));
        show.put("DJBH", bill.getString("DJBH"));
        show.put("UserCaption", bill.getString("ZDRMC"));
        show.put("DATE", form.getString("F_DATE"));
        show.put("DWMC", bill.getString("UNIT_ID"));
        show.put("JE", bill.getString("GSJE"));
        JSONObject taskData = new JSONObject(true);
        JSONObject first = new JSONObject(true);
        first.put("EXT_STR03", bill.getString("SQSY"));
        taskData.put("TASK_LIST", Arrays.asList(first));
        taskData.put("ShowData", show);
        JSONObject formBill = new JSONObject(true);
        formBill.put("tableName", table);
        formBill.put(table, form);
        formBill.put("TaskData", taskData);
        JSONObject contact = new JSONObject(true);
        JSONObject caller = server.store.find("users", "UserName", me);
        contact.put("FQR", caller == null || caller.getString("F_PHONE") == null ? "" : caller.getString("F_PHONE"));
        contact.put("ZDR", maker == null || maker.getString("F_PHONE") == null ? "" : maker.getString("F_PHONE"));
        JSONArray team = new JSONArray();
        server.store.rows("users", u -> !me.equals(u.getString("UserName"))).forEach(u -> {
            JSONObject member = new JSONObject(true);
            member.put("OP_PROC_USER", u.getString("UserName"));
            member.put("OP_PROC_NAME", u.getString("UserCaption"));
            team.add(member);
        });
        JSONObject data = new JSONObject(true);
        data.put("FormBill", formBill);
        data.put("Contact", contact);
        data.put("TeamUser", team);
        return Request.ok(data);
    }
}
