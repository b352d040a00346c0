// Stand-in for the app's backend (see StubServer): the work part's loan application, the accounts it pays from
// and into.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

/**
 * rest/sa/queryfkzh gives the paying account of the caller's unit (params.SA_UNIT) from "payAccounts" (F_UNITID,
 * F_FKZH, F_FKZHMC, F_DF_DWBH, F_DF_DWMC) and refuses a unit that has none; rest/samysetting/qaccount lists the
 * bank cards in the unit (unit) of the staff zgbh names (their numbers joined by ";"), the "bankcards" the personal settings keep, under F_ names.
 */
final class LoanHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/sa/queryfkzh", this::payAccount);
        server.post("rest/samysetting/qaccount", this::staffAccounts);
    }

    private Object payAccount(Request r) {
        JSONObject account = server.store.find("payAccounts", "F_UNITID", r.param("SA_UNIT"));
        if (account == null) return Request.fail("-1", "单位未设置付款账户");
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"F_FKZH", "F_FKZHMC", "F_DF_DWBH", "F_DF_DWMC"}) data.put(key, account.getString(key));
        data.put("F_FKZH_ISSHOW", "1");
        return Request.ok(data);
    }

    private Object staffAccounts(Request r) {
        JSONArray accounts = new JSONArray();
        for (JSONObject card : server.store.rows("bankcards", c -> r.param("unit").equals(c.getString("UNITID"))
                && Arrays.asList(r.param("zgbh").split(";")).contains(c.getString("ZGBH")))) {
            JSONObject account = new JSONObject(true);
            for (String key : new String[]{"ZGBH", "ZGMC", "ZGZH", "KHMC", "KHYH", "KHHSZD", "KHHH"}) account.put("F_" + key, card.getString(key));
            for (String key : new String[]{"KHYH", "KHHSZD", "KHHH"}) account.put("F_" + key + "_MC", card.getString(key + "MC"));
            accounts.add(account);
        }
        return Request.ok(accounts);
    }
}
