// Stand-in for the app's backend (see StubServer): the treasury (TMIS) monthly fund plan of billcommon's table view.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * rest/tmis/v1/plandetail (params C_ID, the bill's GUID): the monthly fund plan bill (a "bills" row of type ZJJHM)
 * with its plan items ("tmisPlanItems": C_DJID the bill, C_JHXMBH the item code, C_JHXMMC its name, C_JHXMJS its
 * level, and per kind 01..04 the reported amount C_JE0n, the modified C_JE0nXG and the approved C_JE0nPF where
 * there are). An item whose code begins with another item's code is under it: a parent's amounts are the sums of
 * its leaves'. Each item's 合计 (C_JE00, C_JE00XG, C_JE00JPF) is the sum of its four kinds (left out where none has
 * one), and the bill's amount (C_DJJE) the reported 合计 of its top items. A bill that is not a fund plan is refused.
 */
final class TmisHandler implements StubServer.Area {
    private static final String[] KINDS = {"01", "02", "03", "04"};
    private static final String[][] STAGES = {{"", ""}, {"XG", "XG"}, {"PF", "JPF"}};
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/tmis/v1/plandetail", this::planDetail);
    }

    private Object planDetail(Request r) {
        JSONObject bill = server.store.find("bills", "GUID", r.param("C_ID"));
        if (bill == null || !"ZJJHM".equals(bill.getString("DJLX"))) return Request.fail("1", "未找到资金计划单据");
        List<JSONObject> items = server.store.rows("tmisPlanItems", i -> bill.getString("GUID").equals(i.getString("C_DJID")));
        JSONArray rows = new JSONArray();
        BigDecimal billTotal = BigDecimal.ZERO;
        for (JSONObject item : items) {
            JSONObject row = new JSONObject(true);
            row.put("C_JHXMBH", item.getString("C_JHXMBH"));
            row.put("C_JHXMJS", item.getString("C_JHXMJS"));
            row.put("C_JHXMMC", item.getString("C_JHXMMC"));
            for (String[] stage : STAGES) {
                BigDecimal total = null;
                for (String kind : KINDS) {
                    BigDecimal amount = amount(items, item.getString("C_JHXMBH"), "C_JE" + kind + stage[0]);
                    if (amount == null) continue;
                    row.put("C_JE" + kind + stage[0], amount.toPlainString());
                    total = total == null ? amount : total.add(amount);
                }
                if (total == null) continue;
                row.put("C_JE00" + stage[1], total.toPlainString());
                if (stage[0].isEmpty() && items.stream().noneMatch(p -> isUnder(item, p))) billTotal = billTotal.add(total);
            }
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("C_ID", bill.getString("GUID"));
        data.put("C_DWBH", bill.getString("UNIT_ID"));
        JSONObject unit = server.store.find("units", "UNIT_ID", bill.getString("UNIT_ID"));
        data.put("C_DWMC", unit == null ? bill.getString("UNIT_ID") : unit.getString("UNIT_MC"));
        String made = bill.getString("ZDSJ");
        data.put("C_DATE", made == null ? null : made.substring(0, 4) + "-" + made.substring(4, 6));
        data.put("C_BZMC", bill.getString("SQSY"));
        data.put("C_BZBH", bill.getString("ZDR"));
        data.put("C_BZR", bill.getString("ZDRMC"));
        data.put("C_SBSJ", made);
        data.put("C_DJJE", billTotal.setScale(2).toPlainString());
        data.put("C_COUNT", rows.size());
        data.put("ZJJHMMX", rows);
        return Request.ok(data);
    }

    /** The field summed over the item's leaves (the item itself when nothing is under it); null when none has it. */
    private static BigDecimal amount(List<JSONObject> items, String code, String field) {
        BigDecimal sum = null;
        for (JSONObject leaf : items) {
            if (!leaf.getString("C_JHXMBH").startsWith(code) || leaf.getString(field) == null
                    || items.stream().anyMatch(child -> isUnder(child, leaf))) continue;
            sum = (sum == null ? BigDecimal.ZERO : sum).add(new BigDecimal(leaf.getString(field)));
        }
        return sum == null ? null : sum.setScale(2);
    }

    private static boolean isUnder(JSONObject item, JSONObject parent) {
        String c = item.getString("C_JHXMBH"), p = parent.getString("C_JHXMBH");
        return !c.equals(p) && c.startsWith(p);
    }
}
