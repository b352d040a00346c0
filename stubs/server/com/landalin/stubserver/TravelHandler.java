// Stand-in for the app's backend (see StubServer): the travel part's calls (module_travelmanage Api).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * rest/sabill/queryBdj reads the "bills" table by TYPE: "slhistory" lists the user's travel applications
 * (DJLX CCSQ, maker ZDR = UserName, or the user whose SA_HRBH is HRBH, in the units of UNITID), "slsqnew" only the approved ones (DJZT "3") whose
 * reimbursement state BXZT (default "0") equals cclx when given (cclx "1", waiting for reimbursement: BXZT "0"), both paged by start (page from 0) and rows;
 * "jetj" sums the user's reimbursements (DJLX BXD) into F_JE, paid F_YZF (DJZT "3") and still to pay F_DZF;
 * rest/sabill/querybxje gives that same sum (the approval summary's head).
 * rest/sabill/v1/getformbill with MDL_ID SASLCLBXMODEL gives the reimbursement bill F_GUID of the "bills" table as the
 * claim form SACLBXDJ header: number, amount GSJE, state, reason as note, making time; other models are the work
 * part's application bills (WorkHandler.formBill).
 * rest/image/edit (the confirmed invoices of a reimbursement): each imageData.rowSetArray entry names a cloud image
 * (dataMap.F_ID) and carries the invoices now on it (dataSetMap.SYS_IMAGE_INVOICE.rowSetArray, each with its goods
 * lines in dataSetMap.itemData); they replace the image's invoices. An unknown image is refused and nothing changes.
 * Subsidies ("subsidyStandards": UNIT_ID, BZLX 0001 meals / 0002 transport, CCMD and CITY, empty for any, F_BZBZ a
 * day, unit F_JLDW (C: once per trip), deduction F_KCJE): rest/satravel/querySubsidyStandard lists the unit's
 * standards of a type for purpose ccmd and city, the more specific first; rest/satravel/querySubsidy gives, for the
 * approved travel application F_CCSQ_GUID of the traveller UserName (SA_HRBH), one meal row per trip (its
 * destination city) and one transport row, days from CFRQ to FHRQ (or CFRQ) counted inclusive, amount after the
 * first standard that fits (meals: rate x days; transport: rate x days, or once for unit C, less the deduction).
 * rest/sabill/setzfxx (TYPE ZF) stores on the application GUID/DJBH the payment split
 * SA_HRBH "staff:amount:department,..." ("ZFXX"). rest/satravel/makeBxBill (and makeBxBill2 with the trafficIdList
 * and hotelIdList of booked orders) makes the reimbursement bill (DJLX BXD) of the user's approved, not yet
 * reimbursed application F_CCSQ_GUID: amount = the stored payment split + the confirmed subsidyList amounts, the
 * images and subsidies kept on it; the application is marked reimbursed (BXZT "1").
 * rest/sabill/doslfqx gives a new travel application's defaults from the unit's "travelSettings" (UNITID): the
 * default purpose CCMD and vehicle TOOL, the estimate switch FTJE and the flow/emergency-channel flags EOS; isAuth
 * says whether USER (UserName) works in that unit.
 * rest/satravel/readTravelOrderForApp lists the booked orders ("travelOrders", F_DJLX airTrain or hotel) of the
 * application F_CCSQDBH not yet reimbursed (queryType WBX: no F_BXDGUID), as the JSON text of TR_AIRTRAIN and
 * TR_HOTEL rowSetArray dataMaps; rest/satravel/pullTravelOrderForApp (fetching new orders from the booking partner)
 * has nothing to fetch and answers code "0".
 * rest/sabill/slchus (GET, GUID) checks the travellers of an application before it is submitted (its "persons",
 * staff numbers, else its maker): it names those whose ID number (F_ID) is not stored (NAME, HRBH) with the bill's UNIT_ID.
 */
final class TravelHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/sabill/queryBdj", this::queryBdj);
        server.post("rest/sabill/querybxje", this::amounts);
        server.post("rest/sabill/v1/getformbill", this::formBill);
        server.post("rest/image/edit", this::editImages);
        server.post("rest/satravel/querySubsidyStandard", this::subsidyStandards);
        server.post("rest/satravel/querySubsidy", this::subsidies);
        server.post("rest/sabill/setzfxx", this::paymentSplit);
        server.post("rest/sabill/doslfqx", this::applicationDefaults);
        server.get("rest/sabill/slchus", this::incompleteTravellers);
        server.post("rest/satravel/readTravelOrderForApp", this::travelOrders);
        server.post("rest/satravel/pullTravelOrderForApp", r -> Request.ok(""));
        server.post("rest/satravel/makeBxBill", this::makeReimbursement);
        server.post("rest/satravel/makeBxBill2", this::makeReimbursement);
    }

    private List<JSONObject> userBills(Request r, String djlx) {
        JSONObject maker = server.store.find("users", "SA_HRBH", r.param("HRBH"));
        String user = !r.param("UserName").isEmpty() ? r.param("UserName") : maker == null ? "" : maker.getString("UserName");
        List<String> units = Arrays.asList(r.param("UNITID").split(","));
        return server.store.rows("bills", b -> djlx.equals(b.getString("DJLX"))
                && user.equals(b.getString("ZDR"))
                && (r.param("UNITID").isEmpty() || units.contains(b.getString("UNIT_ID"))));
    }

    /** TYPE CQYTSL (the to-do's CQSL applications): the user's approved travel applications (DJZT "3"). */
    private Object cqsl(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject b : userBills(r, "CCSQ")) {
            if (!"3".equals(b.getString("DJZT"))) continue;
            JSONObject maker = server.store.find("users", "UserName", b.getString("ZDR"));
            JSONObject row = new JSONObject(true);
            row.put("F_GUID", b.getString("GUID"));
            row.put("F_DJBH", b.getString("DJBH"));
            row.put("F_SQSY", b.getString("SQSY"));
            row.put("F_JE", b.getString("GSJE"));
            row.put("F_CCMDMC", b.getString("CCMDMC"));
            row.put("F_ZDSJ", b.getString("ZDSJ"));
            row.put("F_HRBH", maker == null ? "" : maker.getString("SA_HRBH"));
            row.put("F_YWBM", b.getString("DJLX"));
            row.put("F_YWBMMC", b.getString("DJLX"));
            row.put("F_ZZJG", b.getString("UNIT_ID"));
            row.put("F_ZZJG_MC", b.getString("UNIT_ID"));
            out.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("ALLCOUNT", out.size());
        data.put("BillData", out);
        return Request.ok(data);
    }

    private Object queryBdj(Request r) {
        String type = r.param("TYPE");
        if ("jetj".equals(type)) return amounts(r);
        if ("CQYTSL".equals(type)) return cqsl(r);
        if (!"slhistory".equals(type) && !"slsqnew".equals(type)) return Request.fail("1", "未知的查询类型" + type);
        String cclx = r.param("cclx");
        List<JSONObject> bills = userBills(r, "CCSQ");
        if ("slsqnew".equals(type)) {
            // cclx "1" (waiting for reimbursement) keeps the ones not yet reimbursed
            bills.removeIf(b -> !"3".equals(b.getString("DJZT"))
                    || !cclx.isEmpty() && !("1".equals(cclx) ? "0" : cclx).equals(b.getString("BXZT") == null ? "0" : b.getString("BXZT")));
        }
        int rows = Integer.parseInt(r.param("rows").isEmpty() ? "20" : r.param("rows"));
        int page = Integer.parseInt(r.param("start").isEmpty() ? "0" : r.param("start"));
        JSONArray out = new JSONArray();
        for (JSONObject b : Request.page(bills, page * rows, rows)) {
            JSONObject row = new JSONObject(true);
            row.put("F_GUID", b.getString("GUID"));
            row.put("F_DJBH", b.getString("DJBH"));
            row.put("F_DJZT", b.getString("DJZT"));
            row.put("F_SQSY", b.getString("SQSY"));
            row.put("F_GSJE", b.getString("GSJE"));
            row.put("F_ZDSJ", b.getString("ZDSJ"));
            row.put("F_SFBG", b.getString("SFBG"));
            row.put("F_IS_FLOW", b.getString("ISFLOW"));
            row.put("F_SFTGSP", b.getString("SFTGSP"));
            row.put("F_ISDGYSUNIT", b.getString("F_ISDGYSUNIT"));
            row.put("F_BXDJZT", b.getString("BXZT") == null ? "0" : b.getString("BXZT"));
            row.put("F_BXD_DSGUID", b.getString("BXD_GUID"));
            out.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("ALLCOUNT", bills.size());
        data.put("BillData", out);
        return Request.ok(data);
    }

    private Object amounts(Request r) {
        BigDecimal all = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        for (JSONObject b : userBills(r, "BXD")) {
            BigDecimal je = new BigDecimal(b.getString("GSJE") == null ? "0" : b.getString("GSJE"));
            all = all.add(je);
            if ("3".equals(b.getString("DJZT"))) paid = paid.add(je);
        }
        JSONObject row = new JSONObject(true);
        row.put("F_JE", all.setScale(2).toPlainString());
        row.put("F_YZF", paid.setScale(2).toPlainString());
        row.put("F_DZF", all.subtract(paid).setScale(2).toPlainString());
        JSONObject data = new JSONObject(true);
        data.put("BillData", new JSONArray(Arrays.asList(row)));
        return Request.ok(data);
    }

    private Object formBill(Request r) {
        if (!"SASLCLBXMODEL".equals(r.param("MDL_ID"))) return WorkHandler.formBill(server.store, r);
        JSONObject bill = server.store.find("bills", "GUID", r.param("F_GUID"));
        if (bill == null || !"BXD".equals(bill.getString("DJLX"))) return Request.fail("1", "单据不存在");
        JSONObject form = new JSONObject(true);
        form.put("F_DJBH", bill.getString("DJBH"));
        form.put("SACLBXDJ.F_YSXX", bill.getString("YSXX"));
        form.put("SACLBXDJ.F_YWBMMC", bill.getString("YWBMMC"));
        form.put("SACLBXDJ.F_JE", bill.getString("GSJE"));
        form.put("SACLBXDJ.F_ZDSJ", bill.getString("ZDSJ"));
        form.put("SACLBXDJ.F_DJZT", bill.getString("DJZT"));
        form.put("SACLBXDJ.F_NOTE", bill.getString("SQSY"));
        JSONObject data = new JSONObject(true);
        data.put("SACLBXDJ", form);
        return Request.ok(data);
    }

    private Object editImages(Request r) {
        JSONArray entries = r.body.getJSONObject("imageData").getJSONArray("rowSetArray");
        for (int i = 0; i < entries.size(); i++) {
            String id = entries.getJSONObject(i).getJSONObject("dataMap").getString("F_ID");
            if (server.store.find("cloudImages", "F_ID", id) == null) return Request.fail("1", "影像不存在" + id);
        }
        JSONArray ids = new JSONArray();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            JSONObject image = server.store.find("cloudImages", "F_ID", entry.getJSONObject("dataMap").getString("F_ID"));
            JSONArray rows = entry.getJSONObject("dataSetMap").getJSONObject("SYS_IMAGE_INVOICE").getJSONArray("rowSetArray");
            JSONArray invoices = new JSONArray();
            for (int j = 0; j < rows.size(); j++) {
                JSONObject invoice = new JSONObject(true);
                invoice.putAll(rows.getJSONObject(j).getJSONObject("dataMap"));
                invoice.remove("itemData");
                JSONArray items = new JSONArray();
                JSONObject sets = rows.getJSONObject(j).getJSONObject("dataSetMap");
                JSONArray lines = sets == null ? null : sets.getJSONObject("itemData").getJSONArray("rowSetArray");
                for (int k = 0; lines != null && k < lines.size(); k++) items.add(lines.getJSONObject(k).getJSONObject("dataMap"));
                invoice.put("items", items);
                invoices.add(invoice);
            }
            image.put("invoices", invoices);
            ids.add(image.getString("F_ID"));
        }
        JSONObject data = new JSONObject(true);
        data.put("F_ID", ids);
        return Request.ok(data);
    }

    private List<JSONObject> standards(String unit, String type, String purpose, String city) {
        List<JSONObject> found = server.store.rows("subsidyStandards", t -> unit.equals(t.getString("UNIT_ID"))
                && type.equals(t.getString("BZLX"))
                && (t.getString("CCMD").isEmpty() || t.getString("CCMD").equals(purpose))
                && (t.getString("CITY").isEmpty() || t.getString("CITY").equals(city)));
        found.sort((a, b) -> (b.getString("CCMD") + b.getString("CITY")).length() - (a.getString("CCMD") + a.getString("CITY")).length());
        return found;
    }

    private Object subsidyStandards(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject t : standards(r.param("unitId"), r.param("bzlx"), r.param("ccmd"), r.param("city"))) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"F_BZBZ", "F_JLDW", "F_JLDWMC", "F_KCJE"}) row.put(key, t.get(key));
            out.add(row);
        }
        return Request.ok(out);
    }

    private static LocalDate day(String date) {
        String d = date.replace("-", "");
        return LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)), Integer.parseInt(d.substring(6, 8)));
    }

    private JSONObject subsidyRow(JSONObject bill, JSONObject maker, String type, String city, String from, String to) {
        long days = ChronoUnit.DAYS.between(day(from), day(to)) + 1;
        String purpose = bill.getString("CCMD") == null ? "" : bill.getString("CCMD");
        List<JSONObject> fit = standards(bill.getString("UNIT_ID"), type, purpose, city);
        if (fit.isEmpty()) return null;
        JSONObject t = fit.get(0);
        BigDecimal rate = t.getBigDecimal("F_BZBZ");
        BigDecimal amount = "0001".equals(type) ? rate.multiply(BigDecimal.valueOf(days))
                : ("C".equals(t.getString("F_JLDW")) ? rate : rate.multiply(BigDecimal.valueOf(days))).subtract(t.getBigDecimal("F_KCJE"));
        JSONObject row = new JSONObject(true);
        row.put("F_BZLX", type);
        row.put("F_CCMD", purpose);
        row.put("F_CCMDMC", bill.getString("CCMDMC"));
        row.put("F_CITY", city);
        row.put("F_CITYMC", city);
        row.put("F_CFRQ", from);
        row.put("F_FHRQ", to);
        row.put("F_DAYS", String.valueOf(days));
        row.put("F_ZGBH", maker.getString("SA_HRBH"));
        row.put("F_ZGMC", maker.getString("UserCaption"));
        row.put("F_BZBZ", rate);
        row.put("F_JLDW", t.getString("F_JLDWMC"));
        row.put("F_KCJE", t.getBigDecimal("F_KCJE"));
        row.put("F_JE", amount);
        return row;
    }

    private Object subsidies(Request r) {
        JSONObject bill = server.store.find("bills", "GUID", r.param("F_CCSQ_GUID"));
        if (bill == null || !"CCSQ".equals(bill.getString("DJLX")) || !"3".equals(bill.getString("DJZT"))) {
            return Request.fail("1", "出差申请单不存在或未审批");
        }
        JSONObject maker = server.store.find("users", "UserName", bill.getString("ZDR"));
        if (maker == null || !maker.getString("SA_HRBH").equals(r.param("UserName"))) return Request.fail("1", "不是您的出差申请单");
        JSONArray out = new JSONArray();
        JSONArray trips = bill.getJSONArray("trips");
        String first = null, last = null;
        for (int i = 0; trips != null && i < trips.size(); i++) {
            JSONObject trip = trips.getJSONObject(i);
            String back = trip.getString("FHRQ") == null ? trip.getString("CFRQ") : trip.getString("FHRQ");
            if (first == null) first = trip.getString("CFRQ");
            last = back;
            JSONObject meals = subsidyRow(bill, maker, "0001", trip.getString("MDD"), trip.getString("CFRQ"), back);
            if (meals != null) out.add(meals);
        }
        JSONObject transport = first == null ? null : subsidyRow(bill, maker, "0002", "", first, last);
        if (transport != null) out.add(transport);
        return Request.ok(out);
    }

    private Object paymentSplit(Request r) {
        JSONObject bill = server.store.find("bills", "GUID", r.param("GUID"));
        if (!"ZF".equals(r.param("TYPE"))) return Request.fail("1", "未知的设置类型" + r.param("TYPE"));
        if (bill == null || !bill.getString("DJBH").equals(r.param("DJBH"))) return Request.fail("1", "单据不存在");
        JSONArray split = new JSONArray();
        for (String part : r.param("SA_HRBH").split(",")) {
            String[] f = part.split(":");
            if (f.length < 2) return Request.fail("1", "支付信息不完整");
            JSONObject row = new JSONObject(true);
            row.put("ZGBH", f[0]);
            row.put("JE", new BigDecimal(f[1]));
            row.put("BMBH", f.length > 2 ? f[2] : "");
            split.add(row);
        }
        bill.put("ZFXX", split);
        return Request.ok(null);
    }

    private Object makeReimbursement(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        JSONObject application = server.store.find("bills", "GUID", r.param("F_CCSQ_GUID"));
        if (application == null || !"CCSQ".equals(application.getString("DJLX")) || !"3".equals(application.getString("DJZT"))
                || !application.getString("ZDR").equals(r.param("UserName"))) {
            return Request.fail("1", "出差申请单不存在或未审批");
        }
        if ("1".equals(application.getString("BXZT"))) return Request.fail("1", "该出差申请已生成报销单");
        BigDecimal amount = BigDecimal.ZERO;
        JSONArray split = application.getJSONArray("ZFXX");
        for (int i = 0; split != null && i < split.size(); i++) amount = amount.add(split.getJSONObject(i).getBigDecimal("JE"));
        JSONArray subsidies = params.getJSONArray("subsidyList");
        for (int i = 0; subsidies != null && i < subsidies.size(); i++) {
            BigDecimal money = subsidies.getJSONObject(i).getBigDecimal("subsidyMoney");
            if (money != null) amount = amount.add(money);
        }
        JSONObject bill = new JSONObject(true);
        bill.put("GUID", server.store.newId("bill-"));
        bill.put("DJBH", "BXD" + new SimpleDateFormat("yyyyMM").format(new Date()) + bill.getString("GUID").substring(5));
        bill.put("DJLX", "BXD");
        bill.put("UNIT_ID", r.param("UNITID"));
        bill.put("ZDR", r.param("UserName"));
        bill.put("ZDRMC", r.param("UserCaption"));
        bill.put("DJZT", "0");
        bill.put("SQSY", application.getString("SQSY"));
        bill.put("GSJE", amount.setScale(2).toPlainString());
        bill.put("ZDSJ", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        bill.put("CCSQ_GUID", application.getString("GUID"));
        bill.put("images", r.param("imageList"));
        bill.put("subsidies", subsidies);
        bill.put("trafficIds", params.getJSONArray("trafficIdList"));
        bill.put("hotelIds", params.getJSONArray("hotelIdList"));
        server.store.insert("bills", bill);
        application.put("BXZT", "1");
        JSONObject data = new JSONObject(true);
        data.put("F_GUID", bill.getString("GUID"));
        data.put("F_DJBH", bill.getString("DJBH"));
        return Request.ok(data);
    }

    private Object applicationDefaults(Request r) {
        JSONObject settings = server.store.find("travelSettings", "UNIT_ID", r.param("UNITID"));
        if (settings == null) return Request.fail("1", "单位未配置差旅：" + r.param("UNITID"));
        JSONObject user = server.store.find("users", "UserName", r.param("USER"));
        boolean member = user != null && user.getJSONArray("units").stream()
                .anyMatch(u -> r.param("UNITID").equals(((JSONObject) u).getString("UNIT_ID")));
        JSONObject data = new JSONObject(true);
        data.put("CCMD", settings.getJSONObject("CCMD"));
        data.put("TOOL", settings.getJSONObject("TOOL"));
        data.put("FTJE", settings.getJSONObject("FTJE"));
        data.put("EOS", settings.getJSONObject("EOS"));
        data.put("isAuth", member);
        return Request.ok(data);
    }

    private Object travelOrders(Request r) {
        JSONObject out = new JSONObject(true);
        for (String kind : new String[]{"airTrain", "hotel"}) {
            JSONArray rows = new JSONArray();
            for (JSONObject order : server.store.rows("travelOrders", o -> r.param("F_CCSQDBH").equals(o.getString("F_CCSQDBH"))
                    && kind.equals(o.getString("F_DJLX"))
                    && (!"WBX".equals(r.param("queryType")) || o.getString("F_BXDGUID") == null))) {
                JSONObject row = new JSONObject(true);
                row.put("dataMap", order.toJSONString());
                rows.add(row);
            }
            JSONObject set = new JSONObject(true);
            set.put("rowSetArray", rows);
            out.put("airTrain".equals(kind) ? "TR_AIRTRAIN" : "TR_HOTEL", set);
        }
        return Request.ok(out.toJSONString());
    }

    private Object incompleteTravellers(Request r) {
        JSONObject bill = server.store.find("bills", "GUID", r.query("GUID"));
        if (bill == null) return Request.fail("1", "单据不存在");
        JSONObject maker = server.store.find("users", "UserName", bill.getString("ZDR"));
        JSONArray staff = bill.getJSONArray("persons") != null ? bill.getJSONArray("persons")
                : new JSONArray(maker == null ? Arrays.asList() : Arrays.asList(maker.getString("SA_HRBH")));
        JSONArray persons = new JSONArray();
        for (Object hrbh : staff) {
            JSONObject user = server.store.find("users", "SA_HRBH", (String) hrbh);
            if (user == null || user.getString("F_ID") != null && !user.getString("F_ID").trim().isEmpty()) continue;
            JSONObject person = new JSONObject(true);
            person.put("NAME", user.getString("UserCaption"));
            person.put("HRBH", hrbh);
            persons.add(person);
        }
        JSONObject data = new JSONObject(true);
        data.put("UNIT_ID", bill.getString("UNIT_ID"));
        data.put("persons", persons);
        return Request.ok(data);
    }
}
