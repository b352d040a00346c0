// Stand-in for the app's backend (see StubServer): the work part's application bills (common, meeting,
// training, loan and entertainment forms) and the loans overview.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Application bills are rows of the "workBills" table: the form's main table name (TABLE), its model (MDL_ID),
 * flow (F_DJLX) and the form's own fields with the table prefix taken off (F_GUID, F_DJBH, F_ZDR, F_UNITID,
 * F_SQSY, F_JE, F_DJZT ...). rest/sa/saveform stores or updates the main table of Data by F_GUID, numbers a new
 * bill and answers its flow task (BIZ_DJBH, OBJ_GUID) (the travel application's form goes to TravelHandler); with
 * Param.SAVE_TO_SUBMIT "1" it then submits the bill as rest/saflow/submitTask does (FlowHandler), answering its refusal;
 * rest/sa/gettysq pages the user's common applications
 * (flow SQ999) and rest/sa/gettmsq the user's bills of a business type (YWLX), newest first (START is the
 * page, from 1; ROWS its size); rest/sa/ToVoid voids the caller's bill named by params.guid (F_DJZT "-1"; params.type
 * "delete" removes it), answers its guid and type, and refuses one that is unknown or already submitted (a flow bill of "bills" is voided or deleted, params.type "waste" or
 * "delete", see voidFlowBill). rest/sa/queryLap pages the user's loan bills (SAJKDJ; params.START is the page, from 0),
 * rest/sabill/getformbill gives one (params.F_GUID; any application bill, or a reimbursement bill of "bills" as
 * TravelHandler's claim form SACLBXDJ) as its form's head (JBDS: tableName, fields under "TABLE." names) and detail
 * lines (JIDS: its ITEM_DATA_SET, a loan's payee lines SATYBX_ZFFL at least), with its start-node task (TaskData) while
 * it is not submitted, and
 * rest/sa/getsumofmoney sums the user's loans in the asked currency from them and their write-offs ("SATYBX_JKCXFL", by
 * the staff number HRBH); rest/sa/queryhl gives a loan's exchange rate ("SAHLWH", see rate).
 * Mail dispatch (rest/kjda, answers Base64-encoded JSON as the app expects): getSDJG lists the unit's receiving
 * institutions ("mailOrgs"); queryScanBillInfo gives the stored fields of the scanned bills ("mailScanBills",
 * by GUID); createYJSQBill creates one mail application per batch (data[]): a batch with no bills answers CODE
 * "-1", one holding a bill of another institution "-3" and one holding an already mailed bill "-2" (ERRORDATA
 * names the bills); otherwise the batch is stored ("mailApplications") with its courier number and answers its
 * DJBH.
 * Entertainment: rest/bill/v1/echisSelect pages the user's entertainment bills (flow SQ006; curPage from 0,
 * pageSize) with the form's fields as f_ names; disSelect lists the unit's entertainment types
 * ("entertainTypes"), eformSelect the styles ("entertainStyles") and selectCur the unit's currencies
 * ("SABZZD"), each row's F_ fields as f_ names; roeSelect gives a coin's rate as rest/sa/queryhl does (its form names
 * its base coin 1001).
 */
final class WorkHandler implements StubServer.Area {
    private static final String BILLS = "workBills";
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("rest/sa/saveform", this::save);
        server.get("rest/sa/gettysq", r -> page(r, b -> "SQ999".equals(b.getString("F_DJLX"))));
        server.get("rest/sa/gettmsq", r -> page(r, b -> r.query("YWLX").equals(b.getString("F_YWLX"))));
        server.post("rest/sa/ToVoid", this::toVoid);
        server.post("rest/sa/queryLap", this::loanBills);
        server.post("rest/sabill/getformbill", this::loanForm);
        server.get("rest/sa/getsumofmoney", this::loanSums);
        server.post("rest/kjda/getSDJG", this::mailOrgs);
        server.post("rest/kjda/queryScanBillInfo", this::scannedBills);
        server.post("rest/kjda/createYJSQBill", this::createMailApplications);
        server.post("rest/bill/v1/echisSelect", this::entertainHistory);
        server.post("rest/bill/v1/disSelect", r -> Request.ok(dictionary("entertainTypes",
                r.body.getJSONObject("params").getString("UNITID"))));
        server.post("rest/bill/v1/eformSelect", r -> Request.ok(dictionary("entertainStyles", null)));
        server.get("rest/bill/v1/selectCur", r -> Request.ok(dictionary("SABZZD", r.query("UNITID"))));
        server.post("rest/sa/queryhl", this::rate);
        server.post("rest/bill/v1/roeSelect", this::rate);
    }

    private Object save(Request r) {
        JSONObject param = r.body.getJSONObject("Param");
        JSONObject data = r.body.getJSONObject("Data");
        if (param != null && TravelHandler.APPLICATION_MODEL.equals(param.getString("MDL_ID"))) {
            return TravelHandler.saveApplication(server.store, param, data);
        }
        String table = null;
        JSONObject main = null;
        for (String key : data == null ? java.util.Collections.<String>emptySet() : data.keySet()) {
            if (data.get(key) instanceof JSONObject) {
                table = key;
                main = data.getJSONObject(key);
                break;
            }
        }
        if (main == null) return Request.fail("1", "单据数据为空");
        JSONObject fields = new JSONObject(true);
        for (String key : main.keySet()) {
            fields.put(key.startsWith(table + ".") ? key.substring(table.length() + 1) : key, main.get(key));
        }
        String guid = fields.getString("F_GUID");
        if (guid == null || guid.isEmpty()) return Request.fail("1", "单据内码为空");
        JSONObject bill = server.store.find(BILLS, "F_GUID", guid);
        if (bill == null) {
            bill = new JSONObject(true);
            bill.put("TABLE", table);
            bill.put("F_DJBH", server.store.newId(table));
            bill.put("F_DJZT", "0");
            bill.put("F_ZDR", param == null ? null : param.getString("UserName"));
            bill.put("F_CRDATE", System.currentTimeMillis());
            // the making time, unless the form sends its own
            bill.put("F_ZDSJ", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            server.store.insert(BILLS, bill);
        }
        for (String key : fields.keySet()) {
            Object value = fields.get(key);
            if (value != null && !"".equals(value) && !"F_DJBH".equals(key)) bill.put(key, value);
        }
        if (param != null) {
            bill.put("MDL_ID", param.getString("MDL_ID"));
            bill.put("FLOW_ID", param.getString("FLOW_ID"));
            if (bill.getString("F_DJLX") == null) bill.put("F_DJLX", param.getString("FLOW_ID"));
        }
        bill.put("F_CHDATE", System.currentTimeMillis());
        if (param != null && "1".equals(param.getString("SAVE_TO_SUBMIT"))) {
            JSONObject submitted = FlowHandler.submit(server.store, guid, param.getString("UserName"));
            if (!"0".equals(submitted.getString("code"))) return submitted;
        }
        JSONObject task = new JSONObject(true);
        task.put("BIZ_DJBH", bill.getString("F_DJBH"));
        task.put("OBJ_GUID", guid);
        task.put("FLOW_ID", bill.getString("F_DJLX"));
        task.put("NODE_ID", "start");
        task.put("START_NODE", true);
        task.put("BIZ_DATE", new SimpleDateFormat("yyyyMMdd").format(new Date()));
        task.put("BIZ_UNIT", bill.getString("F_UNITID"));
        // the made bill as the older travel part reads it (CreateResultBean.DataBean)
        task.put("DJBH", bill.getString("F_DJBH"));
        task.put("GUID", guid);
        task.put("MDL_ID", bill.getString("MDL_ID"));
        return Request.ok(task);
    }

    /**
     * rest/sabill/v1/getformbill for an application bill (TravelHandler answers the travel claim's model and hands
     * the others here): the stored bill of the asked model (MDL_ID) by params F_GUID, its fields under its main
     * table's name as TABLE.F_ names (F_DJBH bare).
     */
    static Object formBill(Store store, Request r) {
        JSONObject bill = store.find(BILLS, "F_GUID", r.param("F_GUID"));
        if (bill == null || !r.param("MDL_ID").equals(bill.getString("MDL_ID"))) return Request.fail("1", "单据不存在");
        String table = bill.getString("TABLE");
        JSONObject form = new JSONObject(true);
        form.put("F_DJBH", bill.getString("F_DJBH"));
        for (String key : bill.keySet()) if (key.startsWith("F_")) form.put(table + "." + key, bill.get(key));
        JSONObject data = new JSONObject(true);
        data.put(table, form);
        return Request.ok(data);
    }

    private Object page(Request r, java.util.function.Predicate<JSONObject> kind) {
        String user = r.query("ZDR");
        String unit = r.query("UNITID");
        List<JSONObject> mine = server.store.rows(BILLS, b -> user.equals(b.getString("F_ZDR"))
                && (unit == null || unit.equals(b.getString("F_UNITID"))) && kind.test(b));
        mine.sort(Comparator.comparing((JSONObject b) -> b.getLongValue("F_CRDATE")).reversed());
        int rows = Math.max(1, Integer.parseInt(r.query("ROWS")));
        int from = (Math.max(1, Integer.parseInt(r.query("START"))) - 1) * rows;
        JSONArray list = new JSONArray();
        for (JSONObject bill : Request.page(mine, from, rows)) list.add(listed(bill));
        JSONObject answer = new JSONObject(true);
        answer.put("ALLCOUNT", mine.size());
        answer.put("BillData", list);
        return Request.ok(answer);
    }

    /**
     * A bill as the lists show it: the form's fields without their F_ prefix (DJBH, GUID, SQSY, DATE ...); the
     * budget type (STR01) is left out, the list items hold it as an observable the form fills itself.
     */
    private static JSONObject listed(JSONObject bill) {
        JSONObject item = new JSONObject(true);
        for (String key : bill.keySet()) {
            if (key.startsWith("F_") && !key.startsWith("F_STR01")) item.put(key.substring(2), bill.get(key));
        }
        item.put("F_ZDR", bill.getString("F_ZDR"));
        return item;
    }

    private Object toVoid(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        String guid = params == null ? null : params.getString("guid");
        JSONObject bill = guid == null ? null : server.store.find(BILLS, "F_GUID", guid);
        if (bill == null) return voidFlowBill(guid, params == null ? "" : params.getString("type"));
        if (!"0".equals(bill.getString("F_DJZT"))) return Request.fail("1", "单据已提交，不能作废");
        String type = params.getString("type");
        if ("delete".equals(type)) server.store.table(BILLS).remove(bill);
        else bill.put("F_DJZT", "-1");
        return Request.ok(new JSONObject(true).fluentPut("guid", guid).fluentPut("type", type));
    }

    /**
     * A flow bill of "bills" (billcommon's void and delete from the maker's start task): only a made bill (DJZT "0")
     * is taken; type "waste" voids it (DJZT "-1"), "delete" removes it, and either ends its pending tasks.
     */
    private Object voidFlowBill(String guid, String type) {
        JSONObject bill = guid == null ? null : server.store.find("bills", "GUID", guid);
        if (bill == null) return Request.fail("1", "单据不存在");
        if (!"0".equals(bill.getString("DJZT"))) return Request.fail("1", "单据已提交，不能作废或删除");
        if (!"waste".equals(type) && !"delete".equals(type)) return Request.fail("1", "不支持的操作：" + type);
        server.store.table("tasks").removeAll(server.store.rows("tasks", t -> guid.equals(t.getString("GUID")) && "pending".equals(t.getString("STATUS"))));
        if ("delete".equals(type)) server.store.table("bills").remove(bill);
        else bill.put("DJZT", "-1");
        return Request.ok(new JSONObject(true).fluentPut("guid", guid).fluentPut("type", type));
    }

    private Object loanBills(Request r) {
        JSONObject param = r.body.getJSONObject("params");
        String user = param.getString("ZDR");
        List<JSONObject> mine = server.store.rows(BILLS, b -> "SAJKDJ".equals(b.getString("TABLE"))
                && user.equals(b.getString("F_ZDR")) && !"-1".equals(b.getString("F_DJZT")));
        mine.sort(Comparator.comparing((JSONObject b) -> b.getLongValue("F_CRDATE")).reversed());
        int rows = param.getIntValue("ROWS") > 0 ? param.getIntValue("ROWS") : 10;
        int from = Math.max(0, param.getIntValue("START")) * rows;
        JSONArray list = new JSONArray();
        for (JSONObject bill : Request.page(mine, from, rows)) {
            JSONObject item = listed(bill);
            item.put("BXSY", bill.getString("F_SQSY"));
            item.put("JE", bill.getString("F_JKJE"));
            list.add(item);
        }
        return Request.ok(new JSONObject(true).fluentPut("BillData", list).fluentPut("ALLCOUNT", mine.size()));
    }

    private Object loanForm(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        String guid = params == null ? null : params.getString("F_GUID");
        JSONObject bill = server.store.find(BILLS, "F_GUID", guid);
        JSONObject claim = bill == null ? server.store.find("bills", "GUID", guid) : null;
        if (claim != null && "BXD".equals(claim.getString("DJLX"))) {
            // a reimbursement bill of the travel part, as its claim form SACLBXDJ
            JSONObject head = TravelHandler.claimForm(server.store, claim);
            JSONObject entries = (JSONObject) head.remove("ITEM_DATA_SET");
            head.put("tableName", "SACLBXDJ");
            head.put("SACLBXDJ.F_SY", claim.getString("SQSY"));
            return Request.ok(new JSONObject(true).fluentPut("JBDS", head)
                    .fluentPut("JIDS", entries == null ? new JSONObject() : entries));
        }
        if (bill == null) return Request.fail("-1", "单据不存在");
        String table = bill.getString("TABLE");
        JSONObject head = new JSONObject(true);
        head.put("tableName", table);
        for (String key : bill.keySet()) {
            if (key.startsWith("F_")) head.put(table + "." + key, bill.get(key));
        }
        head.put("F_DJBH", bill.getString("F_DJBH"));
        head.put("F_DATE", bill.getString("F_DATE"));
        JSONObject items = bill.getJSONObject("ITEM_DATA_SET");
        JSONObject entries = new JSONObject(true);
        if (items != null) entries.putAll(items);
        if ("SAJKDJ".equals(table) && entries.getJSONArray("SATYBX_ZFFL") == null) entries.put("SATYBX_ZFFL", new JSONArray());
        JSONObject form = new JSONObject(true).fluentPut("JBDS", head).fluentPut("JIDS", entries);
        if ("0".equals(bill.getString("F_DJZT"))) form.put("TaskData", startTask(bill));
        return Request.ok(form);
    }

    /** The start-node task of an unsubmitted application bill, as the bill preview submits it. */
    private static JSONObject startTask(JSONObject bill) {
        JSONObject step = new JSONObject(true).fluentPut("TASK_TYPE", "1").fluentPut("FLOW_NAME", bill.getString("F_DJLX"))
                .fluentPut("MDL_ID", bill.getString("MDL_ID")).fluentPut("TASK_NAME", "制单")
                .fluentPut("TASK_UNIT", bill.getString("F_UNITID")).fluentPut("TASK_UNIT_NAME", "");
        String made = bill.getString("F_ZDSJ");
        return new JSONObject(true).fluentPut("BIZ_DATE", made == null || made.length() < 8 ? made : made.substring(0, 8))
                .fluentPut("BIZ_DJBH", bill.getString("F_DJBH")).fluentPut("BIZ_UNIT", bill.getString("F_UNITID"))
                .fluentPut("FLOW_ID", bill.getString("F_DJLX")).fluentPut("NODE_ID", "start")
                .fluentPut("OBJ_GUID", bill.getString("F_GUID")).fluentPut("OP_ID", bill.getString("F_ZDR"))
                .fluentPut("TASK_LIST", new JSONArray().fluentAdd(step));
    }

    /**
     * rest/sa/queryhl: the rate from the base currency (params.bwb) to another (wb) in the organisation's rate kind
     * (its F_HLFS; JQHL by the bill's date djDate, else by month), the latest of "SAHLWH" up to that date, with how it
     * is applied (F_BJFS "0" multiplies, "1" divides); 1 for the same currency; no F_BJFS where no rate is kept.
     * rest/bill/v1/roeSelect (the entertainment bill's rate) asks the same without the unit (SA_UNIT).
     */
    private Object rate(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        JSONObject answer = new JSONObject(true).fluentPut("itemTabn", params.getString("itemTabn"));
        if (params.getString("bwb").equals(params.getString("wb"))) return Request.ok(answer.fluentPut("F_HL", 1.0).fluentPut("F_BJFS", "0"));
        String kind = null;
        for (JSONObject unit : server.store.rows("units", u -> params.getString("SA_UNIT") == null || u.getString("UNIT_ID").equals(params.getString("SA_UNIT")))) {
            for (Object o : unit.getJSONArray("orgs")) {
                if (((JSONObject) o).getString("SA_ZZJG").equals(params.getString("zzjg"))) kind = ((JSONObject) o).getString("F_HLFS");
            }
        }
        String hlfs = kind;
        String date = "JQHL".equals(hlfs) ? params.getString("djDate") : new SimpleDateFormat("yyyyMM").format(new Date());
        server.store.rows("SAHLWH", h -> h.getString("F_HLFS").equals(hlfs) && h.getString("F_BWB").equals(params.getString("bwb"))
                        && h.getString("F_WBBH").equals(params.getString("wb")) && h.getString("F_DATE").compareTo(date == null ? "" : date) <= 0)
                .stream().max(Comparator.comparing((JSONObject h) -> h.getString("F_DATE")))
                .ifPresent(h -> answer.fluentPut("F_HL", h.getDoubleValue("F_HL")).fluentPut("F_BJFS", h.getString("F_BJFS")));
        return Request.ok(answer);
    }

    private Object loanSums(Request r) {
        String user = r.query("ZGBH");
        String currency = r.query("BWB");
        double lent = 0;
        for (JSONObject bill : server.store.rows(BILLS, b -> "SAJKDJ".equals(b.getString("TABLE"))
                && user.equals(b.getString("F_ZDR")) && "1".equals(b.getString("F_DJZT"))
                && (currency == null || currency.equals(b.getString("F_BZ"))))) {
            lent += bill.getDoubleValue("F_JKJE");
        }
        double repaid = 0;
        for (JSONObject repay : server.store.rows("SATYBX_JKCXFL", p -> r.query("HRBH").equals(p.getString("F_ZGBH")))) {
            repaid += repay.getDoubleValue("F_JE");
        }
        JSONObject sum = new JSONObject(true);
        sum.put("SATYBX_JKCXFL.F_JKJE", lent);
        sum.put("SATYBX_JKCXFL.F_YHJE", repaid);
        sum.put("SATYBX_JKCXFL.F_JK_SYJE", lent - repaid);
        sum.put("SATYBX_JKCXFL.F_ZGBH", user);
        sum.put("SATYBX_JKCXFL.F_JYBZ", currency);
        JSONArray answer = new JSONArray();
        answer.add(sum);
        return Request.ok(answer);
    }

    private static String base64(Object json) {
        return java.util.Base64.getEncoder().encodeToString(
                com.alibaba.fastjson.JSON.toJSONString(json).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private Object mailOrgs(Request r) {
        String unit = r.body.getJSONObject("params").getString("UNITID");
        JSONArray orgs = new JSONArray();
        for (JSONObject org : server.store.rows("mailOrgs", o -> unit.equals(o.getString("F_UNITID")))) {
            orgs.add(new JSONObject(true).fluentPut("F_SDJGBH", org.getString("F_SDJGBH"))
                    .fluentPut("F_SDJGMC", org.getString("F_SDJGMC")));
        }
        return Request.ok(base64(orgs));
    }

    private Object scannedBills(Request r) {
        JSONArray scanned = r.body.getJSONObject("params").getJSONArray("data");
        JSONArray bills = new JSONArray();
        for (int i = 0; i < scanned.size(); i++) {
            JSONObject bill = server.store.find("mailScanBills", "GUID", scanned.getJSONObject(i).getString("GUID"));
            if (bill == null) continue;
            JSONObject fields = new JSONObject(true);
            for (String key : bill.keySet()) fields.put(key, String.valueOf(bill.get(key)));
            bills.add(fields);
        }
        return Request.ok(base64(bills));
    }

    private Object createMailApplications(Request r) {
        JSONObject params = r.body.getJSONObject("params");
        JSONArray batches = params.getJSONArray("data");
        JSONArray answers = new JSONArray();
        for (int i = 0; i < batches.size(); i++) {
            JSONObject batch = batches.getJSONObject(i);
            JSONArray bills = batch.getJSONArray("DJXX");
            JSONObject answer = new JSONObject(true);
            java.util.List<String> wrongOrg = new java.util.ArrayList<>();
            java.util.List<String> mailed = new java.util.ArrayList<>();
            for (int j = 0; bills != null && j < bills.size(); j++) {
                String guid = bills.getJSONObject(j).getString("GUID");
                JSONObject bill = server.store.find("mailScanBills", "GUID", guid);
                if (bill == null || !batch.getString("SDJGBH").equals(bill.getString("F_SDJGBH"))) wrongOrg.add(guid);
                else if (bill.getString("YJSQ_DJBH") != null) mailed.add(guid);
            }
            if (bills == null || bills.isEmpty()) {
                answer.put("CODE", "-1");
                answer.put("MESSAGE", "未扫描单据");
            } else if (!wrongOrg.isEmpty() || !mailed.isEmpty()) {
                answer.put("CODE", wrongOrg.isEmpty() ? "-2" : "-3");
                answer.put("MESSAGE", wrongOrg.isEmpty() ? "单据已邮寄" : "单据不属于该收单机构");
                answer.put("data", new JSONObject().fluentPut("ERRORDATA", String.join(",", wrongOrg.isEmpty() ? mailed : wrongOrg)));
            } else {
                String djbh = server.store.newId("YJSQ");
                for (int j = 0; j < bills.size(); j++) {
                    server.store.find("mailScanBills", "GUID", bills.getJSONObject(j).getString("GUID")).put("YJSQ_DJBH", djbh);
                }
                JSONObject application = new JSONObject(true);
                application.put("DJBH", djbh);
                application.put("GUID", batch.getString("GUID"));
                application.put("SDJGBH", batch.getString("SDJGBH"));
                application.put("DALX", batch.getString("DALX"));
                application.put("KDDH", batch.getString("KDDH"));
                application.put("ZDR", params.getString("ZDR"));
                application.put("BILLS", bills.size());
                server.store.insert("mailApplications", application);
                answer.put("CODE", "0");
                answer.put("data", new JSONObject().fluentPut("DJBH", djbh));
            }
            answers.add(answer);
        }
        return Request.ok(base64(answers));
    }

    /** The rows of a dictionary table (of the unit, when asked), each field F_X answered as f_X. */
    private JSONArray dictionary(String table, String unit) {
        JSONArray rows = new JSONArray();
        for (JSONObject row : server.store.rows(table, t -> unit == null || unit.equals(t.getString("F_UNITID")))) {
            rows.add(lowerF(row));
        }
        return rows;
    }

    private static JSONObject lowerF(JSONObject row) {
        JSONObject item = new JSONObject(true);
        for (String key : row.keySet()) {
            if (key.startsWith("F_")) item.put("f_" + key.substring(2), row.get(key));
        }
        return item;
    }

    private Object entertainHistory(Request r) {
        String user = r.body.getString("ZDR");
        String unit = r.body.getString("UNITID");
        List<JSONObject> mine = server.store.rows(BILLS, b -> "SQ006".equals(b.getString("FLOW_ID"))
                && user.equals(b.getString("F_ZDR")) && (unit == null || unit.equals(b.getString("F_UNITID"))));
        mine.sort(Comparator.comparing((JSONObject b) -> b.getLongValue("F_CRDATE")).reversed());
        int size = Math.max(1, r.body.getIntValue("pageSize"));
        int page = Math.max(0, r.body.getIntValue("curPage"));
        JSONArray rows = new JSONArray();
        for (JSONObject bill : Request.page(mine, page * size, size)) rows.add(lowerF(bill));
        return Request.ok(Request.pageInfo(mine, page, size, rows));
    }
}
