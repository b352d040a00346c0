// Stand-in for the app's backend (see StubServer): the work part's mail shipping, the smart cabinet (SDG/v1) and
// the courier (SF/v1) endpoints.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A cabinet is a row of "cabinets" (nodeId, openCode, its address, the receiving institution F_SDJGBH and the
 * GUIDs of the bills deposited in it, BILLS). SDG/v1/openSDG opens the cabinet named by params.qrCode.nodeId when
 * its openCode matches, hands the caller (YGBH) the bills not yet taken out (each as the qrCode JSON text the app
 * parses) and marks them taken (TAKEN). SF/v1/contact gives the sender (the caller, the caller's unit and the
 * cabinet's address) and the recipient (the institution's contact in "mailOrgs"). SF/v1/placeOrder books a courier
 * for each order (orderId: a mail application's DJBH in "mailApplications") and answers one result per order: the
 * application's courier number (the one given, else a new one), "-1" for an unknown application and "-2" for one
 * already booked; an order without the recipient's name, phone or address is refused as a whole.
 */
final class MailShippingHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("SDG/v1/openSDG", this::openCabinet);
        server.post("SF/v1/contact", this::contact);
        server.post("SF/v1/placeOrder", this::placeOrder);
    }

    private Object openCabinet(Request r) {
        JSONObject qrCode = r.body.getJSONObject("params").getJSONObject("qrCode");
        JSONObject cabinet = server.store.find("cabinets", "nodeId", qrCode == null ? null : qrCode.getString("nodeId"));
        if (cabinet == null) return Request.fail("-1", "快递柜不存在");
        if (!cabinet.getString("openCode").equals(qrCode.getString("openCode"))) return Request.fail("-1", "开柜码无效");
        JSONArray items = new JSONArray();
        JSONArray bills = cabinet.getJSONArray("BILLS");
        for (int i = 0; i < bills.size(); i++) {
            JSONObject bill = server.store.find("mailScanBills", "GUID", bills.getString(i));
            if (bill == null || bill.getString("TAKEN") != null) continue;
            bill.put("TAKEN", r.param("YGBH"));
            JSONObject code = new JSONObject(true).fluentPut("GUID", bill.getString("GUID")).fluentPut("type", "cnpcBill")
                    .fluentPut("BM", bill.getString("F_BXDH"));
            items.add(new JSONObject(true).fluentPut("qrCode", code.toJSONString()));
        }
        JSONObject data = new JSONObject(true);
        data.put("nodeId", cabinet.getString("nodeId"));
        data.put("count", items.size());
        data.put("dataList", items);
        return Request.ok(data);
    }

    private static String text(JSONObject row, String field) {
        return row == null || row.getString(field) == null ? "" : row.getString(field);
    }

    private Object contact(Request r) {
        JSONObject user = server.store.find("users", "UserName", r.param("YGBH"));
        if (user == null) return Request.fail("-1", "员工不存在");
        JSONObject org = server.store.find("mailOrgs", "F_SDJGBH", r.param("SDJGBH"));
        if (org == null) return Request.fail("-1", "收单机构不存在");
        JSONObject cabinet = server.store.find("cabinets", "nodeId", r.param("SDGBH"));
        JSONObject unit = server.store.find("units", "UNIT_ID", org.getString("F_UNITID"));
        JSONObject data = new JSONObject(true);
        data.put("jCompany", text(unit, "UNIT_MC"));
        data.put("jContact", text(user, "UserCaption"));
        data.put("jTel", text(user, "F_PHONE"));
        data.put("jAddress", text(cabinet, "address"));
        data.put("dContact", text(org, "F_LXR"));
        data.put("dTel", text(org, "F_LXDH"));
        data.put("dAddress", text(org, "F_DZ"));
        data.put("sDJGBH", org.getString("F_SDJGBH"));
        data.put("yGBH", user.getString("UserName"));
        data.put("sDGBH", r.param("SDGBH"));
        return Request.ok(data);
    }

    private Object placeOrder(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        if (text(params, "dContact").isEmpty() || text(params, "dTel").isEmpty() || text(params, "dAddress").isEmpty()) {
            return Request.fail("-1", "请填写收件人信息");
        }
        JSONArray orders = params.getJSONArray("orderData");
        JSONArray answers = new JSONArray();
        for (int i = 0; orders != null && i < orders.size(); i++) {
            JSONObject order = orders.getJSONObject(i);
            JSONObject application = server.store.find("mailApplications", "DJBH", order.getString("orderId"));
            JSONObject answer = new JSONObject(true);
            if (application == null) {
                answer.put("code", "-1");
                answer.put("message", "预约单不存在");
            } else if (application.getString("MAILNO") != null) {
                answer.put("code", "-2");
                answer.put("message", "预约单已下单");
            } else {
                String mailno = text(order, "mailno").isEmpty() ? server.store.newId("SF") : order.getString("mailno");
                application.put("MAILNO", mailno);
                application.put("DEPOSITUM_NO", order.getString("depositumNo"));
                application.put("SEND_TIME", params.getString("sendStartTime"));
                application.put("RECIPIENT", params.getString("dContact") + " " + params.getString("dTel") + " "
                        + params.getString("dAddress"));
                answer.put("code", "0");
                answer.put("data", new JSONObject(true).fluentPut("orderid", application.getString("DJBH"))
                        .fluentPut("mailno", mailno));
            }
            answers.add(answer);
        }
        return Request.ok(answers);
    }
}
