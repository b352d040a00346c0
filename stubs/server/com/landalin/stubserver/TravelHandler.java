// Stand-in for the app's backend (see StubServer): the travel part's calls (module_travelmanage Api).
package com.landalin.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

/**
 * rest/sabill/queryBdj reads the "bills" table by TYPE: "slhistory" lists the user's travel applications
 * (DJLX CCSQ, maker ZDR = UserName, or the user whose SA_HRBH is HRBH, in the units of UNITID), "slsqnew" only the approved ones (DJZT "3") whose
 * reimbursement state BXZT (default "0") equals cclx when given (cclx "1", waiting for reimbursement: BXZT "0"), both paged by start (page from 0) and rows;
 * "jetj" sums the user's reimbursements (DJLX BXD) into F_JE, paid F_YZF (DJZT "3") and still to pay F_DZF;
 * rest/sabill/querybxje gives that same sum (the approval summary's head).
 * rest/sabill/v1/getformbill with MDL_ID SASLCLBXMODEL gives the reimbursement bill F_GUID of the "bills" table as the
 * claim form SACLBXDJ header: number, amount GSJE, state, reason as note, making time, department YWBMMC, and its confirmed subsidies
 * (ITEM_DATA_SET.SACL_BZFFL: traveller's name, type by its name in "SABZLX", days, standard, deduction, amount); SASLCCSQMODEL is the travel
 * application (applicationForm), other models the work part's application bills (WorkHandler.formBill).
 * rest/image/edit (the confirmed invoices of a reimbursement): each imageData.rowSetArray entry names a cloud image
 * (dataMap.F_ID) and carries the invoices now on it (dataSetMap.SYS_IMAGE_INVOICE.rowSetArray, each with its goods
 * lines in dataSetMap.itemData); they replace the image's invoices. An unknown image is refused and nothing changes.
 * Subsidies ("subsidyStandards": UNIT_ID, BZLX 0001 meals / 0002 transport, CCMD and CITY (a city's code or name),
 * empty for any, F_BZBZ a day, unit F_JLDW (C: once per trip), deduction F_KCJE): rest/satravel/querySubsidyStandard lists the unit's
 * standards of a type for purpose ccmd and city, the more specific first; rest/satravel/querySubsidy gives, for the
 * approved travel application F_CCSQ_GUID of the traveller UserName (SA_HRBH), one meal row per trip (its
 * destination city) and one transport row, days from CFRQ to FHRQ (or CFRQ) counted inclusive, amount after the
 * first standard that fits (meals: rate x days; transport: rate x days, or once for unit C, less the deduction).
 * rest/sabill/setzfxx (TYPE ZF) stores on the application GUID/DJBH the payment split
 * SA_HRBH "staff:amount:department,..." ("ZFXX"); TYPE BG marks the application GUID as being changed (SFBG "1"), TYPE SQ
 * stores on it (GUID/DJBH) the person TO_USER (TO_USER_MC) it is authorized to ("SQ_USER"). rest/satravel/makeBxBill (and makeBxBill2 with the trafficIdList
 * and hotelIdList of booked orders) makes the reimbursement bill (DJLX BXD) of the user's approved, not yet
 * reimbursed application F_CCSQ_GUID: amount = the stored payment split + the confirmed subsidyList amounts, the
 * images, subsidies and department name YWBMMC kept on it; the application is marked reimbursed (BXZT "1"), and the booked orders named
 * (by F_ORDER_GUID) are marked with the bill (F_BXDGUID).
 * rest/sabill/doslfqx gives a new travel application's defaults from the unit's "travelSettings" (UNITID): the
 * default purpose CCMD and vehicle TOOL, the estimate switch FTJE and the flow/emergency-channel flags EOS; isAuth
 * says whether USER (UserName) works in that unit.
 * rest/satravel/readTravelOrderForApp lists the booked orders ("travelOrders", F_DJLX airTrain or hotel) of the
 * application F_CCSQDBH not yet reimbursed (queryType WBX: no F_BXDGUID), as the JSON text of TR_AIRTRAIN and
 * TR_HOTEL rowSetArray dataMaps, and readTravelTelOrderForApp those of the travellers F_HRBH (staff numbers, the
 * orders' F_BXRBH) for a reimbursement without application; rest/satravel/pullTravelOrderForApp and
 * pullTravelTelOrderForApp (fetching new orders from the booking partner) have nothing to fetch and answer code "0".
 * rest/sabill/slchus (GET, GUID) checks the travellers of an application before it is submitted (its "persons",
 * staff numbers, else its maker): it names those whose ID number (F_ID) is not stored (NAME, HRBH) with the bill's UNIT_ID.
 * rest/sa/TravelApplication/predictExpense estimates a travel application's costs (params.trips: Base64 of the trip
 * plans, each with its budget project, travellers (hrbh, department) and legs (from, to city codes, time yyyyMMdd)):
 * one row a traveller and plan, the hotel nights at each leg's destination until the next leg's date, at the
 * traveller's standard of params.unitid ("travelStandards" F_ZSBZ of the city, else of any city), in the traveller's
 * department (else params.department), with the traveller's name, budgeted in params.unitid and that department
 * (F_YS_UNITID, F_YS_BMBH, with their names); money is the total.
 * The budget adjustment's pickers: rest/travel/v1/selectTrbdzt lists the units of the person hrbh (bh, mc);
 * rest/travel/v1/trywbm pages a unit's departments (of all its organisations) and rest/travel/v1/sechBdt finds them by
 * code or name (BH, MC, ZZJG, ZZJG_MC ...).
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
        server.post("rest/sabill/queryTs", this::travelStandards);
        server.post("rest/satravel/readTravelOrderForApp", r -> travelOrders(r, false));
        server.post("rest/satravel/pullTravelOrderForApp", r -> Request.ok(""));
        server.post("rest/satravel/readTravelTelOrderForApp", r -> travelOrders(r, true));
        server.post("rest/satravel/pullTravelTelOrderForApp", r -> Request.ok(""));
        server.post("rest/satravel/makeBxBill", this::makeReimbursement);
        server.post("rest/satravel/makeBxBill2", this::makeReimbursement);
        server.post("rest/sa/TravelApplication/predictExpense", this::predictExpense);
        server.get("rest/travel/v1/selectTrbdzt", this::budgetUnits);
        server.post("rest/travel/v1/trywbm", this::budgetDepartments);
        server.get("rest/travel/v1/sechBdt", r -> Request.ok(budgetDepartments(r.query("unitid"), r.query("value"))));
    }

    /** The budget units open to a person (hrbh): the units he works in, as bh/mc. */
    private Object budgetUnits(Request r) {
        JSONObject user = server.store.find("users", "SA_HRBH", r.query("hrbh"));
        JSONArray out = new JSONArray();
        for (Object u : user == null ? new JSONArray() : user.getJSONArray("units")) {
            JSONObject unit = server.store.find("units", "UNIT_ID", ((JSONObject) u).getString("UNIT_ID"));
            if (unit != null) out.add(new JSONObject(true).fluentPut("bh", unit.getString("UNIT_ID")).fluentPut("mc", unit.getString("UNIT_MC")));
        }
        return Request.ok(out);
    }

    /** A unit's departments whose code or name holds the text (all for ""), with their organisation. */
    private List<JSONObject> budgetDepartments(String unitId, String text) {
        List<JSONObject> out = new java.util.ArrayList<>();
        JSONObject unit = server.store.find("units", "UNIT_ID", unitId);
        for (Object o : unit == null ? new JSONArray() : unit.getJSONArray("orgs")) {
            JSONObject org = (JSONObject) o;
            for (Object d : org.getJSONArray("depts")) {
                JSONObject dept = (JSONObject) d;
                String code = dept.getString("SA_YWBM"), name = dept.getString("SA_YWBM_MC");
                if (!code.contains(text) && !name.contains(text)) continue;
                out.add(new JSONObject(true).fluentPut("BH", code).fluentPut("MC", name).fluentPut("JC", name).fluentPut("JS", 1)
                        .fluentPut("MX", "1").fluentPut("ZJBM", java.util.Objects.toString(dept.getString("SA_ZJBM"), ""))
                        .fluentPut("ZJBM_MC", java.util.Objects.toString(dept.getString("SA_ZJBM_MC"), ""))
                        .fluentPut("ZZJG", org.getString("SA_ZZJG")).fluentPut("ZZJG_MC", org.getString("SA_ZZJG_MC")));
            }
        }
        return out;
    }

    /** One page (curPage from 0, pageSize) of a unit's (UNITID) budget departments, as the app's PageInfo2. */
    private Object budgetDepartments(Request r) {
        List<JSONObject> all = budgetDepartments(r.param("UNITID"), "");
        int page = Integer.parseInt(r.param("curPage").isEmpty() ? "0" : r.param("curPage"));
        int size = Integer.parseInt(r.param("pageSize").isEmpty() ? "20" : r.param("pageSize"));
        return Request.ok(Request.pageInfo(all, page, size, Request.page(all, page * size, size)).fluentPut("pagination", true));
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
        if (APPLICATION_MODEL.equals(r.param("MDL_ID"))) return applicationForm(r);
        if (!"SASLCLBXMODEL".equals(r.param("MDL_ID"))) return WorkHandler.formBill(server.store, r);
        JSONObject bill = server.store.find("bills", "GUID", r.param("F_GUID"));
        if (bill == null || !"BXD".equals(bill.getString("DJLX"))) return Request.fail("1", "单据不存在");
        JSONObject form = claimForm(server.store, bill);
        JSONObject data = new JSONObject(true);
        data.put("SACLBXDJ", form);
        return Request.ok(data);
    }

    /**
     * The reimbursement bill (a BXD row of "bills") as the claim form SACLBXDJ: its header fields and its confirmed
     * subsidies (ITEM_DATA_SET.SACL_BZFFL).
     */
    static JSONObject claimForm(Store store, JSONObject bill) {
        JSONObject form = new JSONObject(true);
        form.put("F_DJBH", bill.getString("DJBH"));
        form.put("SACLBXDJ.F_YSXX", bill.getString("YSXX"));
        form.put("SACLBXDJ.F_YWBMMC", bill.getString("YWBMMC"));
        form.put("SACLBXDJ.F_JE", bill.getString("GSJE"));
        form.put("SACLBXDJ.F_ZDSJ", bill.getString("ZDSJ"));
        form.put("SACLBXDJ.F_DJZT", bill.getString("DJZT"));
        form.put("SACLBXDJ.F_NOTE", bill.getString("SQSY"));
        JSONArray subsidies = bill.getJSONArray("subsidies");
        if (subsidies != null) {
            // the confirmed subsidies it was made with, each traveller by name
            JSONArray rows = new JSONArray();
            for (int i = 0; i < subsidies.size(); i++) {
                JSONObject s = subsidies.getJSONObject(i);
                JSONObject person = store.find("users", "SA_HRBH", s.getString("zgbh"));
                JSONObject row = new JSONObject(true);
                row.put("SAZGZD_F_ZGBH", person == null ? s.getString("zgbh") : person.getString("UserCaption"));
                JSONObject type = store.find("SABZLX", "F_BH", s.getString("subsidyType"));
                row.put("SABZLX_F_BZLX", type == null ? s.getString("subsidyType") : type.getString("F_MC"));
                row.put("SACL_BZFFL.F_DAYS", s.getString("days"));
                row.put("SACL_BZFFL.F_BZBZ", s.getString("confirmStanderd"));
                row.put("SACL_BZFFL.F_HJ", s.getString("subtractMoney"));
                row.put("SACL_BZFFL.F_JE", s.getString("subsidyMoney"));
                rows.add(row);
            }
            form.put("ITEM_DATA_SET", new JSONObject(true).fluentPut("SACL_BZFFL", rows));
        }
        return form;
    }

    /** The travel application form: its model, main table and flow. */
    static final String APPLICATION_MODEL = "SASLCCSQMODEL";
    private static final String APPLICATION_TABLE = "SASLCCSQDJ";
    private static final String APPLICATION_FLOW = "CCSQSL";
    /** Main-table fields the "bills" row holds under its own names: {form field, row field}. */
    private static final String[][] APPLICATION_FIELDS = {{"F_SQSY", "SQSY"}, {"F_CCXS", "CCMD"}, {"F_CCXS_MC", "CCMDMC"},
            {"F_GSJE", "GSJE"}, {"F_UNITID", "UNIT_ID"}, {"F_ZDSJ", "ZDSJ"}, {"F_SFBG", "SFBG"}, {"F_IS_FLOW", "ISFLOW"},
            {"F_SFTGSP", "SFTGSP"}, {"F_GUID", "GUID"}, {"F_DJBH", "DJBH"}, {"F_DJZT", "DJZT"}, {"F_ZDR", "ZDR"}, {"F_ZDRMC", "ZDRMC"},
            {"F_ZZJG", "ZZJG"}};
    /** Of those, the ones the server alone sets. */
    private static final List<String> SERVER_FIELDS = Arrays.asList("GUID", "DJBH", "DJZT", "ZDR", "ZDRMC");
    /** Key fields a form names bare; every other field is named TABLE.F_X. */
    private static final List<String> BARE = Arrays.asList("F_DJBH", "F_ZZJG", "F_DATE", "F_FLBH", "F_FZBH");

    /** A form row with the table prefixes taken off its fields, its child sets (ITEM_DATA_SET, PART_DATA_SET) likewise. */
    private static JSONObject plain(JSONObject row) {
        JSONObject out = new JSONObject(true);
        for (String key : row.keySet()) {
            if (row.get(key) instanceof JSONObject) {
                JSONObject sets = new JSONObject(true);
                for (String table : row.getJSONObject(key).keySet()) {
                    JSONArray rows = new JSONArray();
                    for (Object child : row.getJSONObject(key).getJSONArray(table)) rows.add(plain((JSONObject) child));
                    sets.put(table, rows);
                }
                out.put(key, sets);
            } else {
                out.put(key.substring(key.indexOf('.') + 1), row.get(key));
            }
        }
        return out;
    }

    /** A stored row of the table as the form answers it: key fields bare, the others TABLE.F_X, child sets likewise. */
    private static JSONObject named(String table, JSONObject row) {
        JSONObject out = new JSONObject(true);
        for (String key : row.keySet()) {
            if (row.get(key) instanceof JSONObject) {
                JSONObject sets = new JSONObject(true);
                for (String child : row.getJSONObject(key).keySet()) {
                    JSONArray rows = new JSONArray();
                    for (Object r : row.getJSONObject(key).getJSONArray(child)) rows.add(named(child, (JSONObject) r));
                    sets.put(child, rows);
                }
                out.put(key, sets);
            } else {
                out.put(BARE.contains(key) || !key.startsWith("F_") ? key : table + "." + key, row.get(key));
            }
        }
        return out;
    }

    /**
     * rest/sa/saveform of the travel application form (Param.MDL_ID SASLCCSQMODEL, handed over by WorkHandler): Data's
     * main table SASLCCSQDJ (by F_GUID) is stored as a "bills" row of DJLX CCSQ (a new one numbered and made in state
     * "0" by Param.UserName): the fields of APPLICATION_FIELDS under the row's names, the other main fields as its
     * "form", the child tables as its "items", and from the trip plans its "trips" (CFD, MDD the cities' names, CFRQ the trip date,
     * JTGJ) and travellers "persons" (F_RYBH). Only the maker may change it, and not while it is in approval (DJZT
     * "1"). Answers the bill's flow task at the start node (TASK_LIST).
     */
    static Object saveApplication(Store store, JSONObject param, JSONObject data) {
        JSONObject form = data == null || data.getJSONObject(APPLICATION_TABLE) == null ? null : plain(data.getJSONObject(APPLICATION_TABLE));
        if (form == null) return Request.fail("1", "单据数据为空");
        String guid = form.getString("F_GUID");
        if (guid == null || guid.isEmpty()) return Request.fail("1", "单据内码为空");
        JSONObject maker = store.find("users", "UserName", param.getString("UserName"));
        if (maker == null) return Request.fail("1", "用户不存在: " + param.getString("UserName"));
        JSONObject bill = store.find("bills", "GUID", guid);
        if (bill == null) {
            bill = store.newBill("CCSQ", form.getString("F_UNITID"), maker);
            bill.put("GUID", guid);
            bill.put("F_ISDGYSUNIT", "0");
        } else if (!maker.getString("UserName").equals(bill.getString("ZDR"))) {
            return Request.fail("1", "只能修改本人的单据");
        } else if ("1".equals(bill.getString("DJZT"))) {
            return Request.fail("1", "单据审批中，不能修改");
        }
        JSONObject kept = new JSONObject(true);
        kept.putAll(form);
        kept.remove("ITEM_DATA_SET");
        for (String[] field : APPLICATION_FIELDS) {
            Object value = kept.remove(field[0]);
            if (value != null && !SERVER_FIELDS.contains(field[1])) bill.put(field[1], String.valueOf(value));
        }
        bill.put("form", kept);
        JSONObject items = form.getJSONObject("ITEM_DATA_SET");
        bill.put("items", items);
        JSONArray trips = new JSONArray();
        JSONArray persons = new JSONArray();
        JSONArray plans = items == null ? null : items.getJSONArray("SASLCCSQ_XCJHFL");
        for (int i = 0; plans != null && i < plans.size(); i++) {
            JSONObject parts = plans.getJSONObject(i).getJSONObject("PART_DATA_SET");
            JSONArray routes = parts == null ? null : parts.getJSONArray("SASLCCSQ_XCJHFZ");
            for (int j = 0; routes != null && j < routes.size(); j++) {
                JSONObject route = routes.getJSONObject(j);
                JSONObject trip = new JSONObject(true);
                trip.put("GUID", route.getString("F_GUID"));
                trip.put("CFD", cityName(store, route.getString("F_CFD")));
                trip.put("MDD", cityName(store, route.getString("F_MDD")));
                trip.put("CFRQ", route.getString("F_XCRQ"));
                trip.put("JTGJ", route.getString("F_JTGJ"));
                trips.add(trip);
            }
            JSONArray people = parts == null ? null : parts.getJSONArray("SASLCCSQ_RYAPFZ");
            for (int j = 0; people != null && j < people.size(); j++) {
                String hrbh = people.getJSONObject(j).getString("F_RYBH");
                if (hrbh != null && !persons.contains(hrbh)) persons.add(hrbh);
            }
        }
        bill.put("trips", trips);
        bill.put("persons", persons);
        JSONObject task = startTask(bill);
        JSONObject answer = new JSONObject(true);
        for (String key : new String[]{"BIZ_DJBH", "OBJ_GUID", "FLOW_ID", "BIZ_DATE", "BIZ_UNIT"}) answer.put(key, task.get(key));
        answer.put("NODE_ID", "start");
        answer.put("START_NODE", true);
        answer.put("TASK_LIST", new JSONArray(Arrays.asList(task)));
        return Request.ok(answer);
    }

    /** The flow task of an application at the start node: its maker's, pending. */
    private static JSONObject startTask(JSONObject bill) {
        JSONObject task = new JSONObject(true);
        task.put("OBJ_GUID", bill.getString("GUID"));
        task.put("BIZ_DJBH", bill.getString("DJBH"));
        task.put("BIZ_UNIT", bill.getString("UNIT_ID"));
        task.put("UNIT_ID", bill.getString("UNIT_ID"));
        task.put("BIZ_DATE", bill.getString("ZDSJ").substring(0, 8));
        task.put("FLOW_ID", APPLICATION_FLOW);
        task.put("MDL_ID", APPLICATION_MODEL);
        task.put("NODE_TAG", "start");
        task.put("PFLOW_ID", "");
        task.put("OP_USER", bill.getString("ZDR"));
        task.put("RESR_STATUS", "pending");
        return task;
    }

    /**
     * rest/sabill/v1/getformbill of the travel application (F_GUID, else F_DJBH): the "bills" row as the form
     * SASLCCSQDJ (its "form", the fields of APPLICATION_FIELDS, its "items"; a seeded row without items gets one trip
     * plan of its trips and maker), each route with the names of its cities and vehicle (cityName, vehicleName), each
     * estimated cost (SASLCCSQ_YSFYFTFL) with its department's name;
     * while it is made (DJZT "0") its maker gets the start task as TaskData, and once approved, at the change node
     * (NODE_ID SLYD), a task there; a seeded plan carries the row's budget item (YSLB, YSXM, YSXM_MC).
     */
    private Object applicationForm(Request r) {
        JSONObject bill = server.store.find("bills", "GUID", r.param("F_GUID"));
        if (bill == null && !r.param("F_DJBH").isEmpty()) bill = server.store.find("bills", "DJBH", r.param("F_DJBH"));
        if (bill == null || !"CCSQ".equals(bill.getString("DJLX"))) return Request.fail("1", "单据不存在");
        JSONObject form = new JSONObject(true);
        if (bill.getJSONObject("form") != null) form.putAll(bill.getJSONObject("form"));
        for (String[] field : APPLICATION_FIELDS) {
            if (bill.get(field[1]) != null) form.put(field[0], bill.get(field[1]));
        }
        JSONObject items = bill.getJSONObject("items") != null ? JSON.parseObject(bill.getJSONObject("items").toJSONString()) : seededItems(server.store, bill);
        JSONArray plans = items.getJSONArray("SASLCCSQ_XCJHFL");
        for (int i = 0; plans != null && i < plans.size(); i++) {
            JSONObject parts = plans.getJSONObject(i).getJSONObject("PART_DATA_SET");
            JSONArray routes = parts == null ? null : parts.getJSONArray("SASLCCSQ_XCJHFZ");
            for (int j = 0; routes != null && j < routes.size(); j++) {
                JSONObject route = routes.getJSONObject(j);
                route.put("SYS_CITY_F_CFD", cityName(server.store, route.getString("F_CFD")));
                route.put("SYS_CITY_F_MDD", cityName(server.store, route.getString("F_MDD")));
                route.put("SAJTGJ_F_JTGJ", vehicleName(route.getString("F_JTGJ")));
            }
        }
        JSONArray estimates = items.getJSONArray("SASLCCSQ_YSFYFTFL");
        for (int i = 0; estimates != null && i < estimates.size(); i++) {
            estimates.getJSONObject(i).put("SABMZD_F_FYSSBM", deptName(estimates.getJSONObject(i).getString("F_FYSSBM")));
        }
        form.put("ITEM_DATA_SET", items);
        JSONObject data = new JSONObject(true);
        data.put(APPLICATION_TABLE, named(APPLICATION_TABLE, form));
        boolean changing = "SLYD".equals(r.param("NODE_ID")) && "3".equals(bill.getString("DJZT"));
        if (("0".equals(bill.getString("DJZT")) || changing) && bill.getString("ZDR").equals(r.param("UserName"))) {
            JSONObject task = startTask(bill).fluentPut("NODE_TAG", changing ? "SLYD" : "start");
            data.put("TaskData", new JSONObject(true).fluentPut("TASK_LIST", new JSONArray(Arrays.asList(task))));
        }
        return Request.ok(data);
    }

    /** A file of the system resource package ("resourcePackages", named by a release's sysresid), or null. */
    static Object systemFile(Store store, String path) {
        for (JSONObject release : store.rows("versions", v -> v.getString("sysresid") != null)) {
            JSONObject pack = store.find("resourcePackages", "id", release.getString("sysresid"));
            if (pack != null && pack.getJSONObject("files").get(path) != null) return pack.getJSONObject("files").get(path);
        }
        return null;
    }

    /** A city's name from the system package's city list (system/city/city-list.json), else the code itself. */
    static String cityName(Store store, String code) {
        JSONObject list = (JSONObject) systemFile(store, "system/city/city-list.json");
        for (String part : new String[]{"gnCityList", "gjCityList"}) {
            JSONArray cities = list == null ? null : list.getJSONArray(part);
            for (int i = 0; cities != null && i < cities.size(); i++) {
                if (cities.getJSONObject(i).getString("id").equals(code)) return cities.getJSONObject(i).getString("name");
            }
        }
        return code;
    }

    /** A vehicle's name: a unit's default vehicle ("travelSettings" TOOL), else system/dict/transport.json, else the code. */
    private String vehicleName(String code) {
        for (JSONObject settings : server.store.rows("travelSettings", t -> true)) {
            if (settings.getJSONObject("TOOL").getString("F_BH").equals(code)) return settings.getJSONObject("TOOL").getString("F_MC");
        }
        JSONArray transport = (JSONArray) systemFile(server.store, "system/dict/transport.json");
        for (int i = 0; transport != null && i < transport.size(); i++) {
            if (transport.getJSONObject(i).getString("id").equals(code)) return transport.getJSONObject(i).getString("name");
        }
        return code;
    }

    /** One trip plan of a seeded application: a route per trip, its "persons" (staff numbers; else its maker) travelling. */
    static JSONObject seededItems(Store store, JSONObject bill) {
        JSONArray routes = new JSONArray();
        JSONArray trips = bill.getJSONArray("trips");
        for (int i = 0; trips != null && i < trips.size(); i++) {
            JSONObject trip = trips.getJSONObject(i);
            JSONObject route = new JSONObject(true);
            route.put("F_FZBH", String.valueOf(i + 1));
            route.put("F_GUID", trip.getString("GUID"));
            route.put("F_CFD", trip.getString("CFD"));
            route.put("F_MDD", trip.getString("MDD"));
            route.put("F_JTGJ", trip.getString("JTGJ"));
            route.put("F_XCRQ", trip.getString("CFRQ"));
            routes.add(route);
        }
        JSONObject maker = store.find("users", "UserName", bill.getString("ZDR"));
        JSONArray staff = bill.getJSONArray("persons") != null ? bill.getJSONArray("persons") : new JSONArray(Arrays.asList(maker.getString("SA_HRBH")));
        JSONArray people = new JSONArray();
        for (Object hrbh : staff) {
            JSONObject person = new JSONObject(true);
            person.put("F_FZBH", "1");
            person.put("F_RYBH", hrbh);
            person.put("F_RYXM", store.find("users", "SA_HRBH", (String) hrbh).getString("UserCaption"));
            person.put("F_UNITID", bill.getString("UNIT_ID"));
            people.add(person);
        }
        JSONObject parts = new JSONObject(true);
        parts.put("SASLCCSQ_XCJHFZ", routes);
        parts.put("SASLCCSQ_RYAPFZ", people);
        JSONObject plan = new JSONObject(true);
        plan.put("F_FLBH", "1");
        plan.put("F_GUID", bill.getString("GUID"));
        for (String field : new String[]{"YSLB", "YSXM", "YSXM_MC"}) plan.put("F_" + field, bill.getString(field));
        plan.put("PART_DATA_SET", parts);
        return new JSONObject(true).fluentPut("SASLCCSQ_XCJHFL", new JSONArray(Arrays.asList(plan)));
    }

    /**
     * rest/sabill/queryTs: the travel standards of each traveller of params.Data (the JSON text of rows HRBH, UNITID,
     * BXJB the reimbursement level, CITY the trip's cities "id:name;..."), from "travelStandards" (UNIT_ID, BXJB,
     * CITY a city's name, empty for any, F_ZSBZ a night's hotel, F_JTBZ the vehicles "vehicle：class;..."): BH the staff number, JD
     * each city's hotel standard "name:￥amount;" (the city's own row, else the level's), JT the level's vehicles.
     */
    private Object travelStandards(Request r) {
        JSONArray persons = JSON.parseArray(r.param("Data").isEmpty() ? "[]" : r.param("Data"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < persons.size(); i++) {
            JSONObject person = persons.getJSONObject(i);
            List<JSONObject> level = server.store.rows("travelStandards", t -> t.getString("UNIT_ID").equals(person.getString("UNITID"))
                    && t.getString("BXJB").equals(person.getString("BXJB")));
            StringBuilder hotels = new StringBuilder();
            for (String city : (person.getString("CITY") == null ? "" : person.getString("CITY")).split(";")) {
                String[] idName = city.split(":", 2);
                if (idName.length < 2) continue;
                hotelStandard(level, idName[1]).ifPresent(t -> hotels.append(idName[1]).append(":￥").append(t.getString("F_ZSBZ")).append(";"));
            }
            JSONObject row = new JSONObject(true);
            row.put("BH", person.getString("HRBH"));
            row.put("JD", hotels.toString());
            row.put("JT", level.stream().filter(t -> t.getString("CITY").isEmpty()).map(t -> t.getString("F_JTBZ")).findFirst().orElse(""));
            out.add(row);
        }
        return Request.ok(out);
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
                && (t.getString("CITY").isEmpty() || t.getString("CITY").equals(city) || t.getString("CITY").equals(cityName(server.store, city))));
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
        row.put("F_CITYMC", cityName(server.store, city));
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
        String type = r.param("TYPE");
        if (!Arrays.asList("ZF", "BG", "SQ").contains(type)) return Request.fail("1", "未知的设置类型" + type);
        if (bill == null || !"BG".equals(type) && !bill.getString("DJBH").equals(r.param("DJBH"))) return Request.fail("1", "单据不存在");
        if (!"ZF".equals(type)) {
            if ("BG".equals(type)) bill.put("SFBG", "1");
            else bill.fluentPut("SQ_USER", r.param("TO_USER")).put("SQ_USER_MC", r.param("TO_USER_MC"));
            return Request.ok(null);
        }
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
        JSONObject bill = server.store.newBill("BXD", r.param("UNITID"), server.store.find("users", "UserName", r.param("UserName")));
        bill.put("SQSY", application.getString("SQSY"));
        bill.put("YWBMMC", r.param("YWBMMC"));
        bill.put("GSJE", amount.setScale(2).toPlainString());
        bill.put("CCSQ_GUID", application.getString("GUID"));
        bill.put("images", r.param("imageList"));
        bill.put("subsidies", subsidies);
        bill.put("trafficIds", params.getJSONArray("trafficIdList"));
        bill.put("hotelIds", params.getJSONArray("hotelIdList"));
        application.put("BXZT", "1");
        for (String list : new String[]{"trafficIdList", "hotelIdList"}) {
            JSONArray ids = params.getJSONArray(list);
            for (JSONObject order : server.store.rows("travelOrders", o -> ids != null && ids.contains(o.getString("F_ORDER_GUID")))) {
                order.put("F_BXDGUID", bill.getString("GUID"));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("F_GUID", bill.getString("GUID"));
        data.put("F_DJBH", bill.getString("DJBH"));
        return Request.ok(data);
    }

    private Object predictExpense(Request r) {
        JSONArray plans = JSON.parseArray(new String(java.util.Base64.getDecoder().decode(r.param("trips")), java.nio.charset.StandardCharsets.UTF_8));
        JSONArray detail = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        JSONObject unit = server.store.find("units", "UNIT_ID", r.param("unitid"));
        for (int p = 0; p < plans.size(); p++) {
            JSONObject plan = plans.getJSONObject(p);
            JSONArray legs = plan.getJSONArray("trip") == null ? new JSONArray() : plan.getJSONArray("trip");
            JSONArray persons = plan.getJSONArray("personnel") == null ? new JSONArray() : plan.getJSONArray("personnel");
            for (int i = 0; i < persons.size(); i++) {
                JSONObject person = persons.getJSONObject(i);
                JSONObject user = server.store.find("users", "SA_HRBH", person.getString("hrbh"));
                String level = user == null ? "" : user.getString("SA_BXJB");
                List<JSONObject> rates = server.store.rows("travelStandards", t -> t.getString("UNIT_ID").equals(r.param("unitid")) && t.getString("BXJB").equals(level));
                BigDecimal money = BigDecimal.ZERO;
                for (int k = 0; k + 1 < legs.size(); k++) {
                    String city = cityName(server.store, legs.getJSONObject(k).getString("to"));
                    long nights = ChronoUnit.DAYS.between(LocalDate.parse(legs.getJSONObject(k).getString("time"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                            LocalDate.parse(legs.getJSONObject(k + 1).getString("time"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
                    String rate = hotelStandard(rates, city).map(t -> t.getString("F_ZSBZ")).orElse("0");
                    money = money.add(new BigDecimal(rate).multiply(BigDecimal.valueOf(Math.max(0, nights))));
                }
                String dept = person.getString("department") == null || person.getString("department").isEmpty() ? r.param("department") : person.getString("department");
                JSONObject row = new JSONObject(true);
                row.put("budgetItem", plan.getString("budgetItem"));
                row.put("budgetName", plan.getString("budgetName"));
                row.put("budgetType", plan.getString("budgetType"));
                row.put("departmentId", dept);
                row.put("departmentName", deptName(dept));
                row.put("hrbh", person.getString("hrbh"));
                row.put("F_CXRMC", user == null ? "" : user.getString("UserCaption"));
                row.put("F_YS_UNITID", r.param("unitid"));
                row.put("F_YS_UNITID_MC", unit == null ? "" : unit.getString("UNIT_MC"));
                row.put("F_YS_BMBH", dept);
                row.put("F_YS_BMMC", row.getString("departmentName"));
                row.put("money", money.setScale(2).toPlainString());
                detail.add(row);
                total = total.add(money);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("detail", detail);
        data.put("money", total.setScale(2).toPlainString());
        return Request.ok(data);
    }

    /** A level's hotel standard row for the city: the city's own row, else the level's (CITY empty). */
    private static java.util.Optional<JSONObject> hotelStandard(List<JSONObject> level, String city) {
        return level.stream().filter(t -> t.getString("CITY").equals(city)).findFirst()
                .or(() -> level.stream().filter(t -> t.getString("CITY").isEmpty()).findFirst());
    }

    /** A department's name (SA_YWBM_MC) from the seeded units' organisations, else "". */
    private String deptName(String ywbm) {
        return java.util.Objects.toString(server.store.deptName(ywbm), "");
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

    /** The booked orders of an application (F_CCSQDBH), or of travellers (F_HRBH) for a reimbursement without one. */
    private Object travelOrders(Request r, boolean ofTravellers) {
        JSONArray travellers = ofTravellers ? r.body.getJSONObject("params").getJSONArray("F_HRBH") : null;
        JSONObject out = new JSONObject(true);
        for (String kind : new String[]{"airTrain", "hotel"}) {
            JSONArray rows = new JSONArray();
            for (JSONObject order : server.store.rows("travelOrders", o -> (ofTravellers
                    ? travellers != null && travellers.contains(o.getString("F_BXRBH"))
                    : r.param("F_CCSQDBH").equals(o.getString("F_CCSQDBH")))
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
