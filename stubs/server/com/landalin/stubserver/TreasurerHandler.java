// Stand-in for the app's backend (see StubServer): billcommon's treasurer (TMIS) bill details and their flows
// (rest/tmis/v1: paydetail, payFlowDetail, planFlowDetail; the plan's detail is TmisHandler's).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A treasurer bill is a row of "bills" (C_ID is its GUID, as the treasury task's TaskData.C_DJID gives it): a payment
 * application (DJLX ZJDWFKSQD) keeps its detail rows (FKDMX), accounting (FKDJSFS), payment modes (FKDZFFS), contracts
 * (FKDHTXX) and payee (SK_DWBH, SK_DWMC, SK_KHMC, SK_ZH, SK_YHMC). The payment detail answers these with the bill's own number, amount, reason, maker and unit, and the counts and
 * sums worked out from the rows. A flow lists the bill's logged actions ("flowlog", see BillCommonHandler), then its
 * pending tasks.
 */
final class TreasurerHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/tmis/v1/paydetail", this::payment);
        server.post("rest/tmis/v1/payFlowDetail", r -> flow(r, "ZJDWFKSQD", "FKDXXLC"));
        server.post("rest/tmis/v1/planFlowDetail", r -> flow(r, "ZJJHM", "ZJJHMXXLC"));
    }

    private JSONObject bill(Request r, String djlx) {
        JSONObject bill = server.store.find("bills", "GUID", r.param("C_ID"));
        return bill != null && djlx.equals(bill.getString("DJLX")) ? bill : null;
    }

    private String unitName(JSONObject bill) {
        JSONObject unit = server.store.find("units", "UNIT_ID", bill.getString("UNIT_ID"));
        return unit == null ? bill.getString("UNIT_ID") : unit.getString("UNIT_MC");
    }

    private static JSONArray rows(JSONObject bill, String name) {
        return bill.getJSONArray(name) == null ? new JSONArray() : bill.getJSONArray(name);
    }

    private static String sum(JSONArray rows, String field) {
        double total = 0;
        for (int i = 0; i < rows.size(); i++) total += rows.getJSONObject(i).getDoubleValue(field);
        return String.format("%.2f", total);
    }

    private Object payment(Request r) {
        JSONObject bill = bill(r, "ZJDWFKSQD");
        if (bill == null) return Request.fail("-1", "付款申请单不存在");
        JSONObject data = header(bill, r);
        data.put("C_FKDH", bill.getString("DJBH"));
        data.put("C_JE", bill.getString("GSJE"));
        data.put("C_FKSY", bill.getString("SQSY"));
        data.put("C_LX", "付款申请");
        data.put("C_TDR", bill.getString("ZDRMC"));
        data.put("C_TDRQ", bill.getString("ZDSJ").substring(0, 8));
        data.put("C_FKYWBH", bill.getString("FKYWBH"));
        data.put("C_FKRQYY", bill.getString("FKRQYY"));
        data.put("C_NOTE", bill.getString("NOTE"));
        data.put("C_SSDWMC", unitName(bill));
        data.put("C_FK_DWMC", unitName(bill));
        for (String f : new String[]{"SK_DWBH", "SK_DWMC", "SK_KHMC", "SK_ZH", "SK_YHMC"}) data.put("C_" + f, bill.getString(f));
        String[][] lists = {{"FKDMX", "C_FKJE"}, {"FKDJSFS", "C_FKJE"}, {"FKDZFFS", "C_ZFJE"}, {"FKDHT", null}};
        for (String[] list : lists) {
            String name = "FKDHT".equals(list[0]) ? "FKDHTXX" : list[0];
            data.put(name, rows(bill, name));
            data.put("C_COUNT_" + list[0], rows(bill, name).size());
            if (list[1] != null) data.put("C_SUM_" + list[0], sum(rows(bill, name), list[1]));
        }
        return Request.ok(data);
    }

    private static JSONObject header(JSONObject bill, Request r) {
        JSONObject data = new JSONObject(true);
        data.put("C_ID", bill.getString("GUID"));
        data.put("C_XTBH", "TMIS");
        data.put("C_YEAR", r.param("C_YEAR"));
        return data;
    }

    /** The bill's flow nodes: each logged action (done), then each pending task (waiting). */
    private Object flow(Request r, String djlx, String name) {
        JSONObject bill = bill(r, djlx);
        if (bill == null) return Request.fail("-1", "单据不存在");
        String guid = bill.getString("GUID");
        JSONArray nodes = new JSONArray();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JSONObject log : server.store.rows("flowlog", l -> guid.equals(l.getString("GUID")))) {
            JSONObject node = new JSONObject(true);
            node.put("C_NODE_NAME", log.getString("NODE"));
            node.put("C_FINISH_USERNAME", log.getString("USERMC"));
            node.put("C_FINISH_TYPE", log.getString("ACTION"));
            node.put("C_FINISH_DATE", time.format(new Date(log.getLongValue("TIME"))));
            node.put("C_TASK_OPER_DES", log.getString("NOTE") == null ? "" : log.getString("NOTE"));
            nodes.add(node);
        }
        for (JSONObject task : server.store.rows("tasks", t -> guid.equals(t.getString("GUID")) && "pending".equals(t.getString("STATUS")))) {
            JSONObject user = server.store.find("users", "UserName", task.getString("USER"));
            JSONObject node = new JSONObject(true);
            node.put("C_NODE_NAME", task.getString("NODE"));
            node.put("C_FINISH_USERNAME", user == null ? task.getString("USER") : user.getString("UserCaption"));
            node.put("C_FINISH_TYPE", "待处理");
            node.put("C_FINISH_DATE", "");
            node.put("C_TASK_OPER_DES", "");
            nodes.add(node);
        }
        JSONObject data = new JSONObject(true);
        data.put("C_ID", guid);
        data.put("C_XTBH", "TMIS");
        data.put("C_YEAR", r.param("C_YEAR"));
        data.put("C_COUNT" + ("FKDXXLC".equals(name) ? "_FKDXXLC" : ""), nodes.size());
        data.put(name, nodes);
        return Request.ok(data);
    }
}
